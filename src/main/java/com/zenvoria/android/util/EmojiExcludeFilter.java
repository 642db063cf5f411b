/*
 * Rejects an inserted text as a whole if any character in it is emoji-like.
 */
package com.zenvoria.android.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * This class is used for excluding the emojis to set to the editText
 */
public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        // A single match returns "", which drops all of source[start, end). For example, pasting
        // "hi😀" inserts nothing. Returning null keeps the input unchanged.
        for (int index = start; index < end; index++) {

            int type = Character.getType(source.charAt(index));

            // Characters outside the BMP arrive as surrogate pairs, so every such character is
            // rejected, not only emoji.
            if (type == Character.SURROGATE) { //To stop emoji's
                return "";
            }
            if (type == Character.OTHER_SYMBOL && isEmojiBlock(source.charAt(index))) {
                return "";
            }
            if (type == Character.NON_SPACING_MARK && Character.UnicodeBlock.of(source.charAt(index))
                    == Character.UnicodeBlock.VARIATION_SELECTORS) {
                return "";
            }
        }
        return null;
    }

    private static boolean isEmojiBlock(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS
                || block == Character.UnicodeBlock.DINGBATS
                || block == Character.UnicodeBlock.MISCELLANEOUS_TECHNICAL
                || block == Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_ARROWS;
    }
}
