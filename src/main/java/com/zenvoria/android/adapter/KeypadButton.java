/*
 * Lists the twelve keys of a numeric keypad in declaration order, digits 0 to 9 then LESS and
 * DONE. Each key pairs the text it shows with the KeypadButtonCategory of the same name.
 */
package com.zenvoria.android.adapter;

import com.zenvoria.android.util.KeypadButtonCategory;

/**
 * The keys of the numeric keypad: the text each key shows and its category.
 */
public enum KeypadButton {
    ZERO("0", KeypadButtonCategory.ZERO),
    ONE("1", KeypadButtonCategory.ONE),
    TWO("2", KeypadButtonCategory.TWO),
    THREE("3", KeypadButtonCategory.THREE),
    FOUR("4", KeypadButtonCategory.FOUR),
    FIVE("5", KeypadButtonCategory.FIVE),
    SIX("6", KeypadButtonCategory.SIX),
    SEVEN("7", KeypadButtonCategory.SEVEN),
    EIGHT("8", KeypadButtonCategory.EIGHT),
    NINE("9", KeypadButtonCategory.NINE),
    LESS("<", KeypadButtonCategory.LESS),
    DONE("OK", KeypadButtonCategory.DONE);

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
