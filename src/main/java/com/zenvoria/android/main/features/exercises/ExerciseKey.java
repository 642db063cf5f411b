/*
 * An empty public class with no fields or methods.
 */
package com.zenvoria.android.main.features.exercises;

public class ExerciseKey
{
}
