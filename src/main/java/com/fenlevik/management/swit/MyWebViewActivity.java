/*
 * Hosts a full-screen web view that opens the address passed in the intent extra "data_key1" and
 * drives it from five buttons. initView prepares the web view through Tools before initData loads
 * the address. The stored url is reused by the home button, so home always goes back to that first
 * address, not to the current page.
 */
package com.fenlevik.management.swit;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.view.common.activity.BaseActivity;

/**
 * Shows the address handed over by the start switch, with home, back, forward, refresh and clear.
 */
public class MyWebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Set once in initData and read again by the home button; it is null if the intent carries no
     * such extra.
     */
    private String url;

    @Override
    public void initView() {
        hideTitleBar();
        Tools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("data_key1");
        webView.loadUrl(url);
    }

    @OnClick({R.id.rbt_home, R.id.rbt_back, R.id.rbt_go, R.id.rbt_refresh, R.id.rbt_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_home:
                webView.loadUrl(url);
                break;
            case R.id.rbt_back:
                // The back button does nothing when there is no earlier page in the history.
                if (webView.canGoBack()) webView.goBack();
                break;
            case R.id.rbt_go:
                if (webView.canGoForward()) webView.goForward();
                break;
            case R.id.rbt_refresh:
                webView.reload();
                break;
            case R.id.rbt_clear:
                // clearCache(true) also removes cached files on disk, and clearing the history
                // afterwards leaves back and forward with nowhere to go.
                webView.clearCache(true);
                webView.clearHistory();
                showInfo("缓存已清除");
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_web_view;
    }
}
