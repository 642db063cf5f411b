/*
 * Lists the calculator keys in declaration order, each with its text and its KeypadButtonCategory.
 * There are three clearing keys, four operators, sign and decimal separator, equals, the ten
 * digits and a blank DUMMY key.
 */
package com.zenvoria.android.calculator;

/**
 * The calculator keys: the text each key shows and the category that picks its background.
 */
public enum KeypadButton {
    /**
     * KeypadButtonCategory here resolves to this package's own type. It is not the util type that
     * the adapter keypad of the same name imports.
     */
    C("C", KeypadButtonCategory.CLEAR),
    CE("CE", KeypadButtonCategory.CLEAR),
    BACKSPACE("\u2190", KeypadButtonCategory.CLEAR),
    DIV("\u00f7", KeypadButtonCategory.OPERATOR),
    MULTIPLY("\u00d7", KeypadButtonCategory.OPERATOR),
    MINUS("-", KeypadButtonCategory.OPERATOR),
    PLUS("+", KeypadButtonCategory.OPERATOR),
    SIGN("\u00b1", KeypadButtonCategory.OTHER),
    DECIMAL_SEP(".", KeypadButtonCategory.OTHER),
    CALCULATE("=", KeypadButtonCategory.RESULT),
    ZERO("0", KeypadButtonCategory.NUMBER),
    ONE("1", KeypadButtonCategory.NUMBER),
    TWO("2", KeypadButtonCategory.NUMBER),
    THREE("3", KeypadButtonCategory.NUMBER),
    FOUR("4", KeypadButtonCategory.NUMBER),
    FIVE("5", KeypadButtonCategory.NUMBER),
    SIX("6", KeypadButtonCategory.NUMBER),
    SEVEN("7", KeypadButtonCategory.NUMBER),
    EIGHT("8", KeypadButtonCategory.NUMBER),
    NINE("9", KeypadButtonCategory.NUMBER),
    DUMMY("", KeypadButtonCategory.DUMMY);

    /**
     * These fields are package-private, so code in this package can read the category directly;
     * getText is the only accessor.
     */
    CharSequence mText;
    KeypadButtonCategory mCategory;

    KeypadButton(CharSequence text, KeypadButtonCategory category) {
        mText = text;
        mCategory = category;
    }

    public CharSequence getText() {
        return mText;
    }
}
