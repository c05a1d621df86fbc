/*
 * Checks the manager's money screens: the shops' withdrawal records, the sellers' money movements
 * under the withdrawal review, and the account balance with each seller's shops. Expected rows are
 * rebuilt from the test server's live tables with the ManagerScreenTest helpers. One test posts a
 * seller withdrawal straight to the server to see a refresh pick it up.
 */
package com.fenlevik.management.view.manager.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ManagerMoneyTest extends ManagerScreenTest {

    @Test
    public void withdrawalRecordsOfTheShops() throws Exception {
        SellerWithdrawalActivity screen = fromGrid("提现审核");
        List<JsonObject> all = data("withdrawals");
        all.sort(Comparator.comparing((JsonObject w) -> s(w, "created_at")).reversed());
        List<String> expected = new ArrayList<>();
        // Indexed by the withdrawal's status; statuses 0 and 3 show the same label.
        String[] status = {"提现中", "提现成功", "提现失败", "提现中"};
        for (JsonObject w : all) {
            // For bank_name "微信" the account view is hidden, and rows() reads it as "-".
            expected.add(s(data("shops").get(i(w, "shop_id") - 1), "shop_name") + " " + money(w, "money") + " " + s(w, "created_at")
                    + " " + status[i(w, "status")] + " 提现方式：" + s(w, "bank_name") + " "
                    + (s(w, "bank_name").equals("微信") ? "-" : "账号信息：" + s(w, "bank_card"))
                    + " 交易前金额：¥" + money(w, "before_money") + " 交易后金额：¥" + money(w, "last_money"));
        }
        assertEquals(expected, rows(screen.findViewById(R.id.lv_data), R.id.tv_store_name, R.id.tv_withdraw_money,
                R.id.tv_withdraw_time, R.id.tv_withdraw_status, R.id.tv_withdraw_type, R.id.tv_withdraw_account,
                R.id.tv_withdraw_before_money, R.id.tv_withdraw_after_money));
    }

    @Test
    public void transactionTabListsTheSellersMovementsAndKeepsBothLists() throws Exception {
        SellerWithdrawalActivity screen = fromGrid("提现审核");
        click(screen, "交易记录");
        // The transaction records are the screen's second fragment.
        View tab = screen.getSupportFragmentManager().getFragments().get(1).getView();
        ListView moves = tab.findViewById(R.id.lv_data);
        // The first load shows 15 rows, and loadMore() grows the list to the total the server
        // reports for the same request.
        assertEquals(15, moves.getCount());
        loadMore(moves);
        String token = PreferencesHelper.getInstance().getManagerInfo().getToken();
        assertEquals(server.post("manager/sellerMoneyRecord", "token", token).getAsJsonObject("result").get("total").getAsInt(), moves.getCount());

        // A seller's withdrawal (today, on page 1) shows after a pull.
        String seller = server.post("seller/login", "account", "shangjia", "password", "123456").getAsJsonObject("result").get("token").getAsString();
        // A 10.00 withdrawal from shop 1 is written on the server with the seller's own token,
        // outside the app.
        server.post("seller/withdraw", "token", seller, "shop_id", "1", "money", "10", "type", "0");
        // The list is scrolled back to its top and pending work is let run before the pull to
        // refresh.
        moves.setSelection(0);
        settle();
        pull(tab.findViewById(R.id.refresh));
        // The new movement reads "-10.00" with the withdrawal kind among the refreshed rows.
        assertTrue(rows(moves, R.id.tv_shop_name, R.id.tv_money, R.id.tv_type)
                .contains("店铺：" + s(data("shops").get(0), "shop_name") + " -10.00 变动方式：提现"));

        // Each tab keeps its list: the records as loaded before the withdrawal.
        click(screen, "提现记录");
        // The withdrawal list was loaded before the post, so it is one row short of the server's
        // table.
        assertEquals(data("withdrawals").size() - 1, ((ListView) screen.findViewById(R.id.lv_data)).getCount());
        click(screen, "交易记录");
        assertTrue(moves.isShown());
        // 15 rows again, the size of a first page, not the longer list loadMore() had built.
        assertEquals(15, moves.getCount());
    }

    @Test
    public void balanceAndTheSellersShops() throws Exception {
        ManagerBalanceActivity screen = fromGrid("账户管理");
        assertEquals(money(data("managers").get(0), "balance"), ((TextView) screen.findViewById(R.id.tv_balance)).getText().toString());
        ListView list = screen.findViewById(R.id.lv_data);
        // LocalDate prints yyyy-MM-dd, so its first seven characters name the month.
        String month = LocalDate.now().toString().substring(0, 7);
        List<String> expected = new ArrayList<>();
        for (JsonObject seller : data("sellers")) {
            double sum = 0;
            int orders = 0;
            Set<String> areas = new LinkedHashSet<>();
            List<String> shops = new ArrayList<>();
            for (JsonObject x : data("shops")) {
                // Only shops whose user_id matches the seller's count toward that seller's row.
                if (i(x, "user_id") != i(seller, "user_id")) continue;
                sum += x.get("balance").getAsDouble();
                areas.add(s(data("areas").get(i(x, "area_id") - 1), "address"));
                shops.add(s(x, "shop_name") + " ¥" + money(x, "balance"));
                for (JsonObject o : data("orders")) {
                    // Orders of this month count unless their status is 5 or 6.
                    if (i(o, "shop_id") == i(x, "shop_id") && i(o, "status") != 5 && i(o, "status") != 6 && s(o, "date").startsWith(month)) orders++;
                }
            }
            // shops becomes a list string such as "[A ¥1.00, B ¥2.00]", which is matched below by
            // the nested grid's rows.
            expected.add(s(seller, "realname") + " ¥" + String.format("%.2f", sum) + " " + String.join(" ", areas) + " " + orders + " " + shops);
        }
        List<String> shown = rows(list, R.id.tv_store_name, R.id.tv_seller_amount, R.id.tv_school, R.id.tv_month_order_count);
        for (int k = 0; k < shown.size(); k++) {
            // Each row's nested gv_data grid is drawn through getView, and its rows are appended
            // in the same list form.
            shown.set(k, shown.get(k) + " " + rows(list.getAdapter().getView(k, null, list).findViewById(R.id.gv_data), R.id.tv_store_name, R.id.tv_balance));
        }
        assertEquals(expected, shown);
    }
}
