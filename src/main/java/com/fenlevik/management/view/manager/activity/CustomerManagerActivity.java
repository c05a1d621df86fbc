/*
 * Shows a paged, pull-to-refresh list of customers. initData creates the adapter over beanList and
 * requests page 1. A refresh resets the page to 1, and load-more increments it. dataBack replaces
 * the list on page 1, appends on later pages, then refreshes the adapter and the empty state.
 * finishBack ends the refresh and load-more animations whatever the result.
 */
package com.fenlevik.management.view.manager.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.CustomerBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.manager.adapter.CustomerAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾客管理: paged list of the customers of the manager's areas.
 */
public class CustomerManagerActivity extends BaseActivity {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Owned by the activity and shared with the adapter, so it is changed in place and never
     * replaced.
     */
    private List<CustomerBean> beanList;
    private CustomerAdapter customerAdapter;
    /**
     * Page of the next or current request. Page 1 means the list is rebuilt from scratch.
     */
    private int page = 1;

    @Override
    public void initView() {
        setTitle("顾客管理");
        // The loading layout shows this empty view when the list has no customers.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        customerAdapter = new CustomerAdapter(getContext(), beanList);
        lvData.setAdapter(customerAdapter);
        getCustomerList();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_manager;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Hooks the refresh layout to onXRefresh and onXLoadMore through the base class.
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Resetting to 1 makes dataBack clear the old rows before adding the new ones.
        page = 1;
        getCustomerList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is raised before the request, so page 2 follows a first load of page 1.
        page++;
        getCustomerList();
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // Only type 1, the value getCustomerList passes, is treated as a customer list.
        if (type == 1) {
            List<CustomerBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<CustomerBean>>() {
            });
            // Page 1 clears first, so a refresh returning 10 rows leaves 10. Page 2 with 10 more
            // leaves 20.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(list);
            customerAdapter.notifyDataSetChanged();
            // An empty list after the update switches the loading layout to its empty state.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // The super call closes the loading dialog, then both refresh animations stop.
        XRefreshComplete(refresh);
    }

    private void getCustomerList() {
        // The trailing 1 matches the type that dataBack handles.
        HttpClient.getInstance(getContext()).managerCustomerList(page, this, 1);
    }
}
