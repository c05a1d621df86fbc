// Stand-in for KProgressHUD (com.kaopiz.kprogresshud): a dialog with a spinner or a progress bar and a label.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE }

    private final Dialog dialog;
    private final ProgressBar spinner, bar;
    private final TextView label;

    public KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        spinner = new ProgressBar(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        label = new TextView(context);
        label.setVisibility(View.GONE);
        box.addView(spinner);
        box.addView(bar, new LinearLayout.LayoutParams(pad * 6, LinearLayout.LayoutParams.WRAP_CONTENT));
        box.addView(label);
        dialog.setContentView(box);
        setStyle(Style.SPIN_INDETERMINATE);
    }

    public KProgressHUD setStyle(Style style) {
        boolean spin = style == Style.SPIN_INDETERMINATE;
        spinner.setVisibility(spin ? View.VISIBLE : View.GONE);
        // PIE_DETERMINATE shows a horizontal bar in this stub, while KProgressHUD draws a filling
        // pie.
        bar.setVisibility(spin ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        label.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public void setProgress(int progress) {
        bar.setProgress(progress);
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
