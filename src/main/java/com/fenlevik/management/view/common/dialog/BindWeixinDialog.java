/*
 * Shows the fixed bind instructions layout, and its only button just closes it.
 */
package com.fenlevik.management.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.fenlevik.management.R;

/**
 * Tells how WeChat is bound; it only closes.
 */
public class BindWeixinDialog extends Dialog {

    public BindWeixinDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bind_weixin);
        // There is no listener, so nothing is reported back when the dialog closes.
        findViewById(R.id.bt_dialog_sure).setOnClickListener(v -> dismiss());
    }
}
