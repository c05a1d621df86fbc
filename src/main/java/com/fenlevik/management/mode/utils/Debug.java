/*
 * Writes info-level logs under one fixed tag, unless the caller gives its own tag.
 */
package com.fenlevik.management.mode.utils;

import android.util.Log;

public class Debug {

    private static final String TAG = "management";

    public static void logI(String msg) {
        Log.i(TAG, msg);
    }

    public static void logI(String tag, String msg) {
        Log.i(tag, msg);
    }
}
