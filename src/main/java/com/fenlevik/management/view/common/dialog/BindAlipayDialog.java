/*
 * Reads one account string and passes it to the listener on sure. It does no validation of its
 * own, so an empty value is passed on as well.
 */
package com.fenlevik.management.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.MyTextUtil;

/**
 * Asks for the Alipay account; the listener checks it and binds it.
 */
public class BindAlipayDialog extends Dialog {

    private DialogClickListener dialogClickListener;

    public BindAlipayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bind_alipay);
        EditText editAlipay = findViewById(R.id.edit_alipay_number);
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_dialog_sure).setOnClickListener(v -> {
            // The dialog always closes on sure, whatever was typed.
            dismiss();
            if (dialogClickListener != null) dialogClickListener.bindAlipayByDialog(MyTextUtil.getValueByEditText(editAlipay));
        });
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void bindAlipayByDialog(String name);
    }
}
