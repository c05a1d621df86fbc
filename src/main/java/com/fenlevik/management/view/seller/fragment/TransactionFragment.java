/*
 * Shows the seller's balance records in a paged list backed by TransactionAdapter. Every request
 * goes through requestRecordList with code 1, and dataBack clears the list on page 1 before
 * appending, so refresh and load-more share one path. The field page is the only state carried
 * from a request to its answer.
 */
package com.fenlevik.management.view.seller.fragment;

import android.widget.ListView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.SellerMoneyRecordBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.seller.adapter.TransactionAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The seller's balance movements (交易记录), paged. Page 1 replaces the list and later pages are
 * appended.
 */
public class TransactionFragment extends BaseFragment {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private TransactionAdapter recordAdapter;
    private List<SellerMoneyRecordBean> beanList;
    /**
     * dataBack reads this to choose between replacing and appending, so it must be set before the
     * request goes out.
     */
    private int page = 1;

    @Override
    public void initView() {
        // Pull and load-more gestures on refresh reach onXRefresh and onXLoadMore.
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // The adapter is given this list; dataBack changes it in place and then notifies.
        beanList = new ArrayList<>();
        recordAdapter = new TransactionAdapter(getContext(), beanList);
        lvData.setAdapter(recordAdapter);
        refreshData();
    }

    @Override
    protected int getLayout() {
        // Uses the cash screen's layout, so this binding looks up the same ids as
        // GetCashFragment_ViewBinding.
        return R.layout.fragment_get_cash;
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        refreshData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Example: after page 1, a load-more asks for page 2 and appends its records.
        page++;
        requestRecordList(page);
    }

    /**
     * Restarts at page 1, so the answer replaces the list.
     */
    public void refreshData() {
        page = 1;
        requestRecordList(page);
    }

    /** Asks for one page of the movements, answered with code 1. */
    protected void requestRecordList(int page) {
        // The page argument is what is sent; the field page decides how the answer is merged.
        HttpClient.getInstance(getContext()).getMoneyRecordList(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            List<SellerMoneyRecordBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<SellerMoneyRecordBean>>() {
            });
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(list);
            recordAdapter.notifyDataSetChanged();
            // Switches the loading layout between content and empty by whether any record remains.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }
}
