package com.zenvoria.android.util;

import java.util.Collection;

public class CollectionUtils {

    private CollectionUtils() {}

    /**
     * The items' string forms separated by commas, without spaces: [1, 2, 3] gives "1,2,3". An
     * empty collection gives "".
     */
    public static String joinToString(Collection<?> collection) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : collection) {
            if (!first) {
                builder.append(',');
            }
            first = false;
            builder.append(item);
        }
        return builder.toString();
    }
}
