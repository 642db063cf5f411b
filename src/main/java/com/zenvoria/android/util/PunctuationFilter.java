/*
 * Input filter that rejects an edit when any inserted character is punctuation or a math or
 * modifier symbol. Returning null keeps the input as typed, as InputFilter defines.
 */
package com.zenvoria.android.util;

import android.text.InputFilter;
import android.text.Spanned;

public class PunctuationFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        for (int i=start;i < end; ++i) {
            int type = Character.getType(source.charAt(i));

            if (type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION
                    || type == Character.OTHER_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION
                    || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.MATH_SYMBOL
                    || type == Character.MODIFIER_SYMBOL)
            {
                // An empty result drops the whole inserted range, not just the bad character. For
                // example, pasting "ab-c" inserts nothing. Brackets and currency symbols are not
                // in the list and pass.
                return "";
            }
        }

        return null;
    }
}
