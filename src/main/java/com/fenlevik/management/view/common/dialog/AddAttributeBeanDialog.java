/*
 * Collects an attribute item's name, price and sort order, and lets the user tap the image to open
 * the gallery. In edit mode it prefills the fields from the bean given to setAttributeBean. On
 * sure it writes the values into that bean, or into a new one in add mode, and calls the matching
 * listener method. setAttributeBean and setDialogClickListener must be called before the dialog is
 * shown, because onCreate reads the bean and the button handler reads the listener. setLogoUrl
 * only loads the picture into the image view and does not touch the bean.
 */
package com.fenlevik.management.view.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.AttributeBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MoneyValueFilter;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.PictureSelectorUtil;
import com.fenlevik.management.mode.utils.Tools;

/**
 * Name, extra price, sort and image of an attribute item. Without setAttributeBean it adds one.
 * The image is picked in the gallery (request 188 on the activity), which uploads it and hands
 * the stored path back through setLogoUrl.
 */
public class AddAttributeBeanDialog extends Dialog {

    /**
     * Must be an Activity, since the image click casts it to one to open the gallery.
     */
    private Context context;
    /**
     * Null means add mode. Otherwise this is the caller's own object and is changed in place on
     * sure.
     */
    private AttributeBean attributeBean;
    private DialogClickListener dialogClickListener;
    /**
     * Assigned in onCreate, so setLogoUrl needs the dialog to have been shown first.
     */
    private ImageView imgLogo;

    public AddAttributeBeanDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_attribute_bean);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(attributeBean == null ? "添加规格" : "编辑规格");
        EditText editName = findViewById(R.id.edit_name);
        EditText editPrice = findViewById(R.id.edit_price);
        EditText editSort = findViewById(R.id.edit_sort);
        imgLogo = findViewById(R.id.img_logo);
        // Every change typed into the price field passes through MoneyValueFilter.
        editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        if (attributeBean != null) {
            editName.setText(attributeBean.getItem());
            editPrice.setText(attributeBean.getPrice());
            editSort.setText(String.valueOf(attributeBean.getSort()));
        }
        imgLogo.setOnClickListener(v -> PictureSelectorUtil.getInstance((Activity) context).openGallery(1, false));
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> dismiss());
        // Name and price are required. A missing one shows a message and leaves the dialog open
        // with its input.
        findViewById(R.id.bt_dialog_sure).setOnClickListener(v -> {
            String name = MyTextUtil.getValueByEditText(editName);
            String price = MyTextUtil.getValueByEditText(editPrice);
            String sort = MyTextUtil.getValueByEditText(editSort);
            if (TextUtils.isEmpty(name)) {
                Tools.ShowInfo("请输入规格名称");
                return;
            }
            if (TextUtils.isEmpty(price)) {
                Tools.ShowInfo("请输入价格");
                return;
            }
            // The dialog closes once the input passes, even when no listener is set.
            dismiss();
            if (dialogClickListener == null) return;
            // In edit mode the same object is updated, so any list holding it already sees the new
            // values before editAttributeBeanByDialog runs.
            AttributeBean bean = attributeBean == null ? new AttributeBean() : attributeBean;
            bean.setItem(name);
            bean.setPrice(price);
            // An empty sort counts as 0.
            bean.setSort(TextUtils.isEmpty(sort) ? 0 : Integer.parseInt(sort));
            if (attributeBean == null) {
                dialogClickListener.addAttributeBeanByDialog(bean);
            } else {
                dialogClickListener.editAttributeBeanByDialog(bean);
            }
        });
    }

    public void setAttributeBean(AttributeBean attributeBean) {
        this.attributeBean = attributeBean;
    }

    public void setLogoUrl(String url) {
        ImageUtil.getInstance().loadDefault(url, imgLogo);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void addAttributeBeanByDialog(AttributeBean attributeBean);

        void editAttributeBeanByDialog(AttributeBean attributeBean);
    }
}
