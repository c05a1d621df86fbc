/*
 * Collects a shop withdrawal request and sends it to the server. initData reads a SellerBalance
 * from the intent and selects the first shop. The shop row opens a picker, and its choice arrives
 * in optionsBack, which switches either to a single shop or, for users allowed to withdraw all, to
 * an all-shops mode. The three radio buttons set payType and show the matching account row. Submit
 * checks the amount, the shop balance and the account, then calls balanceWithdrawal with request
 * code 1, keeping the button disabled while that request is pending.
 */
package com.fenlevik.management.view.seller.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.SellerBalance;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.BoardUtil;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SellerBalanceActivity extends BaseActivity {


    @BindView(R.id.img_shop_logo)
    ImageView imgShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_balance)
    TextView tvShopBalance;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_alipay_number)
    EditText editAlipayNumber;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private SellerBalance balance;
    /**
     * Sum of all shop balances; it is recomputed only when the shop picker is opened and is used
     * by the all-shops option.
     */
    private double allBalance;

    /**
     * Picker position chosen last, passed to the picker when it is next opened.
     */
    private int index = 0;

    /**
     * True only while the all-shops option is selected; displaySellerInfo resets it.
     */
    private boolean isAll;


    /**
     * 0 = WeChat, 1 = Alipay, 2 = bank card, set by the radio buttons; on submit, only 1 and 2
     * require an account.
     */
    private int payType = 0;

    private ShopBean currentShopsBean;

    @Override
    public void initView() {
        setTitle("账户余额");
    }

    @Override
    public void initData() {
        balance = (SellerBalance) getIntent().getSerializableExtra("data_key1");
        // With an empty shop list no shop is selected, and displaySellerInfo fills only the
        // account fields.
        if (balance.getShops().size() > 0) {
            currentShopsBean = balance.getShops().get(0);
        }
        displaySellerInfo();
    }

    @Override
    @OnClick({R.id.ll_shop, R.id.rbt_wx, R.id.rbt_alipay, R.id.rbt_bank, R.id.tv_submit, R.id.tv_all_money, R.id.tv_bank_number})
    public void onClick(View v) {
        super.onClick(v);
        BoardUtil.closeBoardInActivity(this);
        switch (v.getId()) {
            case R.id.ll_shop:
                if (balance == null || balance.getShops().size() == 0) {
                    showInfo("暂无店铺数据");
                    return;
                }
                List<String> shopList = new ArrayList<>();
                // The total is rebuilt from zero on each open, so it matches the current list
                // instead of adding up across opens.
                allBalance = 0;
                for (int i = 0; i < balance.getShops().size(); i++) {
                    shopList.add(balance.getShops().get(i).getShop_name() + "      余额:" + balance.getShops().get(i).getBalance());
                    allBalance += balance.getShops().get(i).getBalance();
                }

                if (getUserInfo().getIs_withdraw_all() == 1) {
                    // The all-shops entry is inserted at position 0, which moves every shop down
                    // one place; optionsBack undoes that shift.
                    shopList.add(0, "全部店铺      余额:" + Tools.transDoubleTo2F(allBalance));
                }
                PickerViewUtil.showOptionsList("选择店铺", shopList, getActivity(), this, index);
                break;
            case R.id.rbt_wx://微信支付
                payType = 0;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_alipay://支付宝支付
                payType = 1;
                rlAlipay.setVisibility(View.VISIBLE);
                rlBank.setVisibility(View.GONE);
                break;
            case R.id.rbt_bank://银行卡支付
                payType = 2;
                rlAlipay.setVisibility(View.GONE);
                rlBank.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_all_money://全部余额
                if (currentShopsBean == null) {
                    showInfo("请选择店铺");
                    return;
                }
                // Puts the selected shop's full balance into the amount field.
                editMoney.setText(String.valueOf(currentShopsBean.getBalance()));
                break;
            case R.id.tv_bank_number://绑定银行卡
                showInfo("请绑定银行卡");
                break;

            case R.id.tv_submit://申请提现

                String sendMoney = MyTextUtil.getValueByEditText(editMoney);
                String alipayAccount = MyTextUtil.getValueByEditText(editAlipayNumber);
                String bankCard = MyTextUtil.getValueByTextView(tvBankNumber);
                double money;
                try {
                    money = Double.parseDouble(sendMoney);
                } catch (NumberFormatException e) {
                    money = 0;
                }
                // An empty, unreadable or zero amount is rejected before any shop or channel checks.
                if (money == 0) {
                    showInfo("请输入大于0的提现金额");
                    return;
                }
                int shopId;
                // In all-shops mode the request goes out with shop id 0 and a null amount, and the
                // per-shop balance check is skipped.
                if (getUserInfo().getIs_withdraw_all() == 1 && isAll) {
                    shopId = 0;
                    sendMoney = null;
                } else {
                    if (currentShopsBean == null) {
                        showInfo("请选择要提现的商户");
                        return;
                    }
                    // Example: a shop with a balance of 50.0 rejects an amount of 80 here, while
                    // 50 passes.
                    if (money > currentShopsBean.getBalance()) {
                        showInfo("提现金额大于当前店铺余额");
                        return;
                    }
                    shopId = currentShopsBean.getShop_id();
                }
                if (payType == 1) {
                    if (TextUtils.isEmpty(alipayAccount)) {
                        showInfo("请输入支付宝账号");
                        return;
                    }
                } else if (payType == 2) {
                    if (TextUtils.isEmpty(bankCard)) {
                        showInfo("请去绑定银行卡号码");
                        return;
                    }
                }

                // The button is disabled before the request so a second tap cannot send a
                // duplicate; failBack and errorBack enable it again, and success closes the
                // screen.
                tvSubmit.setEnabled(false);
                HttpClient.getInstance(getContext()).balanceWithdrawal(sendMoney, alipayAccount, payType, shopId, this, 1);

                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Only the withdrawal request uses code 1; on success it reports the result and returns
        // RESULT_OK to the caller.
        if (requestCode == 1) {
            showInfo("提现申请提交成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void failBack(Object data, int requestCode) {
        super.failBack(data, requestCode);
        tvSubmit.setEnabled(true);


    }

    @Override
    public void errorBack(String error) {
        super.errorBack(error);
        tvSubmit.setEnabled(true);
    }

    @Override
    public void optionsBack(String value, int optionIndex) {
        super.optionsBack(value, optionIndex);
        index = optionIndex;
        // When withdraw-all is on, list position 0 is the all-shops entry and shop i sits at
        // position i + 1. Example: with three shops the picker has four rows, and choosing row 2
        // selects shops.get(1).
        if (getUserInfo().getIs_withdraw_all() == 1) {
            if (optionIndex == 0) {
                isAll = true;
                // All-shops mode locks both the amount field and the full-balance button, and
                // fills the amount with the total.
                editAlipayNumber.setText(balance.getAlipay_number());
                imgShopLogo.setImageResource(R.drawable.ic_shop_default);
                tvShopName.setText("全部店铺");
                editMoney.setText(Tools.transDoubleTo2F(allBalance));
                editMoney.setEnabled(false);
                tvAllMoney.setEnabled(false);
                tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#1b8adb'>"
                        + Tools.transDoubleTo2F(allBalance) + "元</font>"));

            } else {
                currentShopsBean = balance.getShops().get(optionIndex - 1);
                // Switching shops clears any amount entered for the previous shop.
                editMoney.setText("");
                displaySellerInfo();
            }
        } else {
            currentShopsBean = balance.getShops().get(optionIndex);
            editMoney.setText("");
            displaySellerInfo();
        }

    }

    /**
     * Restores single-shop mode: it enables amount entry again, clears isAll, and refills the
     * Alipay and bank fields before showing the current shop's header.
     */
    private void displaySellerInfo() {
        editMoney.setEnabled(true);
        tvAllMoney.setEnabled(true);
        isAll = false;

        editAlipayNumber.setText(balance.getAlipay_number());

        // The Alipay field can be edited only when the server returned no account number.
        editAlipayNumber.setEnabled(TextUtils.isEmpty(balance.getAlipay_number()));


        tvBankNumber.setText(getUserInfo().getBank_card());


        // Without a selected shop, the logo, name and balance keep whatever they showed before.
        if (currentShopsBean == null) {
            return;
        }
        ImageUtil.getInstance().loadCircle(currentShopsBean.getLogo(), imgShopLogo);
        tvShopName.setText(currentShopsBean.getShop_name());

        tvShopBalance.setText(Html.fromHtml("<font color='#999999'>可用余额  </font><font color='#1b8adb'>"
                + currentShopsBean.getBalance() + "元</font>"));

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_balance;
    }


}
