/*
 * Hides or shows the soft keyboard through the input method service taken from the application
 * context that MyApplication holds. Each hide method passes the window token of a view (the
 * focused view of an activity or dialog, or a given EditText) to the service, while showBoard
 * focuses the EditText and then asks for the keyboard.
 */
package com.fenlevik.management.mode.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenlevik.management.MyApplication;

/**
 * 软键盘工具类
 */
public class BoardUtil
{

    /**
     * 关闭软键盘 (Activity)
     */
    public static void closeBoardInActivity(Activity activity)
    {
        View view = activity.getCurrentFocus();
        // When nothing in the window has focus there is no token to pass, so the call does
        // nothing.
        if (view != null)
        {
            InputMethodManager manager = (InputMethodManager) MyApplication.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭软键盘 (Dialog)
     */
    public static void closeBoardInDialog(Dialog dialog)
    {
        View view = dialog.getCurrentFocus();
        if (view != null)
        {
            InputMethodManager manager = (InputMethodManager) MyApplication.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * 关闭软键盘 (EditText)
     */
    public static void closeBoard(EditText view)
    {
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 打开软键盘
     */
    public static void showBoard(EditText view)
    {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; focusing and the show request happen after the current message is
        // handled.
        new Handler().post(() -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view,0);
        });
    }

}
