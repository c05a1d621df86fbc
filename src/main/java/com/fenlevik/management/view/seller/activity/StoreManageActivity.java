/*
 * Lists the seller's stores and lets each row change one store setting at a time, sending the
 * whole store record back to the server. Row actions from StoreAdapter land in the listener
 * methods below. Most of them record the row's ShopBean in currentShopBean, then either edit it at
 * once or open a picker, the notice dialog, the gallery or another screen. That answer arrives
 * later in optionsBack, inputNoticeByDialog or onActivityResult. Edits made here all go through
 * editStore with request code 2; dataBack reloads the list (code 1) when an edit succeeds, and
 * failBack reloads it when one fails.
 */
package com.fenlevik.management.view.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.mode.utils.PictureSelectorUtil;
import com.fenlevik.management.mode.utils.SkipUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.dialog.AddNoticeDialog;
import com.fenlevik.management.view.seller.adapter.StoreAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreManageActivity extends BaseActivity implements StoreAdapter.AdapterListener, AddNoticeDialog.DialogClickListener {
    @BindView(R.id.lv_data)
    ListView lvData;

    private StoreAdapter storeAdapter;
    private List<ShopBean> storeBeanList;

    /**
     * Store the last row action was taken on; the picker, logo-upload and dialog callbacks change
     * this bean, so an action must set it before opening its UI. It stays null until some row
     * action runs.
     */
    private ShopBean currentShopBean;
    /**
     * Sell-time values parallel to the meal_time_title strings: picker index i maps to
     * mealTimeList[i], so both resource arrays must keep the same length and order.
     */
    private int[] mealTimeList;
    /**
     * Index last picked in the meal-time picker, used to preselect the next one; it is shared by
     * all stores rather than read from the chosen store.
     */
    private int mealIndex = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_manage;
    }

    @Override
    public void initView() {
        setTitle("店铺管理");

        mealTimeList = getResources().getIntArray(R.array.meal_time_value);
    }


    @Override
    public void initData() {
        // The adapter keeps this same list object, which is why dataBack refills it in place
        // instead of assigning a new list.
        storeBeanList = new ArrayList<>();
        storeAdapter = new StoreAdapter(this, storeBeanList);
        lvData.setAdapter(storeAdapter);
        storeAdapter.setAdapterListener(this);

        // First load of the stores; the rows appear once dataBack handles request code 1.
        getStoreList();
    }


    /**
     * Request codes: 1 is the store list, 2 is a store edit, 3 is the logo upload started in
     * onActivityResult.
     */
    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                List<ShopBean> dataList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });
                // An unparsable response leaves the current store list as it was.
                if (dataList == null) return;
                storeBeanList.clear();
                storeBeanList.addAll(dataList);
                storeAdapter.notifyDataSetChanged();
                break;
            case 2:
                // The edit was saved, so the list is reloaded and every row shows the server's
                // values.
                getStoreList();
                break;
            case 3:
                List<String> logoList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });//图片上传后的结果
                // Only the first uploaded URL becomes the logo; an empty or unparsable result
                // leaves the logo alone and sends no edit.
                if (logoList == null || logoList.size() < 1) return;
                currentShopBean.setLogo(logoList.get(0));
                editStore(currentShopBean);
                break;
        }
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        // The bean was changed locally before the request, so reloading replaces it with the
        // server's copy and the row no longer shows the unsaved change.
        if (requestCode == 2) {
            getStoreList();
        }
    }

    /**
     * 设置店铺营业状态（营业；停业）
     *
     * @param open 是否营业
     */
    @Override
    public void setStoreState(ShopBean shopBean, Boolean open) {
        this.currentShopBean = shopBean;
        // Opening only sets status to 1; closing sets status 0 and also turns timed open/close off
        // (is_timing 0). Both send the edit right away.
        if (open) this.currentShopBean.setStatus(1);
        else {
            this.currentShopBean.setStatus(0);
            this.currentShopBean.setIs_timing(0);
        }
        editStore(currentShopBean);
    }

    /**
     * 上传店铺logo
     */
    @Override
    public void upLoadLogo(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // The chosen image comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorUtil.getInstance(this).openGallery(1, true);
    }

    /**
     * 设置出餐时间
     */
    @Override
    public void setMealTime(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // Picker key 5; the choice comes back through optionsBack.
        PickerViewUtil.showOptionsList("出餐时间", Arrays.asList(getResources().getStringArray(R.array.meal_time_title)), this, this, mealIndex, 5);
    }

    /**
     * 商品管理
     */
    @Override
    public void storeGoodsManage(ShopBean shopBean) {
        // Goods management opens with this store and the FROM_SHOP title; no result comes back to
        // this screen.
        SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(MainActivity.class, shopBean, MainActivity.FROM_SHOP);
    }

    /**
     * 设置自动开关店
     */
    @Override
    public void autoOpenCloseStore(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // Key 6; the current is_timing is passed as the preselected index, so is_timing values
        // double as positions in the auto_open_close array.
        PickerViewUtil.showOptionsList("自动开关店", Arrays.asList(getResources().getStringArray(R.array.auto_open_close)), this, this, shopBean.getIs_timing(), 6);
    }

    /**
     * 上传证照
     */
    @Override
    public void upLoadZZ(ShopBean shopBean) {
        // Only the shop id is passed and no result is awaited, so the list is not refreshed when
        // that screen closes.
        SkipUtil.getInstance(getContext()).startNewActivityWithData(SellerLoadZzActivity.class, shopBean.getShop_id());
    }

    /**
     * 设置外卖通知（店铺公告）
     */
    @Override
    public void setStoreNotice(ShopBean shopBean) {
        AddNoticeDialog noticeDialog = new AddNoticeDialog(getContext());
        // The bean travels inside the dialog and returns as the object argument of
        // inputNoticeByDialog, which is why currentShopBean is not set here.
        noticeDialog.setObject(shopBean);
        noticeDialog.initEditValue(shopBean.getAnnouncement());
        noticeDialog.setDialogClickListener(this);
        noticeDialog.show();
    }

    /**
     * 通过Dialog输入
     */
    @Override
    public void inputNoticeByDialog(String content, Object object) {
        // The object must be the ShopBean given to the dialog in setStoreNotice, or this cast
        // throws.
        currentShopBean = (ShopBean) object;
        currentShopBean.setAnnouncement(content);
        editStore(currentShopBean);
    }

    /**
     * 营业时间设置
     */
    @Override
    public void setStoreOpenAndDownTime(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // Request code 1 makes onActivityResult reload the list when that screen returns
        // RESULT_OK.
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(ShopBusinessHoursSetActivity.class, currentShopBean, 1);
    }

    /**
     * 活动设置
     */
    @Override
    public void setStoreActivity(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(StoreActivitySetActivity.class, currentShopBean, 1);
    }

    /**
     * 开启自取
     */
    @Override
    public void setStoreZq(ShopBean shopBean) {
        this.currentShopBean = shopBean;
        // Key 4; the current picked_up value is passed as the preselected index.
        PickerViewUtil.showOptionsList("到店自取", Arrays.asList(getResources().getStringArray(R.array.store_picked)), getActivity(), this, currentShopBean.getPicked_up(), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 1://店铺活动设置，店铺营业时间设置回调
                getStoreList();
                break;
            case PictureConfig.CHOOSE_REQUEST://店铺logo图片回调
                List<String> selectList = ImageUtil.getImageListByIntent(data);
                // A null list starts no upload; otherwise the upload result reaches dataBack under
                // code 3.
                if (selectList == null) return;
                HttpClient.getInstance(getContext()).upLoadImages(selectList, getCallBack(), 3);
                break;
            default:
                break;
        }
    }


    /*
    PickView监听回调
     */
    @Override
    public void optionsBack(String option, int index, int key) {
        super.optionsBack(option, index);
        // Keys: 4 = pickup, 5 = meal time, 6 = auto open/close.
        switch (key) {
            case 4:
                // Only these two labels change picked_up; any other label still sends the edit
                // with the old value.
                if (option.equals("支持")) currentShopBean.setPicked_up(1);
                else if (option.equals("不支持")) currentShopBean.setPicked_up(0);
                editStore(currentShopBean);
                break;
            case 5:
                mealIndex = index;
                // Example: picking the third title sets mealIndex to 2 and sell_time to
                // mealTimeList[2].
                currentShopBean.setSell_time(mealTimeList[index]);
                editStore(currentShopBean);
                break;
            case 6:
                // The picker index is stored directly as is_timing, matching how
                // autoOpenCloseStore preselects it.
                currentShopBean.setIs_timing(index);
                editStore(currentShopBean);
                break;
        }
    }

    /**
     * 设置店铺信息
     *
     * @param shopBean ShopBean
     */
    private void editStore(ShopBean shopBean) {
        // Sends every editable field of the bean, not just the one that changed; code 2 routes the
        // answer to dataBack or failBack.
        HttpClient.getInstance(getContext()).editStore(shopBean.getShop_id(), shopBean.getAnnouncement(), shopBean.getPicked_up(), shopBean.getIs_timing(), shopBean.getBusiness_hours(),
                shopBean.getStatus(), shopBean.getLogo(), shopBean.getSell_time(), this, 2);
    }

    /**
     * 店铺列表
     */
    private void getStoreList() {
        // Code 1: on success dataBack replaces the rows, and failBack has no branch for it, so a
        // failed load keeps the current rows.
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }


}
