/*
 * Hosts the order tab: a search box, five status radio buttons and two child fragments sharing one
 * container, one for statuses 0 to 2 and one for 3 and 4. A status tap sets index (which child)
 * and orderStatus, clears the search box and calls setOrderType on that child with no keyword. The
 * shared block at the end of onViewClicked then hides the previous child and shows the new one
 * when index has changed. A search from the keyboard or the search icon sends the keyword to the
 * child at the current index with the last chosen status. The fragment registers with EventBus in
 * initData and unregisters in onDestroy.
 */
package com.fenlevik.management.view.manager.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.BoardUtil;
import com.fenlevik.management.mode.utils.EventBusUtil;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.view.common.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单TabFragment
 */
public class ManagerOrderFragment extends BaseFragment {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rbt_no_get_order)
    RadioButton rbtNoGetOrder;

    /**
     * Child for statuses 0 to 2, stored at position 0 of fragments.
     */
    private ManagerBeforeOrderFragment beforeOrderFragment;
    /**
     * Child for statuses 3 and 4, stored at position 1 of fragments.
     */
    private ManagerAfterOrderFragment afterOrderFragment;
    /**
     * Position in this list is the index value used by onViewClicked and searchOrder.
     */
    private List<Fragment> fragments;
    /**
     * currentTabIndex is the child now shown, while index is the one just requested; both start at
     * 0.
     */
    private int currentTabIndex;
    private int index;
    /**
     * Kept between taps so that a later search reuses the last chosen status.
     */
    private int orderStatus = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_order;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        beforeOrderFragment = new ManagerBeforeOrderFragment();
        afterOrderFragment = new ManagerAfterOrderFragment();

        // Both children are added in one transaction, and the second is hidden so that only the
        // first shows at the start.
        if (getChildFragmentManager() != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (!beforeOrderFragment.isAdded()) {
                ft.add(R.id.fragment_container_manager_order, beforeOrderFragment);
                fragments.add(beforeOrderFragment);
            }
            if (!afterOrderFragment.isAdded()) {
                ft.add(R.id.fragment_container_manager_order, afterOrderFragment);
                fragments.add(afterOrderFragment);
            }
            ft.show(beforeOrderFragment).hide(afterOrderFragment);
            ft.commit();
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(this);
        // On an empty keyword the action is consumed with a hint; after a search, false lets the
        // editor's default handling still run.
        editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))) {
                    showInfo("请输入关键字");
                    return true;
                }
                searchOrder();
            }
            return false;
        });
    }

    @OnClick({R.id.rbt_wait_assigned, R.id.rbt_delivery_ing, R.id.rbt_completed, R.id
            .rbt_after_sales, R.id.rbt_no_get_order, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_no_get_order://未取货
                index = 0;
                orderStatus = 0;
                // Clearing the box first means the newly chosen status is loaded with no keyword.
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_wait_assigned://待分配
                index = 0;
                orderStatus = 1;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_delivery_ing://配送中
                index = 0;
                orderStatus = 2;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_completed://已完成
                index = 1;
                orderStatus = 3;
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus, null);
                break;
            case R.id.rbt_after_sales://售后中
                index = 1;
                orderStatus = 4;
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus, null);
                break;
            // The search icon leaves index unchanged, so the switching block below does nothing
            // for it.
            case R.id.img_search:
                if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))) {
                    showInfo("请输入关键词");
                } else {
                    searchOrder();
                }
                break;
        }
        // A transaction is made only when the requested child differs from the one shown.
        if (currentTabIndex != index) {
            if (getChildFragmentManager() != null) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.hide(fragments.get(currentTabIndex));
                if (!fragments.get(index).isAdded()) {
                    ft.add(R.id.fragment_container_manager_order, fragments.get(index));
                }
                ft.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
            }
        }
        // Recorded so that the next tap knows which child to hide.
        currentTabIndex = index;
    }

    private void searchOrder() {
        String keyWord = MyTextUtil.getValueByEditText(editSearch);
        // The keyword goes to whichever child is showing, together with the current orderStatus.
        if (index == 0) {
            beforeOrderFragment.setOrderType(orderStatus, keyWord);
        } else if (index == 1) {
            afterOrderFragment.setOrderType(orderStatus, keyWord);
        }
        // The keyboard is closed once the search has been sent.
        BoardUtil.closeBoard(editSearch);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // Only messages of type 1001 are acted on; others are ignored.
        if (message.getType() == 1001) {
            // Posting defers the change to a later pass of the main loop; it then checks the first
            // radio button and runs the same path as a tap, resetting to status 0 in the first
            // child.
            new Handler().post(() -> {
                rbtNoGetOrder.setChecked(true);
                onViewClicked(rbtNoGetOrder);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so that the event bus drops its reference to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }
}
