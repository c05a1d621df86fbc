/*
 * Loads a paged order list for the chosen status and keyword, and lets the user give a waiting
 * order to a rider. Requests go out through HttpClient with this fragment as callback. Tag 1
 * brings a page of orders and tag 2 the result of an assignment, and finishBack ends the refresh
 * or load-more animation. page, orderStatus and keyWord together decide what the next request asks
 * for. Page 1 replaces the list and later pages append.
 */
package com.fenlevik.management.view.manager.fragment;

import android.view.Gravity;
import android.widget.ListView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerRider;
import com.fenlevik.management.mode.bean.OrderBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.common.pupupWindow.SearchRiderPopupWindow;
import com.fenlevik.management.view.manager.adapter.ManagerAfterOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送前订单：未取货、待分配、配送中（状态 0 到 2），分页。待分配的订单通过配送员搜索弹窗指派，
 * 指派后重新请求第一页，订单离开当前状态。
 */
public class ManagerBeforeOrderFragment extends BaseFragment implements ManagerAfterOrderAdapter.AppointListener,
        SearchRiderPopupWindow.PopupWindowListener {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Counts from 1; every fresh load sets it back to 1 and only load-more raises it.
     */
    private int page = 1;
    private int orderStatus = 0;
    private String keyWord;
    private List<OrderBean> beanList;
    private ManagerAfterOrderAdapter orderAdapter;
    /**
     * The order whose rider is being chosen in the popup.
     */
    private OrderBean appointOrder;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_list;
    }

    @Override
    public void initView() {
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        orderAdapter = new ManagerAfterOrderAdapter(getContext(), beanList);
        // With the listener set, the adapter shows the appoint button on status-1 orders.
        orderAdapter.setAppointListener(this);
        lvData.setAdapter(orderAdapter);
        getOrderList(true);
    }

    /**
     * Switches status and keyword, then reloads from page 1.
     */
    public void setOrderType(int orderType, String keyWord) {
        this.orderStatus = orderType;
        this.keyWord = keyWord;
        page = 1;
        getOrderList(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getOrderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Raised before the request, so dataBack sees a page above 1 and appends.
        page++;
        getOrderList(false);
    }

    private void getOrderList(boolean isShowLoading) {
        if (isShowLoading) loading.showLoading();
        // Only status, keyword and page vary here; the null and zero arguments are fixed, and tag
        // 1 routes the reply to the list branch of dataBack.
        HttpClient.getInstance(getContext())
                .managerOrderList(orderStatus, null, 0, 0, 0, keyWord, page, this, 1);
    }

    @Override
    public void appointRider(OrderBean bean) {
        // Remembered because selectRider later receives only the rider, not the order.
        appointOrder = bean;
        SearchRiderPopupWindow riderPopupWindow = new SearchRiderPopupWindow(getActivity());
        riderPopupWindow.setAreaId(bean.getArea_id());
        riderPopupWindow.setFromRiderAppoint();
        riderPopupWindow.setPopupWindowListener(this);
        // The list view only supplies the window for the popup; Gravity.BOTTOM places it at the
        // bottom.
        riderPopupWindow.showAtLocation(lvData, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void selectRider(ManagerRider rider) {
        // appointOrder must already be set by appointRider; tag 2 sends the result to the success
        // branch of dataBack.
        HttpClient.getInstance(getContext()).managerAppointRider(appointOrder.getOrder_id(), rider.getUser_id(), this, 2);
    }

    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        switch (tag) {
            case 1:
                List<OrderBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                // A null parse leaves the list unchanged.
                if (list == null) return;
                // For example, after two load-mores page is 3 and rows append, while a refresh
                // sets page 1 and the list is replaced.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(list);
                orderAdapter.notifyDataSetChanged();
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            case 2:
                showInfo("指派成功");
                page = 1;
                getOrderList(true);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh or load-more indicator once a request finishes.
        XRefreshComplete(refresh);
    }
}
