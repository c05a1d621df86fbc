/*
 * Reads a URL from the launching intent's "data_key1" extra and passes it, with this activity, to
 * InstallUtils.updateApk, after hiding the title bar; initData and initListener do nothing.
 */
package com.fenlevik.management.swit;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.downapk.InstallUtils;
import com.fenlevik.management.view.common.activity.BaseActivity;

public class DownApkActivity extends BaseActivity {


    @Override
    public void initView() {
        hideTitleBar();
        String url = getIntent().getStringExtra("data_key1");
        InstallUtils.updateApk(getActivity(),url);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_down_apk;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
