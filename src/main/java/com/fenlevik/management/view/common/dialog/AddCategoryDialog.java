/*
 * Asks for a category name. The type given at construction picks the title and is passed back with
 * the name. An existing name can be prefilled with initEditValue before the dialog is shown. The
 * name goes back only when it is not empty.
 */
package com.fenlevik.management.view.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.Tools;

/**
 * Asks for a category name. type 1 adds, 2 renames; the type goes back with the name.
 */
public class AddCategoryDialog extends Dialog {

    /**
     * Type 1 shows the add title. Every other value shows the edit title, and the value goes back
     * to the listener unchanged.
     */
    private int type;
    private String editValue;
    private DialogClickListener dialogClickListener;

    public AddCategoryDialog(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_category);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(type == 1 ? "添加分类" : "编辑分类");
        EditText editName = findViewById(R.id.edit_name);
        // With no initEditValue call the field is null and shows as empty.
        editName.setText(editValue);
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_dialog_sure).setOnClickListener(v -> {
            String name = MyTextUtil.getValueByEditText(editName);
            // An empty name keeps the dialog open.
            if (TextUtils.isEmpty(name)) {
                Tools.ShowInfo("请输入分类名称");
                return;
            }
            dismiss();
            // The type is returned as well, so one listener method can tell adding from renaming.
            if (dialogClickListener != null) dialogClickListener.byDialogAddCategory(name, type);
        });
    }

    /**
     * Read only in onCreate, so a call after the dialog is first shown does not change the field.
     */
    public void initEditValue(String value) {
        this.editValue = value;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void byDialogAddCategory(String content, int type);
    }
}
