/*
 * Hosts three rider tabs (list, money record and withdrawal record) as fragments in one container,
 * and switches between them by hiding and showing rather than replacing. initData creates the
 * fragments and adds them in list order, so each tab index maps to a position in fragments.
 * onClick maps each radio button to an index and swaps which fragment is visible. The title's
 * right button opens ManagerZbWebActivity.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.SkipUtil;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.manager.fragment.RiderListFragment;
import com.fenlevik.management.view.manager.fragment.RiderMoneyRecordFragment;
import com.fenlevik.management.view.manager.fragment.RiderWithDrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class RiderManagerActivity extends BaseActivity {
    /**
     * index is the tab just chosen and currentTabIndex is the one showing. Both start at 0, which
     * matches the list fragment that initData shows.
     */
    private int index, currentTabIndex;
    private List<Fragment> fragments;
    @BindView(R.id.rbt_rider_list)
    RadioButton rbtRiderList;
    @BindView(R.id.rbt_money_record)
    RadioButton rbtMoneyRecord;
    @BindView(R.id.rbt_withdrawal_record)
    RadioButton rbtWithdrawalRecord;

    @Override
    public void initView() {
        setTitle("配送员管理");
        showTitleRightBt("值班表", this);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        RiderListFragment riderListFragment = new RiderListFragment();        //列表
        RiderMoneyRecordFragment moneyRecordFragment = new RiderMoneyRecordFragment();   //流水
        RiderWithDrawRecordFragment withdrawalRecordFragment = new RiderWithDrawRecordFragment(); //提现
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Freshly created fragments are not yet added, so each branch runs and fragments ends up
        // as list, money record, withdrawal record.
        if (!riderListFragment.isAdded()) {
            transaction.add(R.id.fragment_container6, riderListFragment);
            fragments.add(riderListFragment);
        }
        if (!moneyRecordFragment.isAdded()) {
            transaction.add(R.id.fragment_container6, moneyRecordFragment);
            fragments.add(moneyRecordFragment);
        }
        if (!withdrawalRecordFragment.isAdded()) {
            transaction.add(R.id.fragment_container6, withdrawalRecordFragment);
            fragments.add(withdrawalRecordFragment);
        }
        transaction.show(riderListFragment).hide(moneyRecordFragment).hide(withdrawalRecordFragment);
        transaction.commit();
    }

    @Override
    @OnClick({R.id.rbt_rider_list, R.id.rbt_money_record, R.id.rbt_withdrawal_record})
    public void onClick(View view) {
        // The base class handles the click first. The right title button, registered in initView
        // with this activity as its listener, reaches this method under tv_right.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rbt_rider_list:
                index = 0;
                break;
            case R.id.rbt_money_record:
                index = 1;
                break;
            case R.id.rbt_withdrawal_record:
                index = 2;
                break;
            // This case leaves index unchanged, so the tab check below finds no change and only
            // the new activity starts.
            case R.id.tv_right:
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerZbWebActivity.class);
                break;

        }
        // Clicking the tab already shown does nothing. Going from tab 0 to money record hides
        // fragment 0 and shows fragment 1.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container, fragments.get(index));
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_manager;
    }
}
