/*
 * Converts between Base64 text and bytes with Android's codec. NO_WRAP means no line breaks are
 * added on encoding or expected on decoding.
 */
package com.fenlevik.management.mode.utils;

import android.util.Base64;

public class Base64Util {

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
