/*
 * Shows a web page for the logged-in manager inside a WebView, under the title text 值班表. initView
 * configures the WebView through Tools, initData builds the page URL from the base image URL plus
 * the stored admin id and loads it, and initListener installs a client that keeps link navigation
 * inside the WebView and cancels loads that hit certificate errors.
 */
package com.fenlevik.management.view.manager.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.view.common.activity.BaseActivity;

public class ManagerZbWebActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView webView;

    @Override
    public void initView() {
        setTitle("值班表");
        Tools.initWebView(webView,getContext());

    }

    @Override
    public void initData() {
        // A manager must already be saved in PreferencesHelper before this screen opens, because
        // the id is read from it without a check; an admin id of 7 gives the base URL followed by
        // mobile/ClockIn/seeInfo/id/7.
        String url=BaseApi.getBaseImageUrl()+"mobile/ClockIn/seeInfo/id/" + PreferencesHelper.getInstance().getManagerInfo().getAdmin_id();
        webView.loadUrl(url);
    }

    @Override
    public void initListener() {
        super.initListener();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s){
                // Returning false lets this WebView load the clicked link itself instead of
                // passing it on to another app.
                return false;
            }
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }
            @Override
            public void onPageFinished(WebView webView, String s) {
            }
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1){
            }
            @Override
            public  void  onReceivedSslError(WebView webView,SslErrorHandler handler, SslError sslError){
                // Refuse to load pages with an invalid certificate
                handler.cancel();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_zb_web;
    }
}
