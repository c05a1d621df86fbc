/*
 * Shows a seller's withdrawal records and transaction records as two fragments in
 * fragment_container5, toggled by two radio buttons. initData adds both fragments and records them
 * in fragments in tab order. onViewClicked maps the clicked button to an index and swaps which
 * fragment is visible, keeping currentTabIndex as the one on screen.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.manager.fragment.SellerTransactionRecordFragment;
import com.fenlevik.management.view.manager.fragment.SellerWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

/*
* 商家流水
* */
public class SellerWithdrawalActivity extends BaseActivity {
    @BindView(R.id.rbt_get_cash_record)
    RadioButton rbtGetCashRecord;
    @BindView(R.id.rbt_transaction_record)
    RadioButton rbtTransactionRecord;
    /**
     * Both start at 0. Index 0 is the withdrawal record fragment and 1 is the transaction record
     * fragment, following their order in fragments.
     */
    private int index, currentTabIndex;
    private List<Fragment> fragments;
    @BindView(R.id.fragment_container5)
    FrameLayout fragmentContainer5;

    @Override
    public void initView() {
        setTitle("商家提现");
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        SellerWithDrawRecordFragment  recordFragment=new SellerWithDrawRecordFragment();
        SellerTransactionRecordFragment transactionFragment = new SellerTransactionRecordFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // New fragments are not yet added, so both branches run and the list gets exactly two
        // entries.
        if (!recordFragment.isAdded()) {
            transaction.add(R.id.fragment_container5, recordFragment);
            fragments.add(recordFragment);
        }
        if (!transactionFragment.isAdded()) {
            transaction.add(R.id.fragment_container5, transactionFragment);
            fragments.add(transactionFragment);
        }
        // The record fragment is visible as soon as the transaction commits, matching currentTabIndex 0.
        transaction.show(recordFragment).hide(transactionFragment);
        transaction.commit();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_withdrawal;
    }

    @OnClick({R.id.rbt_get_cash_record, R.id.rbt_transaction_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:
                index = 0;
                break;
            case R.id.rbt_transaction_record:
                index = 1;
                break;
        }
        // Reselecting the visible tab skips the transaction. Switching from 0 to 1 hides the
        // withdrawal record fragment and shows the transaction fragment.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container5, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Updated on every click, so the next switch hides the fragment that is actually showing.
        currentTabIndex = index;
    }

}
