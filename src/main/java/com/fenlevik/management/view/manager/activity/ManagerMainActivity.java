/*
 * Hosts the manager's two main tabs, home and orders, as fragments that are all added once and
 * then shown or hidden. onViewClicked maps a tab button to an index in fragments, changes the
 * status bar colours and swaps the visible fragment, and currentTabIndex records which fragment is
 * shown. initData creates the Handler and starts a version check; if the server's version code is
 * above the installed one, a dialog is shown, and its callback starts the APK update. A back press
 * opens a two-second window in which a second press exits the app.
 */
package com.fenlevik.management.view.manager.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.Version;
import com.fenlevik.management.mode.downapk.InstallUtils;
import com.fenlevik.management.mode.utils.EventBusUtil;
import com.fenlevik.management.mode.utils.ImmersionBarUtil;
import com.fenlevik.management.mode.utils.MyActivityGroup;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.dialog.VersionUpDataDialog;
import com.fenlevik.management.view.manager.fragment.ManagerHomeFragment;
import com.fenlevik.management.view.manager.fragment.ManagerOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ManagerMainActivity extends BaseActivity implements VersionUpDataDialog.DialogClickListener {


    @BindView(R.id.rbt_order)
    RadioButton rbtOrder;
    /**
     * Position matches the tab index: 0 is home and 1 is orders, the order in which initView adds
     * them.
     */
    private List<Fragment> fragments;
    /**
     * Index of the fragment now shown; it starts at 0, which matches initView showing home first.
     */
    private int currentTabIndex;
    private int index;
    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first back press
     * always shows the hint and does not exit.
     */
    private long startTime;

    private Handler handler;

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_main;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.theme_color);
        fragments = new ArrayList<>();
        ManagerHomeFragment homeFragment = new ManagerHomeFragment();
        ManagerOrderFragment orderFragment = new ManagerOrderFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Both fragments are new here and so not yet added, which means both are always added and
        // listed.
        if (!homeFragment.isAdded()) {
            transaction.add(R.id.fragment_container, homeFragment);
            fragments.add(homeFragment);
        }
        if (!orderFragment.isAdded()) {
            transaction.add(R.id.fragment_container, orderFragment);
            fragments.add(orderFragment);
        }
        transaction.show(homeFragment).hide(orderFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        // Until this runs, handler is null, so clickOrderTab must not be called before initData.
        handler = new Handler();
        HttpClient.getInstance(getContext()).checkVersion(this, 1);
    }

    @OnClick({R.id.rbt_home, R.id.rbt_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                index = 0;
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.theme_color, false);
                break;
            case R.id.rbt_order:
                index = 1;
                // The orders tab has a white bar, so it asks for dark status bar text, while home
                // keeps the theme colour with light text.
                ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.white, true);
                break;
        }
        // Does nothing when the tapped tab is already shown. Example: with home shown (0), tapping
        // orders hides fragment 0, shows fragment 1 and sets currentTabIndex to 1.
        if (currentTabIndex != index) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments.get(currentTabIndex));
            if (fragments.get(index) != null) {
                if (!fragments.get(index).isAdded()) {
                    transaction.add(R.id.fragment_container, fragments.get(index));
                }
            }
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void dataBack(Object info, int requestCode) {
        super.dataBack(info, requestCode);
        switch (requestCode) {
            case 1:
                Version version = MyGsonUtil.getBeanByJson(info, Version.class);
                // An update is offered only when the server's version code is strictly greater
                // than the installed app's.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog newAppDialog = new VersionUpDataDialog(getContext());
                    newAppDialog.setDialogClickListener(this);
                    newAppDialog.initData(version);
                    newAppDialog.show();
                }
                break;
        }
    }

    /**
     * Opens the orders tab as if it had been tapped, checks its button to match, and sends event
     * 1001 with true. Posting to the handler runs this later, on the handler's thread, and not
     * inside the caller.
     */
    public void clickOrderTab() {
        handler.post(() -> {
            onViewClicked(rbtOrder);
            rbtOrder.setChecked(true);
            EventBusUtil eventBusUtil = new EventBusUtil();
            eventBusUtil.post(1001, true);
        });
    }

    @Override
    public void startUpDate(Version version) {
        // Called by the update dialog; passes the version's URI to the installer helper.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the hint and sets startTime; a press at 11500 ms
            // is 1500 ms later, so the app exits; a press at 12500 ms or later would show the hint
            // again.
            if (time - startTime >= 2000) {
                showInfo("再按一次退出应用");
                startTime = time;
            } else {
                MyActivityGroup.exitApp();
            }
            // Every back press is consumed here, so the default back action never closes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
