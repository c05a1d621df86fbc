/*
 * Asks for a goods attribute's name and whether it allows one or several choices. onCreate uses
 * the Attribute from setAttribute, when one is set, to fill the title, name and radio state. Sure
 * requires a non-empty name, closes the dialog and reports through the listener. In add mode it
 * sends a new Attribute. In edit mode it sends the original object after updating it.
 */
package com.fenlevik.management.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.Attribute;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.Tools;

/**
 * Name and single/multiple choice of a goods attribute. Without setAttribute it adds one;
 * with it the given attribute is changed and handed back for editing.
 */
public class AddAttributeDialog extends Dialog {

    /**
     * Null selects add mode. A non-null attribute is changed in place on sure.
     */
    private Attribute attribute;
    private DialogClickListener dialogClickListener;

    public AddAttributeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_attribute);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(attribute == null ? "添加属性" : "编辑属性");
        EditText editName = findViewById(R.id.edit_name);
        RadioButton rbtMultiple = findViewById(R.id.rbt_multiple);
        if (attribute != null) {
            editName.setText(attribute.getName());
            // A select_type of 1 checks the multiple button. Any other value leaves it unchecked,
            // so sure would then store 0.
            rbtMultiple.setChecked(attribute.getSelect_type() == 1);
        }
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_dialog_sure).setOnClickListener(v -> {
            String name = MyTextUtil.getValueByEditText(editName);
            if (TextUtils.isEmpty(name)) {
                Tools.ShowInfo("请输入属性名称");
                return;
            }
            // The dialog closes before the listener check, so with no listener the input is simply
            // dropped.
            dismiss();
            if (dialogClickListener == null) return;
            // Select type: 0 single choice, 1 multiple choice.
            if (attribute == null) {
                Attribute bean = new Attribute();
                bean.setName(name);
                // The multiple button alone decides the value: checked gives 1, anything else
                // gives 0.
                bean.setSelect_type(rbtMultiple.isChecked() ? 1 : 0);
                dialogClickListener.addAttributeByDialog(bean);
            } else {
                attribute.setName(name);
                attribute.setSelect_type(rbtMultiple.isChecked() ? 1 : 0);
                dialogClickListener.editAttributeByDialog(attribute);
            }
        });
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void addAttributeByDialog(Attribute attribute);

        void editAttributeByDialog(Attribute attribute);
    }
}
