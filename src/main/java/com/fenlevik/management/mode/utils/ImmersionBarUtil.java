/*
 * Wraps status bar setup for an activity: each method starts from ImmersionBar.with(activity),
 * sets a status bar color, dark font, transparency, a hidden status bar or keyboard handling, and
 * applies it with init(). destroy calls the library's destroy for the same activity.
 */
package com.fenlevik.management.mode.utils;

import android.app.Activity;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

public class ImmersionBarUtil
{

    /**
     * 设置顶部状态栏颜色
     */
    public static void setBarColor(Activity activity, int color)
    {
        ImmersionBar.with(activity).statusBarColor(color).init();
    }

    /**
     * 设置顶部状态栏颜色和字体颜色
     */
    public static void setBarColorAndDarkTextColor(Activity activity, int statusColor, boolean isDarkFont)
    {
        ImmersionBar.with(activity).statusBarColor(statusColor).statusBarDarkFont(isDarkFont).init();
    }

    /**
     * 设置顶部透明
     */
    public static void setTransparentStatusBar(Activity activity)
    {
        ImmersionBar.with(activity).transparentStatusBar().init();
    }

    /**
     * 全面屏 隐藏状态栏 (沉浸式)
     */
    public static void setFullScreen(Activity activity)
    {
        // The flag passed hides just the status bar.
        ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    /**
     * 键盘监听
     */
    public static void keyboardEnable(Activity activity, boolean enable)
    {
        ImmersionBar.with(activity).keyboardEnable(enable).init();
    }

    /**
     * 设置顶部字体为黑色
     */
    public static void setDarkTextColor(Activity activity, boolean enable)
    {
        ImmersionBar.with(activity).statusBarDarkFont(enable).init();
    }

    /**
     * 销毁ImmersionBar
     */
    public static void destroy(Activity activity)
    {
        ImmersionBar.with(activity).destroy();
    }

}
