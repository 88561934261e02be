/*
 * Small checks and conversions for user input. The emptiness, digit and name checks return a plain
 * true or false for null instead of throwing.
 */
package com.seldelin.wlyt.util;

/**
 * Null-safe text checks.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Digits only, e.g. a scanned invite code.
     */
    public static boolean isDecimal(String text) {
        // matches must cover the whole string, so 12a fails, and the + makes an empty string fail
        // too.
        return text != null && text.matches("[0-9]+");
    }

    /**
     * 2 to 10 Chinese characters, letters or digits.
     */
    public static boolean isValidName(String name) {
        // The first range is a block of CJK ideographs. e.g. a 3-character name passes, while
        // names of 1 or 11 characters fail.
        return name != null && name.matches("[\\u4e00-\\u9fa5A-Za-z0-9]{2,10}");
    }

    /**
     * Text that is not a number, such as ".", gives 0.
     */
    public static double toDouble(String text) {
        try {
            // parseDouble trims surrounding whitespace first, so " 3.5 " gives 3.5.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
