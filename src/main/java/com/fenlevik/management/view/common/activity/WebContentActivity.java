/*
 * Shows a web page inside the activity: the title comes from the "data_key1" extra in initView and
 * the URL from "data_key2" in initData, loaded after Tools.initWebView prepares the WebView.
 */
package com.fenlevik.management.view.common.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.Tools;

public class WebContentActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("data_key1"));
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("data_key2");
        Tools.initWebView(web, getContext());
        web.loadUrl(url);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_problem;

    }

}
