/*
 * Holds a fixed app identifier and a resource lookup that only works once MyApplication has
 * started.
 */
package com.fenlevik.management.mode.base;

import com.fenlevik.management.MyApplication;
import com.fenlevik.management.R;

/**
 * The server address is the string resource base_url; requests and image paths start from it.
 */
public class BaseApi {

    public static final String APP_ID = "management";

    public BaseApi() {
    }

    /**
     * Throws NullPointerException if called before MyApplication.onCreate has set the Context.
     */
    public static String getBaseImageUrl() {
        return MyApplication.getContext().getString(R.string.base_url);
    }
}
