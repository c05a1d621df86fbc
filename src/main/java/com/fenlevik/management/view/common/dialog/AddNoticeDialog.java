/*
 * Lets the user edit a notice text, prefilled by initEditValue. On sure it closes and passes the
 * text, plus whatever object setObject stored, to the listener. Both setters must run before the
 * dialog is shown.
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
 * Edits a shop's notice. The object given to setObject goes back with the text; an empty text
 * clears the notice.
 */
public class AddNoticeDialog extends Dialog {

    /**
     * Never read by the dialog. It is only passed back, so callers can use it to tell which item
     * the notice belongs to.
     */
    private Object object;
    private String editValue;
    private DialogClickListener dialogClickListener;

    public AddNoticeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_notice);
        EditText editNotice = findViewById(R.id.edit_notice);
        editNotice.setText(editValue);
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_dialog_sure).setOnClickListener(v -> {
            // No check is made here, so an empty text reaches the listener just like any other
            // value.
            dismiss();
            if (dialogClickListener != null)
                dialogClickListener.inputNoticeByDialog(MyTextUtil.getValueByEditText(editNotice), object);
        });
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void initEditValue(String value) {
        this.editValue = value;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void inputNoticeByDialog(String content, Object object);
    }
}
