package com.fenlevik.management.view.manager.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.activity.BaseActivity;

/**
 * Rider info editing screen; initData loads nothing, so the views show only what the layout
 * provides.
 */
public class RiderInfoChangeActivity extends BaseActivity {
    @BindView(R.id.edit_rider_name)
    EditText editRiderName;
    @BindView(R.id.edit_rider_phone)
    EditText editRiderPhone;
    @BindView(R.id.tv_rider_account)
    TextView tvRiderAccount;
    @BindView(R.id.tv_rider_school)
    TextView tvRiderSchool;
    @BindView(R.id.cb_change_password_switch)
    CheckBox cbChangePasswordSwitch;
    @BindView(R.id.tv_older_password)
    TextView tvOlderPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_confirm_password)
    EditText editConfirmPassword;

    @Override
    public void initView() {
        setTitle("配送员信息");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_info_change;
    }

    /**
     * The password switch and the submit button both route here. The checkbox toggles its own
     * checked state before this listener runs.
     */
    @OnClick({R.id.cb_change_password_switch, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_change_password_switch:
                break;
            case R.id.tv_submit:
                break;
        }
    }
}
