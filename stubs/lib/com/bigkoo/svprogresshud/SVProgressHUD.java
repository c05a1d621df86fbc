// Stand-in for SVProgressHUD (com.bigkoo.svprogresshud): a dialog showing a status text, with a spinner
// while working and without one for an info message.
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {
    private final Dialog dialog;
    private final ProgressBar spinner;
    private final TextView status;

    public SVProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        spinner = new ProgressBar(context);
        status = new TextView(context);
        box.addView(spinner);
        box.addView(status);
        dialog.setContentView(box);
    }

    public void showWithStatus(String text) {
        show(text, true);
    }

    /**
     * Info messages here stay until dismiss is called and show no icon, unlike SVProgressHUD,
     * which shows an info icon and dismisses them by itself after a short delay.
     */
    public void showInfoWithStatus(String text) {
        show(text, false);
    }

    private void show(String text, boolean working) {
        spinner.setVisibility(working ? View.VISIBLE : View.GONE);
        status.setText(text);
        if (!dialog.isShowing()) dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
