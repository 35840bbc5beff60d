package com.common.util;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * Null and zero-length count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
