/*
 * Tests the seller's balance and withdrawal screens against the test server. `openWithdrawal`
 * signs in, opens the balance screen with the "fee" extra, taps 提现 and returns the withdrawal
 * screen. It keeps the balance screen in `balance` so that `succeeds` can hand the result back.
 * `submit` expects a refusal toast with the screen left open. `succeeds` expects success, delivers
 * the result and settles so the balance reloads. `shop` and `withdrawals` read the server's arrays
 * to confirm what was stored.
 */
package com.fenlevik.management.view.seller.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.view.common.activity.WelcomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seed seller shangjia: shops 1-3 with 256.50, 88.00 and 120.00 (464.50), withdraw-all allowed, no Alipay or card. */
public class AccountBalanceTest extends AppTest {

    private AccountBalanceActivity balance;

    /**
     * Passes the optional seller account on to `sellerSession`; with none given, the default
     * seller signs in.
     */
    private SellerBalanceActivity openWithdrawal(String... seller) throws Exception {
        sellerSession(seller);
        balance = open(AccountBalanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountBalanceActivity.class)
                .putExtra("data_key1", "fee"));
        click(balance, "提现");
        return next(balance);
    }

    /** The list of tab i (0 cash records, 1 transactions). */
    private static ListView tab(FragmentActivity screen, int i) {
        // Index 0 is the cash records tab and index 1 the transactions tab.
        return screen.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.lv_data);
    }

    /** Row i as the list draws it (a screen under another is not laid out again). */
    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    private void submit(SellerBalanceActivity screen, String money, String refusal) {
        ((EditText) screen.findViewById(R.id.edit_money)).setText(money);
        click(screen, "申请提现");
        assertEquals(refusal, toast());
        assertFalse(screen.isFinishing());
    }

    /** Ends the withdrawal screen's result on the balance screen, as Android does. */
    private void succeeds(SellerBalanceActivity screen) {
        click(screen, "申请提现");
        assertEquals("提现申请提交成功", toast());
        assertTrue(screen.isFinishing());
        shadowOf(balance).receiveResult(shadowOf(balance).getNextStartedActivityForResult().intent, shadowOf(screen).getResultCode(), null);
        settle();
    }

    private JsonObject shop(int id) {
        // Shop ids map to array index id - 1, so this relies on the seed order.
        return server.data().getAsJsonArray("shops").get(id - 1).getAsJsonObject();
    }

    private int withdrawals() {
        return server.data().getAsJsonArray("withdrawals").size();
    }

    @Test
    public void wholeShopBalanceWithdrawnFromHomeLowersBalanceAndAddsRecord() throws Exception {
        sellerSession();
        MainActivity main = next(open(WelcomeActivity.class));
        click((View) find(main, "账户余额").getParent(), "账户余额");
        balance = next(main);
        // 256.50 + 88.00 + 120.00 = 464.50, the three shops added together.
        assertEquals("464.50", ((TextView) balance.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(3, tab(balance, 0).getCount());
        click(balance, "手续费");
        Intent fee = shadowOf(balance).getNextStartedActivity();
        // The fee page address is `base_url` plus a path, passed in `data_key2`.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "mobile/page/fee", fee.getStringExtra("data_key2"));

        click(balance, "交易记录");
        ListView moves = tab(balance, 1);
        assertTrue(moves.isShown());
        assertEquals(15, moves.getCount());
        View first = row(moves, 0);
        assertEquals("店铺：东区奶茶", text(first, R.id.tv_shop_name));
        assertEquals("+12.00", text(first, R.id.tv_money));
        assertEquals("订单金额：13.50", text(first, R.id.tv_order_money));

        click(balance, "提现");
        SellerBalanceActivity screen = next(balance);
        click(screen, "全部余额");
        // The first shop is preselected. 全部余额 fills in its balance as "256.5", with no trailing
        // zero.
        assertEquals("256.5", ((EditText) screen.findViewById(R.id.edit_money)).getText().toString());
        succeeds(screen);
        // 464.50 − 256.50 = 208.00.
        assertEquals("208.00", ((TextView) balance.findViewById(R.id.tv_balance)).getText().toString());
        ListView cash = tab(balance, 0);
        assertEquals(4, cash.getCount());
        // The new record is listed first, taking the cash tab from 3 rows to 4.
        assertEquals("¥256.50", text(row(cash, 0), R.id.tv_cash_money));
        assertEquals(0, shop(1).get("balance").getAsDouble(), 0);
    }

    @Test
    public void withdrawalWaitsForTheBalance() throws Exception {
        sellerSession();
        // With the server gone the balance never loads, and 提现 then starts nothing.
        server.stop();
        server = null;
        balance = open(AccountBalanceActivity.class);
        click(balance, "提现");
        assertNull(shadowOf(balance).getNextStartedActivity());
    }

    @Test
    public void eachRefusedWithdrawalKeepsTheScreen() throws Exception {
        SellerBalanceActivity screen = openWithdrawal();
        int before = withdrawals();
        submit(screen, "0", "请输入大于0的提现金额");
        // "0" and "." are both refused as not above zero. 256.51 is one cent over shop 1's
        // balance.
        submit(screen, ".", "请输入大于0的提现金额");
        submit(screen, "256.51", "提现金额大于当前店铺余额");
        click(screen, "支付宝");
        submit(screen, "10", "请输入支付宝账号");
        click(screen, "银行卡");
        // Alipay and bank card are refused because this seller has neither bound. No withdrawal is
        // stored.
        submit(screen, "10", "请去绑定银行卡号码");
        assertEquals(before, withdrawals());

        // The app checks the balance it loaded; the server refuses what is no longer there.
        click(screen, "微信");
        // The server's balance drops to 5 after the app loaded 256.50. The app's own check passes,
        // the server refuses, and the submit button is enabled again.
        shop(1).addProperty("balance", 5);
        submit(screen, "10", "余额不足");
        assertTrue(screen.findViewById(R.id.tv_submit).isEnabled());
        assertEquals(before, withdrawals());
    }

    @Test
    public void sellerWithoutShopsIsAskedForOne() throws Exception {
        // Moves every shop to user 9, so the signed-in seller owns none.
        for (JsonElement s : server.data().getAsJsonArray("shops")) s.getAsJsonObject().addProperty("user_id", 9);
        SellerBalanceActivity screen = openWithdrawal();
        click(screen.findViewById(R.id.ll_shop), "ll_shop");
        assertEquals("暂无店铺数据", toast());
        submit(screen, "10", "请选择要提现的商户");
    }

    @Test
    public void allShopsWithdrawalEmptiesEveryShop() throws Exception {
        SellerBalanceActivity screen = openWithdrawal();
        View shops = screen.findViewById(R.id.ll_shop);
        click(shops, "ll_shop");
        // Entry 0 is 全部店铺, so entry 2 is shop 2. 88.01 is one cent over its 88.00.
        pick(2);
        assertEquals(shop(2).get("shop_name").getAsString(), ((TextView) screen.findViewById(R.id.tv_shop_name)).getText().toString());
        submit(screen, "88.01", "提现金额大于当前店铺余额");

        click(shops, "ll_shop");
        pick(0);
        EditText money = screen.findViewById(R.id.edit_money);
        assertNotNull(find(screen, "全部店铺"));
        // 全部店铺 fixes the amount at the 464.50 total and disables the field.
        assertEquals("464.50", money.getText().toString());
        assertFalse(money.isEnabled());
        int before = withdrawals();
        succeeds(screen);
        // An all-shops withdrawal stores one record per shop, three in all.
        assertEquals(before + 3, withdrawals());
        for (int id = 1; id <= 3; id++) assertEquals(0, shop(id).get("balance").getAsDouble(), 0);
        assertEquals("0.00", ((TextView) balance.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void singleShopSellerWithdrawsToBoundCard() throws Exception {
        SellerBalanceActivity screen = openWithdrawal("shangjia2");
        click(screen.findViewById(R.id.ll_shop), "ll_shop");
        // shangjia2's picker holds one shop, and entry 0 is shop 4.
        pick(0);
        assertEquals(shop(4).get("shop_name").getAsString(), ((TextView) screen.findViewById(R.id.tv_shop_name)).getText().toString());
        click(screen, "银行卡");
        assertEquals("6222020200001234", ((TextView) screen.findViewById(R.id.tv_bank_number)).getText().toString());
        ((EditText) screen.findViewById(R.id.edit_money)).setText("10");
        succeeds(screen);
        JsonObject w = server.data().getAsJsonArray("withdrawals").get(withdrawals() - 1).getAsJsonObject();
        assertEquals(2, w.get("type").getAsInt());
        // Withdrawing 10 leaves 56, so shop 4 held 66. The record's type is 2 when the bank card
        // is chosen.
        assertEquals(56, shop(4).get("balance").getAsDouble(), 0);
        assertEquals("56.00", ((TextView) balance.findViewById(R.id.tv_balance)).getText().toString());
    }
}
