/*
 * Shows a paged list of past orders for one store or for all stores, filtered either by an
 * order-number search or by a date range. The store list (note 1) and each order page (note 2)
 * come back through dataBack, and the note tells them apart. The filter fields, currentShopBean
 * and page are shared state that getHistoryOrder reads to build each request. Running a search
 * clears the date range, and choosing dates clears the search. Choosing a store clears both
 * filters and reloads page 1.
 */
package com.fenlevik.management.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.OrderBean;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.BoardUtil;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.MyTimeUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.seller.adapter.HistoryOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史订单
 */
public class HistoryOrderActivity extends BaseActivity {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.edit_order_number)
    EditText editOrderNumber;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Day strings sent as start_time/end_time and the keyword sent as search_keyword; null or
     * empty means that filter is not sent.
     */
    private String startTime, endTime,orderNumber;
    /**
     * Once a non-empty store list arrives, index 0 is the synthetic all-stores entry and the real
     * stores follow, so picker positions index this list directly.
     */
    private List<ShopBean> shopBeanList;
    private List<OrderBean> historyOrderList;
    private HistoryOrderAdapter historyOrderAdapter;
    private ShopBean currentShopBean;
    /**
     * page is 1-based. It is reset to 1 for a fresh load and incremented for load-more;
     * currentStoreIndex preselects the store picker.
     */
    private int page = 1, currentStoreIndex = 0;
    /**
     * Holds the start date's millis between the two picker steps, so the end date can be checked
     * against it.
     */
    private long beginLongTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_history_order;
    }

    @Override
    public void initView() {
        setTitle("历史订单");
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        historyOrderList = new ArrayList<>();
        historyOrderAdapter = new HistoryOrderAdapter(getContext(), historyOrderList);
        lvData.setAdapter(historyOrderAdapter);
        // Runs before the store list is known, so currentShopBean is still null and no shop_id is
        // sent.
        requestOnePageOrder();
        // Its result arrives in dataBack with note 1.
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        //输入框监听
        editOrderNumber.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action starts a search. Every other action returns false
            // so its default handling still runs.
            if(actionId==EditorInfo.IME_ACTION_SEARCH){
                orderNumber = MyTextUtil.getValueByEditText(editOrderNumber);
                // An empty keyword keeps the current filters, and returning true consumes the
                // action without a request.
                if (TextUtils.isEmpty(orderNumber)){
                    showInfo("请输入订单编号");
                    return true;
                }
                // The date range is cleared so the search runs on its own.
                tvStartTime.setText("");
                tvEndTime.setText("");
                startTime = null;
                endTime = null;
                requestOnePageOrder();
            }
            return false;
        });
    }

    @OnClick({R.id.ll_store, R.id.tv_end_time, R.id.tv_start_time})
    public void onViewClicked(View view) {
        // Hides the keyboard before a picker opens over it.
        BoardUtil.closeBoard(editOrderNumber);
        switch (view.getId()) {
            case R.id.ll_store:
                //选择店铺
                List<String> storeNames = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    storeNames.add(shopBeanList.get(i).getShop_name());
                }
                // The list is empty before the store response arrives, or when the server returned
                // no stores.
                if (storeNames.size()>0){
                    //选择店铺
                    PickerViewUtil.showOptionsList("选择店铺", storeNames, getActivity(), this, currentStoreIndex);
                }else {
                    showInfo("暂无店铺");
                }
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                //选择起始时间或终止时间
                PickerViewUtil.showTimePicker("开始时间", new boolean[]{true, true, true, false, false, false}, this, this, 1);
                break;
        }
    }

    /**
     * Differs from onXRefresh only in showing the full loading view before the request.
     */
    public void requestOnePageOrder() {
        page = 1;
        loading.showLoading();
        getHistoryOrder();
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getHistoryOrder();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        getHistoryOrder();
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh layout's pull or load-more state so the next gesture can start.
        XRefreshComplete(refresh);
    }

    @Override
    public void dataBack(Object response, int note) {
        super.dataBack(response, note);
        switch (note) {
            case 1:
                //获取店铺列表成功
                List<ShopBean> shopBeans = MyGsonUtil.getBeanListByJson(response, new TypeToken<List<ShopBean>>() {
                });
                // A response that fails to parse leaves the previous store list unchanged.
                if (shopBeans == null) return;
                shopBeanList.clear();
                if (shopBeans.size() > 0) {
                    //设置默认全部店铺去查询
                    ShopBean allStore = new ShopBean();
                    allStore.setShop_name("全部店铺");
                    currentShopBean = allStore;
                    tvStoreName.setText(currentShopBean.getShop_name());
                    loadShopLogo();
                    // Each store-list response resets the filters and labels, but it does not
                    // request orders again.
                    clearParams();
                    shopBeanList.add(allStore);
                    // The order list keeps its spinner or empty view until it holds rows.
                    if (historyOrderList.size() > 0) loading.showContent();
                } else {
                    // No stores leaves shopBeanList empty, so the store picker reports that there
                    // are none.
                    loading.showEmpty();
                }
                // With stores A and B, the list becomes [all stores, A, B], and picker position 2
                // selects B.
                shopBeanList.addAll(shopBeans);
                break;
            case 2:
                // 获取历史订单成功
                BoardUtil.closeBoardInActivity(this);
                List<OrderBean> historyOrderBeans = MyGsonUtil.getBeanListByData(response, new TypeToken<List<OrderBean>>() {
                });
                if (historyOrderBeans==null)return;
                // Page 1 replaces the rows and later pages append to them, so a refresh never
                // duplicates old rows.
                if (page==1){
                    historyOrderList.clear();
                }
                historyOrderList.addAll(historyOrderBeans);
                historyOrderAdapter.notifyDataSetChanged();
                // Switches the loading layout according to whether any rows are held.
                Tools.showLoading(loading,historyOrderList.size()>0);
                break;
        }
    }

    @Override
    public void optionsBack(String msg, int position) {
        super.optionsBack(msg, position);
        // position indexes shopBeanList, which includes the all-stores entry at 0.
        currentStoreIndex = position;
        currentShopBean = shopBeanList.get(position);
        tvStoreName.setText(currentShopBean.getShop_name());
        loadShopLogo();
        clearParams();
        requestOnePageOrder();
    }

    private void loadShopLogo(){
        // An empty logo URL falls back to the default shop drawable.
        if (!TextUtils.isEmpty(currentShopBean.getLogo())){
            ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(), imgStoreLogo, R.drawable.ic_shop_default);
        }else {
            ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgStoreLogo);
        }
    }

    @Override
    public void optionsTimeBack(long time, int note) {
        super.optionsTimeBack(time, note);
        switch (note) {
            case 1:
                //选择开始时间
                if (time > MyTimeUtil.getCurrentTimeMillis()) {
                    showInfo("开始时间不能大于当前时间");
                    return;
                }
                beginLongTime = time;
                // Opens the end picker with note 2, which comes back to the case below.
                PickerViewUtil.showTimePicker("结束时间", "下一步", new boolean[]{true, true, true, false, false, false}, this, this, 2);
                break;
            case 2:
                //选择结束时间
                if (beginLongTime > time) {
                    showInfo("开始时间不能大于结束时间");
                    return;
                }
                // Both bounds are moved to their day's minimum time via getMinTimeByYMD before
                // formatting, so any hour picked on a day gives the same string.
                startTime = MyTimeUtil.getYYMMDDL(MyTimeUtil.getMinTimeByYMD(MyTimeUtil.getYear(beginLongTime), MyTimeUtil.getMonth(beginLongTime), MyTimeUtil.getDayOfMonth(beginLongTime)));
                endTime = MyTimeUtil.getYYMMDDL(MyTimeUtil.getMinTimeByYMD(MyTimeUtil.getYear(time), MyTimeUtil.getMonth(time), MyTimeUtil.getDayOfMonth(time)));
                // The labels show the raw picked values, while the request uses the day-normalised
                // strings.
                tvStartTime.setText(MyTimeUtil.getYYMMDDL(beginLongTime));
                tvEndTime.setText(MyTimeUtil.getYYMMDDL(time));
                // The search is cleared so the date range applies on its own.
                editOrderNumber.setText("");
                orderNumber = null;
                requestOnePageOrder();
                break;
        }
    }

    /**
     * 请求历史订单
     */
    private void getHistoryOrder() {
        // Only filters that are set become keys, so an empty map with page 1 asks for every order.
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(startTime)) {
            params.put("start_time", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("end_time", endTime);
        }
        if (!TextUtils.isEmpty(orderNumber)) {
            params.put("search_keyword", orderNumber);
        }
        // currentShopBean is null until the store list or the picker sets it.
        if (currentShopBean != null && currentShopBean.getShop_id() != 0) {
            params.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        }
        // Its result arrives in dataBack with note 2, and page selects which slice is returned.
        HttpClient.getInstance(getContext()).getHistoryOrder(params, page, this, 2);
    }

    /**
     * Resets both the filter fields and their views, so the UI and the next request agree.
     */
    private void clearParams() {
        endTime = null;
        startTime = null;
        orderNumber = null;
        tvEndTime.setText("");
        tvStartTime.setText("");
        editOrderNumber.setText("");
    }
}
