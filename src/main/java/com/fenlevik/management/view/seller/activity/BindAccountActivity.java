/*
 * Account settings screen: it shows which Alipay, WeChat and bank-card accounts are bound, lets
 * the user bind them and change the password, and checks for an app update. Each action opens a
 * dialog, and the dialog's callback in this activity sends an HttpClient request tagged with a
 * request code. dataBack switches on that code: 1 for both binding calls, 2 for loading user info,
 * 3 for the password change and 4 for the version check. Each successful bind reloads user info,
 * which is saved to preferences and redrawn so that bound rows become disabled.
 */
package com.fenlevik.management.view.seller.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.UserInfo;
import com.fenlevik.management.mode.bean.Version;
import com.fenlevik.management.mode.downapk.InstallUtils;
import com.fenlevik.management.mode.utils.BoardUtil;
import com.fenlevik.management.mode.utils.DialogUtil;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.dialog.BindAlipayDialog;
import com.fenlevik.management.view.common.dialog.BindBankDialog;
import com.fenlevik.management.view.common.dialog.BindWeixinDialog;
import com.fenlevik.management.view.common.dialog.ChangePasswordDialog;
import com.fenlevik.management.view.common.dialog.VersionUpDataDialog;

@SuppressLint(value = {"SetTextI18n"})
public class BindAccountActivity extends BaseActivity implements
        BindAlipayDialog.DialogClickListener,
        BindBankDialog.DialogClickListener,
        ChangePasswordDialog.DialogClickListener,
        VersionUpDataDialog.DialogClickListener {


    @BindView(R.id.tv_alipay_number)
    TextView tvAlipayNumber;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.rl_bind_alipay)
    RelativeLayout rlBindAlipay;
    @BindView(R.id.rl_bind_weixin)
    RelativeLayout rlBindWeixin;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.rl_bind_bank_card)
    RelativeLayout rlBindBankCard;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    @Override
    public void initView() {
        setTitle("账号设置");

        // Version name of the installed app, read through Tools.
        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());

    }

    @Override
    public void initData() {
        // Loads the current profile under code 2 so that dataBack can fill the three account rows.
        HttpClient.getInstance(getContext()).getUserInfo(this, 2);
    }

    @OnClick({R.id.rl_bind_alipay, R.id.rl_bind_weixin, R.id.rl_bind_bank_card, R.id.tv_change_password, R.id.rl_check_version})
    public void onViewClicked(View view) {
        // Rows disabled by displayUserInfo no longer deliver clicks, so the bind dialogs open only
        // for accounts that are not yet bound.
        switch (view.getId()) {
            case R.id.tv_change_password:
                ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(getContext());
                changePasswordDialog.setDialogClickListener(this);
                changePasswordDialog.show();
                break;
            case R.id.rl_bind_alipay:
                BindAlipayDialog bindAlipayDialog = new BindAlipayDialog(getContext());
                bindAlipayDialog.setDialogClickListener(this);
                bindAlipayDialog.show();
                break;
            case R.id.rl_bind_bank_card:
                BindBankDialog bindBankDialog = new BindBankDialog(getContext());
                bindBankDialog.setDialogClickListener(this);
                bindBankDialog.show();
                break;
            case R.id.rl_bind_weixin:
                BindWeixinDialog bindWeixinDialog = new BindWeixinDialog(getContext());
                bindWeixinDialog.show();
                break;
            case R.id.rl_check_version:
                // A loading dialog is shown before the request; the answer is handled under code 4
                // in dataBack.
                DialogUtil.getInstance().showDialog(getContext());
                HttpClient.getInstance(getContext()).checkVersion(this, 4);
                break;
        }
    }

    @Override
    public void bindAlipayByDialog(String name) {
        // An empty entry is caught here and never sent; the other three profile fields are passed
        // as null.
        if (TextUtils.isEmpty(name)) {
            showInfo("请输入支付宝账号");
        } else {
            //绑定支付宝账号
            HttpClient.getInstance(getContext()).upDateUserInfo(
                    name,
                    null,
                    null,
                    null,
                    this,
                    1);
        }
    }

    @Override
    public void bindBankByDialog(String cardNumber, String bankName, String bankBrand) {
        //绑定银行卡
        HttpClient.getInstance(getContext()).bindBankCard(
                cardNumber,
                bankName,
                this,
                1);
    }

    //修改密码
    @Override
    public void changPasswordByDialog(String oldPassword, String newPassword) {
        // Under code 3, dataBack only shows a success message; no data is read from the response.
        HttpClient.getInstance(getContext()).changePassword(
                oldPassword,
                newPassword,
                this,
                3);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            // After a bind, the soft keyboard is closed and user info is fetched again under code
            // 2, which redraws the rows with the new account.
            case 1:
                BoardUtil.closeBoardInActivity(this);
                showInfo("操作成功");
                HttpClient.getInstance(getContext()).getUserInfo(this, 2);
                break;
            case 2:
                // The fetched profile is stored through PreferencesHelper before it is shown, so
                // the saved copy matches what is on screen.
                UserInfo userInfo = MyGsonUtil.getBeanByJson(data, UserInfo.class);
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                displayUserInfo(userInfo);
                break;
            case 3:
                showInfo("修改成功");
                break;
            case 4:
                Version version = MyGsonUtil.getBeanByJson(data, Version.class);
                // Only a strictly greater server version code offers the update. For example, a
                // server version code of 12 against an installed 12 shows the up-to-date message.
                if (version.getVersion_code() > Tools.getCurrentVersionCode()) {
                    VersionUpDataDialog versionUpDataDialog = new VersionUpDataDialog(getContext());
                    versionUpDataDialog.initData(version);
                    versionUpDataDialog.setDialogClickListener(this);
                    versionUpDataDialog.show();
                } else {
                    showInfo("当前已是最新版本");
                }
                break;
        }
    }

    @Override
    public void startUpDate(Version version) {
        // Takes the Version chosen in the update dialog and hands its URI to
        // InstallUtils.updateApk.
        InstallUtils.updateApk(getActivity(), version.getUri());
    }

    // Each of the three accounts follows the same rule. A non-empty value is shown, masked by
    // Tools.getValueWithStar or as a bound label for WeChat, and its row is disabled. An empty or
    // null value clears the text and enables the row so that the account can be bound.
    private void displayUserInfo(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.getAlipay_number())) {
            tvAlipayNumber.setText(Tools.getValueWithStar(userInfo.getAlipay_number()));
            rlBindAlipay.setEnabled(false);
        } else {
            rlBindAlipay.setEnabled(true);
            tvAlipayNumber.setText("");
        }

        if (!TextUtils.isEmpty(userInfo.getWechat_number())) {
            tvWeixinNumber.setText("已绑定");
            rlBindWeixin.setEnabled(false);
        } else {
            rlBindWeixin.setEnabled(true);
            tvWeixinNumber.setText("");
        }

        if (!TextUtils.isEmpty(userInfo.getBank_card())) {
            tvBankCard.setText(Tools.getValueWithStar(userInfo.getBank_card()));
            rlBindBankCard.setEnabled(false);
        } else {
            rlBindBankCard.setEnabled(true);
            tvBankCard.setText("");
        }
    }

    /**
     * 指定加载xml的id
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_account_bind;
    }
}
