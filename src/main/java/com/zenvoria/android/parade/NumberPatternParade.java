/*
 * Inherits all behaviour from WordProblemParade unchanged, declaring no members.
 */
package com.zenvoria.android.parade;

public class NumberPatternParade extends WordProblemParade {


}
