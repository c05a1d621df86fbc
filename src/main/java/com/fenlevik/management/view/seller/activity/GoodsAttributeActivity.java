/*
 * Lets a seller manage a goods item's attributes and the entries under each one: it loads the list
 * from the server, shows it through GoodsAttributeAdapter, and turns add, edit and delete actions
 * from the adapter and the dialogs into HttpClient requests. Each request carries a dataType tag,
 * and dataBack switches on it: 1 replaces the list, 2 appends one attribute, 3 and 4 reload the
 * list, and 5 passes an uploaded image URL to the entry dialog. currentAttribute and
 * currentAttributeBean hold the item picked in the adapter until its dialog is confirmed, so they
 * are set before each dialog is shown.
 */
package com.fenlevik.management.view.seller.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.Attribute;
import com.fenlevik.management.mode.bean.AttributeBean;
import com.fenlevik.management.mode.bean.GoodsAttribute;
import com.fenlevik.management.mode.bean.GoodsBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.customview.ShowAllListView;
import com.fenlevik.management.view.common.dialog.AddAttributeBeanDialog;
import com.fenlevik.management.view.common.dialog.AddAttributeDialog;
import com.fenlevik.management.view.common.dialog.CommonDialog;
import com.fenlevik.management.view.seller.adapter.GoodsAttributeAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品属性规格设置
 */

public class GoodsAttributeActivity extends BaseActivity implements
        GoodsAttributeAdapter.AdapterListener, AddAttributeBeanDialog.DialogClickListener,
        AddAttributeDialog.DialogClickListener {
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Read from the launching intent in initView; the add, edit and reload requests take their
     * shop and goods ids from it, so it must be present.
     */
    private GoodsBean goodsBean;

    /**
     * Shared by reference with attributeAdapter, so it is changed in place with clear, addAll and
     * add and never reassigned after initData; a new list would leave the adapter showing the old
     * one.
     */
    private List<Attribute> attributeList;
    private GoodsAttributeAdapter attributeAdapter;
    private AddAttributeDialog addAttributeDialog;     //商品属性弹框
    /**
     * The dataType 5 reply writes its URL into this field's dialog, so it must still point at the
     * open entry dialog when an upload finishes.
     */
    private AddAttributeBeanDialog attributeBeanDialog;     //商品规格条目弹框
    private CommonDialog deleteDialog;     //删除确认弹框

    /**
     * Set by deleteAttribute and addAttributeBean; read later by dialogSure case 1 and by
     * addAttributeBeanByDialog.
     */
    private Attribute currentAttribute;     //当前操作的属性
    /**
     * Set by editAttributeBean and deleteAttributeBean; read later by dialogSure case 2.
     */
    private AttributeBean currentAttributeBean;     //当前操作的属性条目

    @Override
    public void initView() {
        setTitle("属性规格");

        // getSerializableExtra returns null when the key is absent, and later requests would then
        // fail on goodsBean.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data_key1");
    }

    @Override
    public void initData() {
        attributeList = new ArrayList<>();
        // The list and adapter are created before the first refresh so the tag 1 reply finds them
        // ready to update.
        attributeAdapter = new GoodsAttributeAdapter(getContext(), attributeList);
        lvData.setAdapter(attributeAdapter);
        attributeAdapter.setAdapterListener(this);  //条目操作监听

        refreshListData();      //获取列表数据
    }

    @Override
    @OnClick(R.id.tv_add)
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_add) {      //添加
            // Created without setAttribute, unlike editAttribute, which hands the dialog the
            // attribute being edited.
            addAttributeDialog = new AddAttributeDialog(getContext());
            addAttributeDialog.setDialogClickListener(this);
            addAttributeDialog.show();
        }
    }

    @Override
    public void dataBack(Object object, int dataType) {
        super.dataBack(object, dataType);
        switch (dataType) {
            case 1:     //获取数据
                GoodsAttribute goodsAttribute = MyGsonUtil.getBeanByJson(object, GoodsAttribute.class);
                attributeList.clear();
                // The list is cleared first, so repeated refreshes never duplicate rows.
                attributeList.addAll(goodsAttribute.getSpec());
                attributeAdapter.notifyDataSetChanged();
                break;
            case 2:     //添加属性成功
                // The reply is parsed as the new attribute and appended locally, with no reload.
                Attribute attribute=MyGsonUtil.getBeanByJson(object, Attribute.class);
                attributeList.add(attribute);
                attributeAdapter.notifyDataSetChanged();
                break;
            case 3:     //编辑或删除属性成功
                // Edits and deletions reload the whole list from the server instead of patching
                // it.
                refreshListData();
                break;
            case 4:     //添加、编辑或删除属性规格成功
                refreshListData();
                break;
            case 5:     //上传图片成功
                List<String> imageUrl = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                });
                // Only the first URL is used even if several images were uploaded; a null or empty
                // list leaves the dialog unchanged.
                if (imageUrl != null && imageUrl.size() > 0) {
                    attributeBeanDialog.setLogoUrl(imageUrl.get(0));
                }
                break;
        }
    }

    /**
     * 添加属性
     */
    @Override
    public void addAttributeByDialog(Attribute attribute) {
        // Same request as editAttributeByDialog; only the tag differs, so this reply is appended
        // as a new attribute while an edit reloads the list.
        HttpClient.getInstance(getContext()).editGoodsSpec(
                goodsBean.getShop_id(),
                goodsBean.getGoods_id(),
                attribute.getName(),
                attribute.getSelect_type(),
                attribute.getSpec_id(),
                this,
                2);
    }

    /**
     * 编辑某属性
     */
    @Override
    public void editAttributeByDialog(Attribute attribute) {
        HttpClient.getInstance(getContext()).editGoodsSpec(
                goodsBean.getShop_id(),
                goodsBean.getGoods_id(),
                attribute.getName(),
                attribute.getSelect_type(),
                attribute.getSpec_id(),
                this,
                3);
    }

    /**
     * 删除属性
     */
    @Override
    public void deleteAttribute(Attribute attribute) {
        // Kept because dialogSure receives only the order number, not the attribute to delete.
        this.currentAttribute = attribute;
        deleteDialog = new CommonDialog(getContext());
        deleteDialog.setTitle("是否删除该属性");
        // Order 1 sends the confirmation to the attribute branch of dialogSure;
        // deleteAttributeBean uses order 2 for entries.
        deleteDialog.setOrder(1);
        deleteDialog.setDialogClickListener(this);
        deleteDialog.show();
    }

    /**
     * 编辑属性
     */
    @Override
    public void editAttribute(Attribute attribute) {
        addAttributeDialog = new AddAttributeDialog(getContext());
        addAttributeDialog.setAttribute(attribute);
        addAttributeDialog.setDialogClickListener(this);
        addAttributeDialog.show();
    }

    /**
     * 编辑属性条目
     */
    @Override
    public void editAttributeBean(AttributeBean attributeBean) {
        this.currentAttributeBean = attributeBean;
        attributeBeanDialog = new AddAttributeBeanDialog(getContext());
        attributeBeanDialog.setAttributeBean(attributeBean);
        attributeBeanDialog.setDialogClickListener(this);
        attributeBeanDialog.show();
    }

    /**
     * 删除属性条目
     */
    @Override
    public void deleteAttributeBean(AttributeBean attributeBean) {
        this.currentAttributeBean = attributeBean;
        deleteDialog = new CommonDialog(getContext());
        deleteDialog.setTitle("是否删除该规格");
        deleteDialog.setOrder(2);
        deleteDialog.setDialogClickListener(this);
        deleteDialog.show();

    }

    /**
     * 添加属性条目
     */
    @Override
    public void addAttributeBean(Attribute attribute) {
        // The entry dialog is not given this attribute, so addAttributeBeanByDialog later takes
        // the spec id from currentAttribute.
        this.currentAttribute = attribute;
        attributeBeanDialog = new AddAttributeBeanDialog(getContext());
        attributeBeanDialog.setDialogClickListener(this);
        attributeBeanDialog.show();
    }

    /**
     * 添加属性条目
     */
    @Override
    public void addAttributeBeanByDialog(AttributeBean attributeBean) {
        // Item id 0 is sent for a new entry, while the edit call sends the entry's own item id;
        // the price goes out as a string.
        HttpClient.getInstance(getContext()).editSpecItem(
                attributeBean.getItem(),
                goodsBean.getGoods_id(),
                0,
                String.valueOf(attributeBean.getPrice()),
                currentAttribute.getSpec_id(),
                goodsBean.getShop_id(),
                attributeBean.getSort(),
                this,
                4);

    }

    /**
     * 编辑属性条目
     */
    @Override
    public void editAttributeBeanByDialog(AttributeBean attributeBean) {
        // Here the spec id comes from the entry itself, not from currentAttribute.
        HttpClient.getInstance(getContext()).editSpecItem(
                attributeBean.getItem(),
                goodsBean.getGoods_id(),
                attributeBean.getItem_id(),
                String.valueOf(attributeBean.getPrice()),
                attributeBean.getSpec_id(),
                goodsBean.getShop_id(),
                attributeBean.getSort(),
                this,
                4);
    }

    /**
     * 删除对话框确认事件
     */
    @Override
    public void dialogSure(int order) {
        super.dialogSure();
        // order says which delete dialog was confirmed: 1 for an attribute, 2 for an entry.
        switch (order) {
            case 1:
                // The shop id for deletion comes from the stored attribute or entry, not from
                // goodsBean.
                HttpClient.getInstance(getContext()).deleteSpec(
                        currentAttribute.getShop_id(),
                        currentAttribute.getSpec_id(),
                        this,
                        3);
                break;
            case 2:
                HttpClient.getInstance(getContext()).deleteSpecItem(
                        currentAttributeBean.getItem_id(),
                        currentAttributeBean.getShop_id(),
                        this,
                        4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled. The picked images are
        // uploaded, and the reply arrives as dataType 5.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A null result stops here without uploading anything.
            List<String> stringList = ImageUtil.getImageListByIntent(data);
            if (stringList == null) {
                return;
            }
            //上传图片到服务器
            HttpClient.getInstance(getContext()).upLoadImages(stringList, getCallBack(), 5);
        }
    }

    /**
     * 获取列表数据
     */
    private void refreshListData() {
        // Tag 1 makes dataBack replace the whole list with the spec list in the reply.
        HttpClient.getInstance(getContext()).getGoodsInfo(
                goodsBean.getGoods_id(),
                this,
                1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_attribute;
    }
}
