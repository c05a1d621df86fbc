/*
 * Shows the seller's account balance above two stacked fragments: a withdrawal list and a
 * transaction list, switched by two tabs. initView puts both fragments into one container and
 * records them in a list whose positions match the tab indexes. initData asks HttpClient for the
 * balance under request code 1, and dataBack keeps the parsed SellerBalance and shows its total.
 * The get-cash button passes that stored balance to SellerBalanceActivity. A successful return
 * from that screen triggers a new balance request and a refresh of the withdrawal fragment.
 */
package com.fenlevik.management.view.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.SellerBalance;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.SkipUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.activity.WebContentActivity;
import com.fenlevik.management.view.seller.fragment.GetCashFragment;
import com.fenlevik.management.view.seller.fragment.TransactionFragment;

import java.util.ArrayList;
import java.util.List;

public class AccountBalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Link for the service-charge page, read from the launching Intent's "data_key1" extra and
     * passed unchanged to WebContentActivity.
     */
    private String serviceChargeUrl;

    /**
     * Position 0 holds the withdrawal fragment and position 1 the transaction fragment, matching
     * the values onViewClicked assigns to index.
     */
    private List<Fragment> fragments;
    private GetCashFragment cashFragment;
    /**
     * Tab currently shown; it starts at 0 because initView leaves the withdrawal fragment visible.
     */
    private int currentTabIndex;
    /**
     * Tab asked for by the latest click; buttons other than the two tabs leave it unchanged, so
     * they cause no switch.
     */
    private int index;

    /**
     * Stays null until the first balance response reaches dataBack.
     */
    private SellerBalance balance;

    /**
     * 界面加载的一些初始化操作。
     */
    @Override
    public void initView() {

        setTitle("账户余额");

        fragments = new ArrayList<>();
        cashFragment = new GetCashFragment();
        serviceChargeUrl = getIntent().getStringExtra("data_key1");

        TransactionFragment transactionFragment = new TransactionFragment();

        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // Both fragments are new here, so both are added, and the order they enter the list fixes
        // which tab maps to which fragment.
        if (!cashFragment.isAdded()) {
            transaction.add(R.id.fragment_container3, cashFragment);
            fragments.add(cashFragment);
        }
        if (!transactionFragment.isAdded()) {
            transaction.add(R.id.fragment_container3, transactionFragment);
            fragments.add(transactionFragment);
        }

        // Both fragments share one container, so visibility decides which list is on screen; the
        // withdrawal list is the starting tab.
        transaction.show(cashFragment).hide(transactionFragment);
        transaction.commit();
    }

    /**
     * 加载账户余额数据
     */
    @Override
    public void initData() {

        searchSellerBalance();

    }

    /**
     * 整个布局的单击事件都由这个方法监听，我们需要做的是在这个方法里面判断
     * 点击的控件是哪个
     *
     * @param view 被点击的控件
     */
    @OnClick({R.id.tv_poundage, R.id.bt_get_cash, R.id.rbt_get_cash_record, R.id.rbt_transaction_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:
                index = 0;
                break;
            case R.id.rbt_transaction_record:
                index = 1;
                break;
            case R.id.bt_get_cash:
                // The withdrawal screen needs the balance: until it has come, it is asked for again.
                if (balance == null) {
                    searchSellerBalance();
                    break;
                }
                // Request code 1 here is matched in onActivityResult, which is a separate channel
                // from the network request code 1 used by searchSellerBalance.
                SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(
                        SellerBalanceActivity.class,
                        balance,
                        1);
                break;
            case R.id.tv_poundage:
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(
                        WebContentActivity.class,
                        "手续费",
                        serviceChargeUrl);
                break;
        }

        // Example: on tab 0, tapping the transaction tab sets index to 1, so fragment 0 is hidden
        // and fragment 1 shown; tapping it again finds both indexes equal and commits nothing.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));

            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container3, fragments.get(index));
            }

            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }

        currentTabIndex = index;

    }

    /**
     * 网络请求返回数据的回调
     *
     * @param data        返回的数据
     * @param requestCode 请求码
     */
    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Code 1 is the balance request sent by searchSellerBalance; the parsed bean is kept so
        // the get-cash button can forward it.
        if (requestCode == 1) {
            balance = MyGsonUtil.getBeanByJson(data, SellerBalance.class);
            tvBalance.setText(balance.getTotal_balance());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed withdrawal changes both the balance and the withdrawal list, so both are
        // reloaded; a cancelled return changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            searchSellerBalance();
            cashFragment.refreshData();
        }
    }

    /**
     * The answer comes back through dataBack with request code 1, with this activity as the
     * receiver.
     */
    private void searchSellerBalance() {
        HttpClient.getInstance(getContext()).getSellerBalanceData(this, 1);
    }

    /**
     * 指定加载xml的id
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_account_balance;
    }
}
