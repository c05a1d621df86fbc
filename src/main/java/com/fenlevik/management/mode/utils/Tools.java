/*
 * Static UI and text helpers that work through the application context rather than a screen's. The
 * one piece of shared state is the last toast, which each new message cancels.
 */
package com.fenlevik.management.mode.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fenlevik.management.MyApplication;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import ezy.ui.layout.LoadingLayout;

public class Tools {

    /**
     * The last toast shown, kept so the next message can cancel it.
     */
    private static Toast toast;

    public static void ShowInfo(String info) {
        openShowInfo();
        toast = Toast.makeText(MyApplication.getContext(), info, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Takes the message on screen away, so the next one shows at once.
     */
    public static void openShowInfo() {
        if (toast != null) toast.cancel();
    }

    /**
     * Sets the margins of each tab's indicator, in dp.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        try {
            // Reads a private field of the support TabLayout by name. If the library has no such
            // field, the exception is printed and the tabs stay as they were.
            Field field = TabLayout.class.getDeclaredField("slidingTabIndicator");
            field.setAccessible(true);
            LinearLayout strip = (LinearLayout) field.get(tabs);
            int left = dp(leftDip);
            int right = dp(rightDip);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View child = strip.getChildAt(i);
                // Width 0 with weight 1 gives every tab an equal share of the strip before the
                // margins are taken off.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static int dp(int dip) {
        // The result is cut to an int: 10 dp at density 2.75 is 27.5 px and becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                MyApplication.getContext().getResources().getDisplayMetrics());
    }

    /**
     * Shows the list when it holds rows, else the empty layout.
     */
    public static void showLoading(LoadingLayout loading, boolean hasData) {
        if (hasData) loading.showContent();
        else loading.showEmpty();
    }

    private static PackageInfo packageInfo() {
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getCurrentVersionCode() {
        PackageInfo info = packageInfo();
        // A package that cannot be found gives code 0, and getCurrentVersionName then gives an
        // empty name.
        return info == null ? 0 : info.versionCode;
    }

    public static String getCurrentVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * Hides the middle of an account, e.g. "13812345678" becomes "13****78".
     */
    public static String getValueWithStar(String value) {
        // A quarter of the length, rounded down, is kept at each end. A value shorter than 4
        // characters shows only "****", and a 9-character one keeps 2 characters at each end.
        int keep = value.length() / 4;
        return value.substring(0, keep) + "****" + value.substring(value.length() - keep);
    }

    /**
     * Joins the entries with commas.
     */
    public static String getStringValueByList(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (String s : list) {
            // A comma goes before every entry but the first, so ["a","b"] gives "a,b" and an empty
            // list gives an empty text.
            if (builder.length() > 0) builder.append(",");
            builder.append(s);
        }
        return builder.toString();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView, Context context) {
        // JavaScript and DOM storage are turned on so that pages needing them work inside the
        // view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside the page's own WebView.
        webView.setWebViewClient(new WebViewClient());
    }

    public static String transDoubleTo2F(double value) {
        // Always gives two decimals with a point, rounding half up: 3.456 gives "3.46" and 7 gives
        // "7.00".
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
