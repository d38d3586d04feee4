/*
 * Null-tolerant text checks: null and empty both count as empty, and isNotEmpty given no texts
 * returns true.
 */
package com.zenvafen.fillwords.utils;

public class TextUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * True when every text is non-empty.
     */
    public static boolean isNotEmpty(String... texts) {
        for (String text : texts)
            if (isEmpty(text))
                return false;
        return true;
    }
}
