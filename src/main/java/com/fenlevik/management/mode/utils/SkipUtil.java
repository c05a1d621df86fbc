/*
 * Starts activities from whichever Context was last passed to getInstance. It can attach a
 * Serializable under data_key1 and a title under data_key2.
 */
package com.fenlevik.management.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens screens; data goes under "data_key1" and a second value under "data_key2".
 */
public class SkipUtil {

    private static SkipUtil skipUtil;
    private Context context;

    public static SkipUtil getInstance(Context context) {
        if (skipUtil == null) skipUtil = new SkipUtil();
        // Each call replaces the context for every holder of the shared instance, so methods
        // should run straight after the getInstance that set it.
        skipUtil.context = context;
        return skipUtil;
    }

    public void startNewActivity(Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * An int, a String or a bean: each is read back with the matching getXxxExtra.
     */
    public void startNewActivityWithData(Class<?> cls, Serializable data) {
        context.startActivity(new Intent(context, cls).putExtra("data_key1", data));
    }

    public void startNewActivityWithDataAndTitle(Class<?> cls, Serializable data, String title) {
        context.startActivity(new Intent(context, cls).putExtra("data_key1", data).putExtra("data_key2", title));
    }

    /**
     * The context must be an Activity here, or the cast fails. The result comes back to that
     * activity's onActivityResult with requestCode.
     */
    public void startNewActivityWithDataForResult(Class<?> cls, Serializable data, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, cls).putExtra("data_key1", data), requestCode);
    }
}
