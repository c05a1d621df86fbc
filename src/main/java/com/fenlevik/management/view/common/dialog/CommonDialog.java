/*
 * Shows a title with cancel and sure buttons and reports back through the DialogClickListener
 * methods. Callers set a title, an optional data object and an optional int order before showing
 * it. Flags record which of these were set, so a null data or a 0 order still counts as given.
 * Cancel always calls dialogCancel, and both buttons close the dialog first.
 */
package com.fenlevik.management.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.fenlevik.management.R;

/**
 * A question with cancel and sure. Sure answers by what was set: data and order give
 * dialogSure(data, order), data alone dialogSure(data), order alone dialogSure(order), neither
 * dialogSure().
 */
public class CommonDialog extends Dialog {

    private String title;
    private Object data;
    private int order;
    /**
     * Flags are used instead of checking the values, because null and 0 are valid payloads. They
     * are never cleared, so once set on an instance a value is always passed.
     */
    private boolean hasData, hasOrder;
    private DialogClickListener dialogClickListener;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> {
            dismiss();
            if (dialogClickListener != null) dialogClickListener.dialogCancel();
        });
        findViewById(R.id.bt_dialog_sure).setOnClickListener(v -> {
            dismiss();
            if (dialogClickListener == null) return;
            if (hasData && hasOrder) dialogClickListener.dialogSure(data, order);
            else if (hasData) dialogClickListener.dialogSure(data);
            else if (hasOrder) dialogClickListener.dialogSure(order);
            else dialogClickListener.dialogSure();
        });
    }

    /**
     * Passing a String selects this overload over Dialog's CharSequence one, so it only stores the
     * text for onCreate.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * setData(null) still sets the flag, so sure calls dialogSure(null) and not the no-argument
     * form.
     */
    public void setData(Object data) {
        this.data = data;
        hasData = true;
    }

    public void setOrder(int order) {
        this.order = order;
        hasOrder = true;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void dialogSure(Object data, int type);

        void dialogSure(Object data);

        void dialogCancel();

        void dialogSure();

        void dialogSure(int order);
    }
}
