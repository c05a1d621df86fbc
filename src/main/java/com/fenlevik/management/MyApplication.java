/*
 * Stores the process-wide Context statically at start and initialises xUtils before any screen can
 * run.
 */
package com.fenlevik.management;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // xUtils carries every request of HttpClient, HttpCent and the apk download.
        x.Ext.init(this);
    }

    /**
     * Returns null if called before onCreate has run, e.g. from a ContentProvider's onCreate.
     */
    public static Context getContext() {
        return context;
    }
}
