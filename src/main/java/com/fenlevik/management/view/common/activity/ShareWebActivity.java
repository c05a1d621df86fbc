/*
 * Loads the invite page for whoever is logged in, and a long press on an image opens a popup to
 * save it. The address is the base image URL plus "mobile/invite/index?" and a query that names
 * either the manager or the user. The long-press listener reads the web view's hit-test result to
 * decide whether an image was pressed and to find its address.
 */
package com.fenlevik.management.view.common.activity;

import android.view.Gravity;
import android.webkit.WebView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.view.common.pupupWindow.ImageSavePopupWindow;

/**
 * The invite page of the current seller or manager; a long press on its image offers to save it.
 */
public class ShareWebActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView webView;

    @Override
    public void initView() {
        setTitle("邀请好友");
        Tools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        // Manager info wins when present, so for admin id 7 the query is admin_id=7; only without
        // it is user_id=<id> used, which needs user info to be non-null.
        String who = getMangerInfo() != null ? "admin_id=" + getMangerInfo().getAdmin_id() : "user_id=" + getUserInfo().getUser_id();
        webView.loadUrl(BaseApi.getBaseImageUrl() + "mobile/invite/index?" + who);
    }

    @Override
    public void initListener() {
        super.initListener();
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            // Returning false for anything but an image or an image link leaves the long press to
            // the web view's own handling.
            if (result == null || (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                    && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                return false;
            }
            ImageSavePopupWindow popupWindow = new ImageSavePopupWindow(getActivity());
            // For these two hit types, getExtra holds the address of the pressed image.
            popupWindow.setUrl(result.getExtra());
            popupWindow.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
            return true;
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_share_web;
    }
}
