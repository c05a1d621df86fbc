/*
 * Collects an account and password, sends either a seller or a manager login through HttpClient,
 * and handles the reply in dataBack. The request code passed with each call (1 for seller, 2 for
 * manager) is the value dataBack switches on, so the two must stay paired. On success it stores
 * the returned info, the typed credentials and the identity through PreferencesHelper. It then
 * clears the other role's info, closes every tracked activity and opens that role's main screen.
 * initValue refills the form from stored preferences when the screen is created or gets a new
 * intent.
 */
package com.fenlevik.management.view.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.AccountInfo;
import com.fenlevik.management.mode.bean.ManagerInfo;
import com.fenlevik.management.mode.utils.ImmersionBarUtil;
import com.fenlevik.management.mode.utils.MyActivityGroup;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.mode.utils.SkipUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.manager.activity.ManagerMainActivity;
import com.fenlevik.management.view.seller.activity.MainActivity;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.rbt_seller_login)
    RadioButton rbtSellerLogin;
    @BindView(R.id.rbt_manager_login)
    RadioButton rbtManagerLogin;

    @OnClick({R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                String account = MyTextUtil.getValueByEditText(editAccount);
                String password = MyTextUtil.getValueByEditText(editPassword);
                // Both fields are checked before any request is made; an empty value shows a
                // prompt and returns without sending anything.
                if (TextUtils.isEmpty(account)) {
                    showInfo("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showInfo("请输入密码");
                    return;
                }

                // Any state other than the seller button being checked sends the manager login,
                // including neither button being checked.
                if (rbtSellerLogin.isChecked()) {
                    HttpClient.getInstance(getContext()).sellerLogin(account, password, this, 1);
                } else {
                    HttpClient.getInstance(getContext()).managerLogin(account, password, this, 2);
                }
                Tools.openShowInfo();
                break;
        }
    }

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.keyboardEnable(getActivity(), true);
    }

    @Override
    public void initData() {
        initValue();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An existing instance can receive a new intent without going through initData again, so
        // the form is refilled here as well.
        super.onNewIntent(intent);
        initValue();
    }

    @Override
    public void dataBack(Object data, int msgWhat) {
        // The base class sees every reply first; any msgWhat other than 1 or 2 is then ignored
        // here.
        super.dataBack(data, msgWhat);
        switch (msgWhat) {
            case 1:
                //商家登录
                AccountInfo accountInfo = MyGsonUtil.getBeanByJson(data, AccountInfo.class);
                PreferencesHelper.getInstance().saveAccountInfo(accountInfo);
                // The credentials are read from the fields again when the reply arrives, so any
                // edits made while the request was pending are what get saved.
                PreferencesHelper.getInstance().put("username_key", MyTextUtil.getValueByEditText(editAccount));
                PreferencesHelper.getInstance().put("password_key", MyTextUtil.getValueByEditText(editPassword));
                PreferencesHelper.getInstance().saveCurrentIdentity("seller_identity");
                // Only one role's info is kept at a time: the seller branch clears manager info,
                // and case 2 clears seller info.
                PreferencesHelper.getInstance().clearManagerInfo();
                // This activity is taken out of the group before finishAllActivity so it is not
                // closed there. It must still start the next screen, and then it finishes itself.
                MyActivityGroup.removeActivity(this);
                MyActivityGroup.finishAllActivity();
                SkipUtil.getInstance(getContext()).startNewActivity(MainActivity.class);
                finish();
                break;
            case 2:
                //站长登录
                ManagerInfo managerInfo = MyGsonUtil.getBeanByJson(data, ManagerInfo.class);
                PreferencesHelper.getInstance().saveManagerInfo(managerInfo);
                PreferencesHelper.getInstance().put("username_key", MyTextUtil.getValueByEditText(editAccount));
                PreferencesHelper.getInstance().put("password_key", MyTextUtil.getValueByEditText(editPassword));
                PreferencesHelper.getInstance().saveCurrentIdentity("manager_identity");
                PreferencesHelper.getInstance().clearSellerInfo();
                MyActivityGroup.removeActivity(this);
                MyActivityGroup.finishAllActivity();
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerMainActivity.class);
                finish();
                break;
        }
    }

    private void initValue() {

        editAccount.setText(PreferencesHelper.getInstance().getString("username_key"));
        editPassword.setText(PreferencesHelper.getInstance().getString("password_key"));

        String identity = PreferencesHelper.getInstance().getString("identity_key");
        // With no stored identity, the radio buttons keep their layout state. Otherwise each
        // button is checked only when the value matches its own identity string, so an unknown
        // value leaves both unchecked.
        if (!TextUtils.isEmpty(identity)) {
            rbtSellerLogin.setChecked("seller_identity".equals(identity));
            rbtManagerLogin.setChecked("manager_identity".equals(identity));
        }


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }
}
