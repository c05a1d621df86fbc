/*
 * Form for one goods item of a shop: title, price, category, one picture, and the on-shelf and
 * recommended switches. initView reads the shop, preset category, shop choices and edited item
 * from the intent and fills the form. initData then loads the current shop's categories, which the
 * category picker lists. Picker choices return through optionsBack and network replies through
 * dataBack. A picked gallery image returns through onActivityResult, which uploads it; the
 * returned URL becomes detailsFigure. save checks the inputs and posts everything as one map, and
 * a successful reply closes the screen with RESULT_OK.
 */
package com.fenlevik.management.view.seller.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.GoodsBean;
import com.fenlevik.management.mode.bean.GoodsCategory;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MoneyValueFilter;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.mode.utils.PictureSelectorUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a goods item (no data_key6) or edits the one in data_key6. Request codes: 1 save, 2 the
 * shop's categories, 3 image upload. Picker codes: 1 shop, 2 category.
 */
public class GoodsSetActivity extends BaseActivity {

    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_cate)
    TextView tvCate;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.cb_shelves)
    CheckBox cbShelves;
    @BindView(R.id.cb_recommend)
    CheckBox cbRecommend;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;

    /**
     * Must come in the intent: initView and getCategoryList read its name and id without a check.
     */
    private ShopBean shopBean;
    /**
     * Null until preset or picked, and save refuses to send while it is null.
     */
    private GoodsCategory.CateBean cateBean;
    /**
     * Choices for the shop picker, in picker row order. When null, tapping the shop does nothing.
     */
    private List<ShopBean> shopBeanList;
    /**
     * Null means adding. It decides the title, whether goods_id is sent, and whether the shop and
     * specs can be touched.
     */
    private GoodsBean goodsBean;
    /**
     * Categories of the current shop as last loaded, in picker row order. It stays empty until the
     * code 2 reply arrives, so the picker reports that no categories exist until then.
     */
    private List<GoodsCategory.CateBean> cateList = new ArrayList<>();
    /**
     * Picture URL: starts from the edited item and is replaced by each upload. It is sent only
     * when non-null, so adding without a picture leaves the key out.
     */
    private String detailsFigure;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_set;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key3");
        cateBean = (GoodsCategory.CateBean) getIntent().getSerializableExtra("data_key4");
        shopBeanList = (List<ShopBean>) getIntent().getSerializableExtra("data_key5");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data_key6");
        setTitle(goodsBean == null ? "添加商品" : "编辑商品");

        editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        tvShop.setText(shopBean.getShop_name());
        tvCate.setText(cateBean == null ? "" : cateBean.getCate_name());
        // Specs hang on a saved goods item, so their entry shows only when editing.
        tvAttribute.setVisibility(goodsBean == null ? View.GONE : View.VISIBLE);
        if (goodsBean != null) {
            editTitle.setText(goodsBean.getTitle());
            editPrice.setText(goodsBean.getPrice());
            detailsFigure = goodsBean.getDetails_figure();
            // The server flags are ints where 1 means on; any other value leaves the box
            // unchecked.
            cbShelves.setChecked(goodsBean.getShelves_status() == 1);
            cbRecommend.setChecked(goodsBean.getShop_recommend() == 1);
        }
        // Runs in both modes; when adding, detailsFigure is still null here.
        ImageUtil.loadImageByStringRes(detailsFigure, imgGoods);
    }

    @Override
    public void initData() {
        getCategoryList();
    }

    @OnClick({R.id.tv_shop, R.id.tv_cate, R.id.img_goods, R.id.tv_attribute, R.id.tv_save})
    public void onViewClicked(View view) {
        // Only the shop and category branches fill this, in list order, so the picked position
        // indexes straight back into shopBeanList or cateList.
        List<String> names = new ArrayList<>();
        switch (view.getId()) {
            case R.id.tv_shop:
                // The shop is chosen when adding; an edited item stays in its shop.
                if (goodsBean != null || shopBeanList == null) {
                    return;
                }
                for (ShopBean bean : shopBeanList) {
                    names.add(bean.getShop_name());
                }
                // The last argument is the picker code that optionsBack switches on.
                PickerViewUtil.showOptionsList("选择店铺", names, this, this, 0, 1);
                break;
            case R.id.tv_cate:
                if (cateList.size() == 0) {
                    showInfo("该店铺暂无分类，请先添加分类");
                    return;
                }
                for (GoodsCategory.CateBean bean : cateList) {
                    names.add(bean.getCate_name());
                }
                PickerViewUtil.showOptionsList("选择分类", names, this, this, 0, 2);
                break;
            case R.id.img_goods:
                // The pick returns in onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelectorUtil.getInstance(this).openGallery(1, false);
                break;
            case R.id.tv_attribute:
                Intent intent = new Intent(this, GoodsAttributeActivity.class);
                // goodsBean is non-null here, because this entry is hidden while adding.
                intent.putExtra("data_key1", goodsBean);
                startActivity(intent);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    @Override
    public void optionsBack(String data, int position, int code) {
        super.optionsBack(data, position, code);
        switch (code) {
            case 1:
                // Another shop has other categories: the choice starts over.
                shopBean = shopBeanList.get(position);
                tvShop.setText(shopBean.getShop_name());
                cateBean = null;
                tvCate.setText("");
                // Request code 2; its reply replaces cateList for the new shop.
                getCategoryList();
                break;
            case 2:
                // position indexes cateList as it stood when the picker was filled.
                cateBean = cateList.get(position);
                tvCate.setText(cateBean.getCate_name());
                break;
        }
    }

    private void save() {
        String title = MyTextUtil.getValueByEditText(editTitle);
        String price = MyTextUtil.getValueByEditText(editPrice);
        if (TextUtils.isEmpty(title)) {
            showInfo("请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            showInfo("请输入商品价格");
            return;
        }
        if (cateBean == null) {
            showInfo("请选择商品分类");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Without goods_id the server adds the item.
        if (goodsBean != null) {
            map.put("goods_id", String.valueOf(goodsBean.getGoods_id()));
        }
        // shopBean cannot change while editing, since the shop picker is closed then, so an edit
        // keeps its shop.
        map.put("shop_id", String.valueOf(shopBean.getShop_id()));
        map.put("cate_id", String.valueOf(cateBean.getCate_id()));
        // The list shows title; orders and comments show goods_name.
        map.put("title", title);
        map.put("goods_name", title);
        map.put("price", price);
        if (detailsFigure != null) {
            map.put("details_figure", detailsFigure);
        }
        // Sent as the strings 1 and 0, the same values initView reads as checked or not.
        map.put("shelves_status", cbShelves.isChecked() ? "1" : "0");
        map.put("shop_recommend", cbRecommend.isChecked() ? "1" : "0");
        // Code 1: the reply's case in dataBack closes the screen.
        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 1);
    }

    private void getCategoryList() {
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(shopBean.getShop_id(), this, 2);
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        switch (code) {
            case 1:
                // Reached only on a reply to save. RESULT_OK lets the opener tell a save apart
                // from a back press.
                showInfo("保存成功");
                setResult(RESULT_OK);
                finish();
                break;
            case 2:
                GoodsCategory category = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                // Cleared before refilling, so categories of a previously chosen shop do not
                // remain.
                cateList.clear();
                cateList.addAll(category.getCate());
                break;
            case 3:
                List<String> urls = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                // Only the first URL is used, for the single picture slot; a null or empty list
                // keeps the old picture.
                if (urls != null && urls.size() > 0) {
                    detailsFigure = urls.get(0);
                    ImageUtil.loadImageByStringRes(detailsFigure, imgGoods);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<String> list = ImageUtil.getImageListByIntent(data);
            if (list == null) return;
            // Tagged 3, the dataBack case that reads the uploaded URLs.
            HttpClient.getInstance(getContext()).upLoadImages(list, getCallBack(), 3);
        }
    }
}
