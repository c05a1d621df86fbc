package com.fenlevik.management.view.manager.activity;

import android.widget.ListView;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ManagerMoneyTest extends ManagerScreenTest {

    @Test
    public void withdrawalRecordsOfTheShops() throws Exception {
        SellerWithdrawalActivity screen = fromGrid("提现审核");
        assertNull(find(screen, "交易记录"));
        List<JsonObject> all = data("withdrawals");
        all.sort(Comparator.comparing((JsonObject w) -> s(w, "created_at")).reversed());
        List<String> expected = new ArrayList<>();
        String[] status = {"提现中", "提现成功", "提现失败", "提现中"};
        for (JsonObject w : all) {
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
    public void balanceAndTheSellersShops() throws Exception {
        ManagerBalanceActivity screen = fromGrid("账户管理");
        assertEquals(money(data("managers").get(0), "balance"), ((TextView) screen.findViewById(R.id.tv_balance)).getText().toString());
        ListView list = screen.findViewById(R.id.lv_data);
        String month = LocalDate.now().toString().substring(0, 7);
        List<String> expected = new ArrayList<>();
        for (JsonObject seller : data("sellers")) {
            double sum = 0;
            int orders = 0;
            Set<String> areas = new LinkedHashSet<>();
            List<String> shops = new ArrayList<>();
            for (JsonObject x : data("shops")) {
                if (i(x, "user_id") != i(seller, "user_id")) continue;
                sum += x.get("balance").getAsDouble();
                areas.add(s(data("areas").get(i(x, "area_id") - 1), "address"));
                shops.add(s(x, "shop_name") + " ¥" + x.get("balance").getAsDouble());
                for (JsonObject o : data("orders")) {
                    if (i(o, "shop_id") == i(x, "shop_id") && i(o, "status") != 5 && i(o, "status") != 6 && s(o, "date").startsWith(month)) orders++;
                }
            }
            expected.add(s(seller, "realname") + " ¥" + String.format("%.2f", sum) + " " + String.join(" ", areas) + " " + orders + " " + shops);
        }
        List<String> shown = rows(list, R.id.tv_store_name, R.id.tv_seller_amount, R.id.tv_school, R.id.tv_month_order_count);
        for (int k = 0; k < shown.size(); k++) {
            shown.set(k, shown.get(k) + " " + rows(list.getAdapter().getView(k, null, list).findViewById(R.id.gv_data), R.id.tv_store_name, R.id.tv_balance));
        }
        assertEquals(expected, shown);
    }
}
