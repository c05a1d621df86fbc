/*
 * Reads a field's current text and strips leading and trailing characters up to the space, so an
 * all-blank entry reads as empty.
 */
package com.fenlevik.management.mode.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * The text of a field, trimmed.
 */
public class MyTextUtil {

    public static String getValueByEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getValueByTextView(TextView textView) {
        return textView.getText().toString().trim();
    }
}
