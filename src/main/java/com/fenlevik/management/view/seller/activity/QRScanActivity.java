/*
 * Hosts a camera QR scanner and routes each decoded result by its text. initView embeds the
 * scanner fragment and attaches analyzeCallback. A result carrying the order-id prefix is handed
 * back to the calling screen as an activity result, and any other text opens ScanResultActivity.
 * The back image closes the screen, and the second button asks the scanner library to turn the
 * light on.
 */
package com.fenlevik.management.view.seller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.ImmersionBarUtil;
import com.fenlevik.management.mode.utils.SkipUtil;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class QRScanActivity extends BaseActivity {

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Example: "disubang_seller_cc_orderId=123 " becomes "123", which is returned to the
            // caller under "data_key1" with RESULT_OK before this screen finishes.
            if (result.startsWith("disubang_seller_cc_orderId=")) {
                String orderId = result.replace("disubang_seller_cc_orderId=", "").trim();
                Intent intent = new Intent();
                intent.putExtra("data_key1", orderId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Other text is shown on a separate screen, and this scanner is not finished, so
                // it stays open beneath that screen.
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ScanResultActivity.class, result);
            }
        }

        @Override
        public void onAnalyzeFailed() {
            showInfo("扫描失败请重试");
        }
    };


    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_scan_camera);
        // The callback is attached before the fragment is committed, so it is already in place
        // when the fragment starts decoding.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    @OnClick({R.id.img_left_back, R.id.bt_open})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_left_back:
                finish();
                break;
            case R.id.bt_open:
                CodeUtils.isLightEnable(true);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qrscan;
    }

    @Override
    public void initData() {
    }


}
