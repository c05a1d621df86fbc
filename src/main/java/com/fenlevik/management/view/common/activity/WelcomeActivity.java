/*
 * Launch screen that asks the server for a switch record and routes from it. initView records the
 * "come_from" extra, which onNewIntent refreshes, and initData fires request tag 1. dataBack then
 * opens a web page, a download page or the normal entry, and finishes itself. On a request error
 * it goes straight to the normal entry, which picks the seller home, the manager home or login
 * from the stored identity and account info. getDataByLeancloudCd does the same routing from a
 * LeanCloud record instead.
 */
package com.fenlevik.management.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.GetCallback;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.SwitchBean;
import com.fenlevik.management.mode.utils.ImmersionBarUtil;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.mode.utils.SkipUtil;
import com.fenlevik.management.net.HttpCent;
import com.fenlevik.management.swit.DownApkActivity;
import com.fenlevik.management.swit.MyWebViewActivity;
import com.fenlevik.management.view.manager.activity.ManagerMainActivity;
import com.fenlevik.management.view.seller.activity.MainActivity;

/**
 * 启动页界面Activity
 */

public class WelcomeActivity extends BaseActivity {
    /**
     * Origin marker from the "come_from" extra; it is forwarded only to the seller home screen.
     */
    private String from;

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        from = getIntent().getStringExtra("come_from");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored origin so that a reused instance forwards the latest value.
        from = intent.getStringExtra("come_from");

    }

    @Override
    public void initData() {
        HttpCent.getInstance(getContext()).getDataStart(this, 1);

    }


    @Override
    public void dataBack(Object result, int tag) {
        super.dataBack(result, tag);
        if (tag == 1) {
            SwitchBean switchBean = MyGsonUtil.getBeanByJson(result, SwitchBean.class);
            // Status 0 means the result carries a route choice; any other status falls back to the
            // normal entry. For example, vs "4" opens url in the web view, vs "5" passes ud to the
            // download screen, and any other vs takes the normal entry.
            if (switchBean.getStatus() == 0) {
                SwitchBean.ResultBean resultBean = switchBean.getResult();
                if (resultBean.getVs().equals("4")) {
                    String url = resultBean.getUrl();
                    Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                    intent.putExtra("data_key1", url);
                    startActivity(intent);
                } else if (resultBean.getVs().equals("5")) {
                    String url = resultBean.getUd();
                    Intent intent = new Intent(getActivity(), DownApkActivity.class);
                    intent.putExtra("data_key1", url);
                    startActivity(intent);
                } else {
                    goNormalWay();
                }
            } else {
                goNormalWay();
            }
            // Runs after every branch for tag 1, so the launch screen never stays under the next
            // screen.
            finish();
        }
    }

    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        goNormalWay();
    }

    private void getDataByLeancloudCd() {
        // Reads one record of the "switch" class by its fixed object id; the callback runs when
        // the fetch completes.
        AVQuery<AVObject> query = new AVQuery<>("switch");
        query.getInBackground("5c9ceadec05a8000746b79dc", new GetCallback<AVObject>() {
            @Override
            public void done(AVObject object, AVException e) {
                // A null object, as on a failed fetch, leads to the normal entry; openUrl is
                // checked before openUp, so it wins when both are set.
                if (object != null) {
                    boolean openUrl = object.getBoolean("openUrl");
                    if (openUrl) {
                        String url = object.getString("url");
                        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                        intent.putExtra("data_key1", url);
                        startActivity(intent);
                    } else {
                        boolean openUp = object.getBoolean("openUp");
                        if (openUp) {
                            String url = object.getString("urlUp");
                            Intent intent = new Intent(getActivity(), DownApkActivity.class);
                            intent.putExtra("data_key1", url);
                            startActivity(intent);
                        } else {
                            goNormalWay();
                        }
                    }
                } else {
                    goNormalWay();
                }
                finish();
            }
        });
    }

    private void goNormalWay() {
        // An empty current identity means no one is signed in, so login is shown.
        if (!TextUtils.isEmpty(PreferencesHelper.getInstance().getCurrentIdentity())) {
            Intent intent;
            // Exactly one of account info and manager info must be present; if both are present or
            // both are absent, the user goes to login.
            if (getAccountInfo() != null && getMangerInfo() == null) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("come_from", from);
            } else if (getMangerInfo() != null && getAccountInfo() == null) {//如果是管理员账色进入管理首页
                intent = new Intent(this, ManagerMainActivity.class);
            } else {
                intent = new Intent(this, LoginActivity.class);
            }
            startActivity(intent);
            finish();
        } else {
            SkipUtil.getInstance(getContext()).startNewActivity(LoginActivity.class);
            finish();
        }
    }


}
