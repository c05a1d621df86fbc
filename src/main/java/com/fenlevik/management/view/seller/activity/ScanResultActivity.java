/*
 * Shows the text passed in under "data_key1" in a single text view, on a screen titled as a scan
 * result.
 */
package com.fenlevik.management.view.seller.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.activity.BaseActivity;

public class ScanResultActivity extends BaseActivity {


    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    public void initView() {
        setTitle("扫描结果");
    }

    @Override
    public void initData() {
        // If the extra is missing, this is null and the text view is left empty.
        String result = getIntent().getStringExtra("data_key1");
        tvResult.setText(result);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_result;
    }


}
