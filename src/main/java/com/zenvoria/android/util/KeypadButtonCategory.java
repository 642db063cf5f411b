/*
 * Keypad keys in declaration order; ZERO follows NINE, so its ordinal is 9.
 */
package com.zenvoria.android.util;

public enum KeypadButtonCategory {
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN,
    EIGHT,
    NINE,
    ZERO,
    CLEAR,
    LESS,
    DONE
}
