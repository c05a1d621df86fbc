/*
 * Lets a manager edit a rider's name and phone, and optionally the password. initData fills the
 * form from the rider passed in the intent, and the checkbox toggles the password fields. Submit
 * validates the input before sending managerEditRider with request code 1. The reply arrives in
 * dataBack, which reports success, sets the result and closes the screen.
 */
package com.fenlevik.management.view.manager.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerRiderBean;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;

/**
 * Rider info editing screen for the ManagerRiderBean in data_key1; a saved change returns
 * RESULT_OK.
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
    /**
     * Set in initData from the intent extra; its user_id identifies the rider when the form is
     * submitted.
     */
    private ManagerRiderBean riderBean;

    @Override
    public void initView() {
        setTitle("配送员信息");
    }

    @Override
    public void initData() {
        // The caller must pass the rider under data_key1, with an area set, because the lines
        // below read from it without null checks.
        riderBean = (ManagerRiderBean) getIntent().getSerializableExtra("data_key1");
        editRiderName.setText(riderBean.getRealname());
        editRiderPhone.setText(riderBean.getMobile());
        tvRiderAccount.setText(riderBean.getUsername());
        tvRiderSchool.setText(riderBean.getArea().getAddress());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_rider_info_change;
    }

    @OnClick({R.id.cb_change_password_switch, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_change_password_switch:
                // The password fields show only while the switch is checked.
                int visibility = cbChangePasswordSwitch.isChecked() ? View.VISIBLE : View.GONE;
                tvOlderPassword.setVisibility(visibility);
                editNewPassword.setVisibility(visibility);
                editConfirmPassword.setVisibility(visibility);
                break;
            case R.id.tv_submit:
                String name = MyTextUtil.getValueByEditText(editRiderName);
                String phone = MyTextUtil.getValueByEditText(editRiderPhone);
                String password = null;
                // Name and phone are required whatever the switch state; if either is empty, a
                // prompt is shown and nothing is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    showInfo("请输入姓名和手机号");
                    return;
                }
                // A null password leaves it unchanged.
                if (cbChangePasswordSwitch.isChecked()) {
                    password = MyTextUtil.getValueByEditText(editNewPassword);
                    if (TextUtils.isEmpty(password)) {
                        showInfo("请输入新密码");
                        return;
                    }
                    // The confirmation must match exactly; "abc123" against "abc124" stops here
                    // with the mismatch message.
                    if (!password.equals(MyTextUtil.getValueByEditText(editConfirmPassword))) {
                        showInfo("两次输入的密码不一致");
                        return;
                    }
                }
                // This activity is the callback target, and request code 1 is handed back to
                // dataBack.
                HttpClient.getInstance(getContext()).managerEditRider(riderBean.getUser_id(), name, phone, password, this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int code) {
        // dataBack does not check the code, so any successful callback on this activity counts as
        // a saved edit.
        super.dataBack(data, code);
        showInfo("修改成功");
        // The result is set before finish so that it reaches the activity that opened this screen.
        setResult(RESULT_OK);
        finish();
    }
}
