/*
 * Categories that choose a keypad button's background; DUMMY marks the hidden placeholder.
 */
package com.zenvoria.android.calculator;

public enum KeypadButtonCategory {
    MEMORYBUFFER,
    NUMBER,
    OPERATOR,
    DUMMY,
    CLEAR,
    RESULT,
    OTHER
}
