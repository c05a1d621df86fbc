/*
 * Shows a paged list of withdrawal records. Each request asks the server for the current page with
 * type code 1, and dataBack either replaces the list on page 1 or appends later pages before
 * notifying the adapter. Pull-to-refresh and refreshData reset page to 1, load-more increments it,
 * and finishBack closes the refresh indicator.
 */
package com.fenlevik.management.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.WithdrawalBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.seller.adapter.GetCashAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class GetCashFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    private GetCashAdapter cashAdapter;
    private List<WithdrawalBean> dataBeanList;


    /**
     * 1-based page sent with every request; dataBack reads it to choose between replacing and
     * appending rows.
     */
    private int page = 1;


    @Override
    public void initView() {

        requestWithDrawalList();

        XRefreshAddListener(refresh);

        loading.setEmpty(R.layout.no_data_layout);

    }

    @Override
    public void initData() {

        dataBeanList = new ArrayList<>();

        // The adapter holds this same list instance, so the later clear, addAll and
        // notifyDataSetChanged in dataBack are what update the screen.
        cashAdapter = new GetCashAdapter(getContext(), dataBeanList);

        lvData.setAdapter(cashAdapter);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_get_cash;
    }


    @Override
    public void onXRefresh() {
        super.onXRefresh();

        page = 1;

        requestWithDrawalList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();

        // Example: after page 1 has loaded, a load-more sets page to 2 and the response rows are
        // appended after the first ones.
        page++;

        requestWithDrawalList();

    }

    public void refreshData() {
        page = 1;

        requestWithDrawalList();

    }

    public void requestWithDrawalList() {
        HttpClient.getInstance(getContext()).getWithDrawalList(page, this, 1);

    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:

                List<WithdrawalBean> beanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<WithdrawalBean>>() {
                });

                // Page 1 discards the old rows so a refresh does not show them twice.
                if (page == 1) {
                    dataBeanList.clear();
                }

                dataBeanList.addAll(beanList);

                cashAdapter.notifyDataSetChanged();

                // Passes true only when rows exist, so an empty result can fall back to the
                // no_data layout set in initView.
                Tools.showLoading(loading, dataBeanList.size() > 0);

                break;

        }


    }

    @Override
    public void finishBack() {
        super.finishBack();

        XRefreshComplete(refresh);
    }
}
