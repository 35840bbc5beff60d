/*
 * Thin wrappers over Android Base64 with DEFAULT flags, so encoded output contains line breaks.
 * The String versions convert bytes with the platform default charset.
 */
package com.common.util;

import android.util.Base64;

public class BASE64Utils {

    public static byte[] encodeBase64(byte[] input) {
        return Base64.encode(input,Base64.DEFAULT);
    }

    public static String encodeBase64(String input) {
        return Base64.encodeToString(input.getBytes(),Base64.DEFAULT);
    }


    public static byte[] decodeBase64(byte[] input) {
        return Base64.decode(input,Base64.DEFAULT);
    }

    public static String decodeBase64(String input) {
        return new String(Base64.decode(input,Base64.DEFAULT));
    }
}
