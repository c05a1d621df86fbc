// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): one set of options per activity, applied to its window
// by init(): status bar colour, dark status bar text, hidden status bar, soft-input resizing.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> BARS = new HashMap<>();
    private final Activity activity;
    private Integer color;
    private boolean layoutBehind, darkFont, hideStatus;
    private Boolean keyboard;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) BARS.put(activity, bar = new ImmersionBar(activity));
        return bar;
    }

    /** colorRes: a colour resource id. */
    public ImmersionBar statusBarColor(int colorRes) {
        color = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        color = Color.TRANSPARENT;
        layoutBehind = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        hideStatus = barHide == BarHide.FLAG_HIDE_STATUS_BAR;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboard = enable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The API 21 and 23 window calls here have no version check, while ImmersionBar checks the
        // API level before using them.
        if (color != null) window.setStatusBarColor(color);
        int ui = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (layoutBehind) ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (hideStatus) ui |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(ui);
        if (keyboard != null) {
            window.setSoftInputMode(keyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        }
    }

    /** Forgets this activity's options. */
    public void destroy() {
        BARS.remove(activity);
    }
}
