/*
 * Shows the balance string handed over in the intent and a list of per-seller shop balances
 * fetched once from the server. initView fills the header and the empty view, and initData creates
 * the list and adapter and sends request 1. dataBack later replaces the list contents with the
 * parsed reply and switches the loading layout. beanList is shared with amountAdapter, so it is
 * changed in place and never replaced.
 */
package com.fenlevik.management.view.manager.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerShopStatisticsBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.manager.adapter.SellerAmountAdapter;
import com.google.gson.reflect.TypeToken;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户管理: the balance handed over in data_key1 and the balances of the sellers with their shops.
 */
public class ManagerBalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    private List<ManagerShopStatisticsBean> beanList;
    private SellerAmountAdapter amountAdapter;

    @Override
    public void initView() {
        setTitle("账户管理");
        // The extra is shown as received, with no formatting; a missing extra gives an empty text.
        tvBalance.setText(getIntent().getStringExtra("data_key1"));
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        amountAdapter = new SellerAmountAdapter(getContext(), beanList);
        lvData.setAdapter(amountAdapter);
        loading.showLoading();
        HttpClient.getInstance(getContext()).managerSellerBalanceList(this, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_balance;
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Only tag 1 is handled, because the balance list is the only request this screen sends.
        if (requestCode == 1) {
            List<ManagerShopStatisticsBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerShopStatisticsBean>>() {
            });
            // Clear then addAll keeps the very list object the adapter holds, so
            // notifyDataSetChanged sees the new rows.
            beanList.clear();
            beanList.addAll(list);
            amountAdapter.notifyDataSetChanged();
            // Decided on the list after the update, so an empty reply passes false.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }
}
