/*
 * Main seller screen that hosts three fragments (home, orders, goods) in one container and
 * switches them with radio buttons, hiding and showing them rather than replacing them. On start
 * it requests user info (note 1) and a version check (note 3), and both answers come back through
 * dataBack. Intents from a push notification or from store management jump to the orders or goods
 * tab, posted to a handler so the switch runs after the current work. Pressing back twice within
 * two seconds exits the app.
 */
package com.fenlevik.management.view.seller.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.bean.UserInfo;
import com.fenlevik.management.mode.bean.Version;
import com.fenlevik.management.mode.downapk.InstallUtils;
import com.fenlevik.management.mode.utils.Debug;
import com.fenlevik.management.mode.utils.EventBusUtil;
import com.fenlevik.management.mode.utils.ImmersionBarUtil;
import com.fenlevik.management.mode.utils.MyActivityGroup;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.dialog.VersionUpDataDialog;
import com.fenlevik.management.view.seller.fragment.GoodsFragment;
import com.fenlevik.management.view.seller.fragment.HomeFragment;
import com.fenlevik.management.view.seller.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {
    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;
    @BindView(R.id.rbt_goods)
    RadioButton rbtGoods;

    /**
     * Order is home, order, goods, which matches the index values set in onViewClicked.
     */
    private List<Fragment> fragments;
    private HomeFragment homeFragment;
    private GoodsFragment goodsFragment;
    /**
     * index is the tab just requested and currentTabIndex is the one shown; both start at 0,
     * matching home being shown first.
     */
    private int index, currentTabIndex;
    /**
     * Compared with the data_key2 extra to detect an entry from store management.
     */
    public static final String FROM_SHOP = "manage";

    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long startTime;

    private Handler handler;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        //初始化3个Fragment
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        OrderFragment orderFragment = new OrderFragment();
        goodsFragment = new GoodsFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // Fresh instances are not yet added, so each one is added and appended in order home,
        // order, goods.
        if (!homeFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }
        if (!orderFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_container, orderFragment);
            fragments.add(orderFragment);
        }
        if (!goodsFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_container, goodsFragment);
            fragments.add(goodsFragment);
        }
        // Home starts visible, which agrees with currentTabIndex starting at 0.
        fragmentTransaction.show(homeFragment)
                .hide(orderFragment)
                .hide(goodsFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {
        // Must exist before the intent checks below, because both post their tab switch to it.
        handler = new Handler();
        comeFromJPush(getIntent());
        fromStoreGoodsManage(getIntent());
        // Note 1 is user info and note 3 is the version check; dataBack also handles note 2, which
        // is not requested here.
        HttpClient.getInstance(getContext()).getUserInfo(this, 1);
        HttpClient.getInstance(getContext()).checkVersion(this, 3);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        comeFromJPush(intent);
        fromStoreGoodsManage(intent);
    }

    @OnClick({R.id.rbt_order, R.id.rbt_goods, R.id.rbt_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                index = 0;
                // The order tab uses a white bar with dark text, while the other tabs use the
                // theme colour with light text.
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_order:
                index = 1;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
                break;
            case R.id.rbt_goods:
                index = 2;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                //店铺列表未加载过时重新加载
                if (!goodsFragment.isHaveShopList()) {
                    goodsFragment.reLoadData();
                }
                break;
        }
        // Clicking the tab already shown does nothing beyond recording the index.
        if (currentTabIndex != index) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            fragmentTransaction.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                fragmentTransaction.add(R.id.fragment_container, fragments.get(index));
            }
            fragmentTransaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    /**
     * 点击订单tab
     */
    public void clickOrderTab() {
        // Posted so the switch runs after the current message, for example after initData returns.
        handler.post(() -> {
            // onViewClicked is called directly because setChecked alone does not fire the click
            // listener.
            MainActivity.this.onViewClicked(rbtOrder);
            rbtOrder.setChecked(true);
            // Subscribers for event code 1001 receive true once the order tab is shown.
            new EventBusUtil<Boolean>().post(1001, true);
        });
    }

    @Override
    public void dataBack(Object response, int note) {
        super.dataBack(response, note);
        switch (note) {
            case 1:
                UserInfo userInfo = MyGsonUtil.getBeanByJson(response, UserInfo.class);
                // The user info is saved first, because the home fragment refreshes its view right
                // after.
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                homeFragment.initUserInfo();
                break;
            case 2:
                Debug.logI("JPush", "更新极光id到服务器成功");
                break;
            case 3:
                Version version = MyGsonUtil.getBeanByJson(response, Version.class);
                // The update dialog appears only when the server's version code is greater than
                // the installed one, and this activity handles its start button.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    //升级处理
                    VersionUpDataDialog upDataDialog = new VersionUpDataDialog(getContext());
                    upDataDialog.initData(version);
                    upDataDialog.setDialogClickListener(this);
                    upDataDialog.show();
                }
                break;
        }
    }

    /**
     * 判断是否从极光进来的Intent
     *
     * @param intent 意图
     */
    private void comeFromJPush(Intent intent) {
        // The tab switch runs only when the come_from extra equals JPush.
        if (!TextUtils.isEmpty(intent.getStringExtra("come_from")) && intent.getStringExtra("come_from").equals("JPush")) {
            // Skipped when the order tab was already the last one requested.
            if (index != 1) {
                clickOrderTab();
            }
        }
    }

    /**
     * 从店铺管理中进来
     *
     * @param intent 意图
     */
    private void fromStoreGoodsManage(Intent intent) {
        String fromStore = intent.getStringExtra("data_key2");
        ShopBean shopBean = (ShopBean) intent.getSerializableExtra("data_key1");
        // Both extras are required: data_key2 must equal FROM_SHOP and data_key1 must hold a
        // ShopBean.
        if (!TextUtils.isEmpty(fromStore) && fromStore.equals(FROM_SHOP) && shopBean != null) {
            handler.post(() -> {
                MainActivity.this.onViewClicked(rbtGoods);
                rbtGoods.setChecked(true);
                // The shop is passed only after the goods tab is shown.
                goodsFragment.setCurrentShopBean(shopBean);
            });
        }

    }

    @Override
    public void startUpDate(Version version) {
        // Called by the update dialog to download and install from the version's URI.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();
            // With startTime 0, a press at 10000 ms shows the hint and stores 10000; a press at
            // 11500 (gap 1500) exits; a press at 12500 (gap 2500) shows the hint again.
            if (time - startTime >= 2000) {
                showInfo("再按一次退出应用");
                startTime = time;
            } else {
                MyActivityGroup.exitApp();
            }
            // The back key is consumed in both branches, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
