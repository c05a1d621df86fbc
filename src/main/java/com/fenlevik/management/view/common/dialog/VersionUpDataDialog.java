/*
 * Shows the version name, code and change text of a newer release and asks whether to update.
 * initData must supply the Version before the dialog is shown, because onCreate reads it straight
 * away. The update button closes the dialog and hands the same Version to the listener; cancel
 * only closes it.
 */
package com.fenlevik.management.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.Version;

/**
 * Offers a newer version; update hands it to startUpDate.
 */
public class VersionUpDataDialog extends Dialog {

    private Version version;
    private DialogClickListener dialogClickListener;

    public VersionUpDataDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version_update);
        ((TextView) findViewById(R.id.tv_version_info)).setText("发现新版本 " + version.getVersion_name() + "（版本号 " + version.getVersion_code() + "），是否更新？\n" + version.getContent());
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_update).setOnClickListener(v -> {
            dismiss();
            // The listener gets the object given to initData, not a copy.
            if (dialogClickListener != null) dialogClickListener.startUpDate(version);
        });
    }

    public void initData(Version version) {
        this.version = version;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void startUpDate(Version version);
    }
}
