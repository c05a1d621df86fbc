/*
 * Shows the seller's waiting orders in a paged list and lets the seller handle one. Lists load
 * through HttpClient.sellerOrderList with request code 1 and arrive in dataBack, where page 1
 * replaces the list and later pages append. Handling an order sends sellerDealOrder with code 2,
 * whose answer posts event 1002 and reloads from page 1. The fields page and orderId are shared by
 * every list request: a scan result sets orderId, while pull-to-refresh and event 1001 clear it.
 * initData registers on EventBus and onDestroy unregisters.
 */
package com.fenlevik.management.view.seller.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.OrderBean;
import com.fenlevik.management.mode.utils.EventBusUtil;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.seller.activity.QRScanActivity;
import com.fenlevik.management.view.seller.adapter.DeliveryAdapter;
import com.fenlevik.management.view.seller.adapter.OrderGoodsAdapter;
import com.fenlevik.management.view.seller.adapter.OrderPayAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单Tab: the seller's orders waiting to be handled, paged. Tapping an order opens its goods and the
 * delivery reasons; confirming hands it on. A scanned order code narrows the list to that order.
 * Request codes: 1 order page, 2 handling result.
 */
public class OrderFragment extends BaseFragment implements OrderPayAdapter.AdapterListener {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * The adapter was given this list; dataBack changes it in place and then notifies the adapter.
     */
    private List<OrderBean> orderList;
    private OrderPayAdapter orderAdapter;
    /**
     * Page to ask for next; set to 1 by refresh and requestOnePageOrder, raised by load-more.
     */
    private int page = 1;
    /**
     * The id from a scanned order code; null lists every waiting order.
     */
    private String orderId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        orderList = new ArrayList<>();
        orderAdapter = new OrderPayAdapter(getContext(), orderList);
        lvData.setAdapter(orderAdapter);
        orderAdapter.setAdapterListener(this);
        // Layout the loading view uses for its empty state.
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        requestOnePageOrder();
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @OnClick(R.id.tv_scan)
    public void onViewClicked(View view) {
        // This 1 is the activity request code for the scanner, separate from the HTTP codes
        // handled in dataBack.
        startActivityForResult(new Intent(getActivity(), QRScanActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan leaves the filter and the list as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The id replaces any earlier filter, and the list reloads from page 1.
            orderId = data.getStringExtra("data_key1");
            requestOnePageOrder();
        }
    }

    @Override
    public void itemClick(int index) {
        // index is the row position the adapter reports, read from the same orderList.
        OrderBean bean = orderList.get(index);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_deal_layout, null);
        ((ListView) view.findViewById(R.id.lv_goods)).setAdapter(new OrderGoodsAdapter(getContext(), bean.getOrder_goods()));
        // Reasons come from the delivery_reason string array; whatever the adapter reports as
        // checked is sent with the order.
        DeliveryAdapter deliveryAdapter = new DeliveryAdapter(getContext(), Arrays.asList(getResources().getStringArray(R.array.delivery_reason)));
        ((ListView) view.findViewById(R.id.lv_reason)).setAdapter(deliveryAdapter);
        new AlertDialog.Builder(getContext())
                .setTitle("处理订单 #" + bean.getDay_num())
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> HttpClient.getInstance(getContext())
                        .sellerDealOrder(bean.getOrder_id(), deliveryAdapter.getChecked(), this, 2))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Pull-to-refresh drops a scanned order filter and lists every waiting order again.
     */
    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Clearing orderId before fetching makes the refresh show all waiting orders, not just the
        // scanned one.
        orderId = null;
        page = 1;
        getOrderList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // orderId is kept, so further pages follow the same filter. Example: after pages 1 and 2,
        // page becomes 3 and its orders are appended.
        page++;
        getOrderList();
    }

    /**
     * Fresh loads other than pull-to-refresh come here: the loading state shows first, then page 1
     * is asked for.
     */
    private void requestOnePageOrder() {
        page = 1;
        loading.showLoading();
        getOrderList();
    }

    private void getOrderList() {
        // orderId may be null; the answer returns with code 1.
        HttpClient.getInstance(getContext()).sellerOrderList(orderId, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        switch (code) {
            case 1:
                List<OrderBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                // A reply with no parsable list leaves the shown list and loading state as they
                // are.
                if (list == null) return;
                // Page 1 replaces everything, so after a scan only the scanned order's results
                // remain.
                if (page == 1) {
                    orderList.clear();
                }
                orderList.addAll(list);
                orderAdapter.notifyDataSetChanged();
                // Switches the loading layout between content and empty depending on whether any
                // order remains.
                Tools.showLoading(loading, orderList.size() > 0);
                break;
            case 2:
                // The home banner counts the waiting orders again.
                new EventBusUtil<Boolean>().post(1002, true);
                // Reloads from page 1 keeping the current orderId filter.
                requestOnePageOrder();
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull or load-more animation once a request is over, whatever its outcome.
        XRefreshComplete(refresh);
    }

    /**
     * Type 1001 is posted when the order tab is chosen from the home banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // Other message types are ignored here.
        if (message.getType() == 1001) {
            orderId = null;
            requestOnePageOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
