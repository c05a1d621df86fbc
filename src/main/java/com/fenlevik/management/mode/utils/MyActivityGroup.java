/*
 * Holds a static list of live activities that screens add themselves to and remove themselves
 * from. Finishing them all ends the app's visible screens. Logout first clears the stored session
 * and starts the login screen.
 */
package com.fenlevik.management.mode.utils;

import android.app.Activity;
import android.content.Intent;

import com.fenlevik.management.view.common.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that logout and exit can end them all.
 */
public class MyActivityGroup {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Clearing after the loop keeps the list from changing while it is being walked.
        activities.clear();
    }

    public static void exitApp() {
        finishAllActivity();
    }

    /**
     * Clears the session, ends every screen and opens the login; the remembered account stays.
     */
    public static void exitLogin(Activity activity) {
        PreferencesHelper.getInstance().clearSellerInfo();
        PreferencesHelper.getInstance().clearManagerInfo();
        // The login screen is started before the others finish, so the app keeps a screen. It is
        // created after this call returns, so it is not among those finished here.
        activity.startActivity(new Intent(activity, LoginActivity.class));
        finishAllActivity();
    }
}
