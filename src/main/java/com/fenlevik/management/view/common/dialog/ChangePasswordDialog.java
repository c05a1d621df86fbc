/*
 * Reads the old password, a new password and its confirmation. The old and new fields must be
 * non-empty, and the confirmation must equal the new value exactly. When they pass, it closes and
 * hands the old and new values to the listener.
 */
package com.fenlevik.management.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.Tools;

/**
 * Asks for the old password and the new one twice; the server checks the old one.
 */
public class ChangePasswordDialog extends Dialog {

    private DialogClickListener dialogClickListener;

    public ChangePasswordDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_password);
        EditText editOld = findViewById(R.id.edit_old_password);
        EditText editNew = findViewById(R.id.edit_new_password);
        EditText editSure = findViewById(R.id.edit_sure_password);
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_dialog_sure).setOnClickListener(v -> {
            String oldPassword = MyTextUtil.getValueByEditText(editOld);
            String newPassword = MyTextUtil.getValueByEditText(editNew);
            // The checks stop at the first failure: old empty, then new empty, then mismatch. The
            // dialog stays open after each one.
            if (TextUtils.isEmpty(oldPassword)) {
                Tools.ShowInfo("请输入原密码");
            } else if (TextUtils.isEmpty(newPassword)) {
                Tools.ShowInfo("请输入新密码");
            } else if (!newPassword.equals(MyTextUtil.getValueByEditText(editSure))) {
                Tools.ShowInfo("两次输入的密码不一致");
            } else {
                dismiss();
                // Only the old and new values go to the listener, and no check against the stored
                // password happens in this class.
                if (dialogClickListener != null) dialogClickListener.changPasswordByDialog(oldPassword, newPassword);
            }
        });
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void changPasswordByDialog(String oldPassword, String newPassword);
    }
}
