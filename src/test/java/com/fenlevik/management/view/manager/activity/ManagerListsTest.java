/*
 * Compares two manager lists, customers and shop applications, with the rows of the test server's
 * tables sorted newest first.
 */
package com.fenlevik.management.view.manager.activity;

import com.fenlevik.management.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ManagerListsTest extends ManagerScreenTest {

    /** The stand-in's rows of the table, newest first. */
    private List<JsonObject> newest(String table) {
        List<JsonObject> rows = data(table);
        // created_at is compared as text, which follows time only while every value has the same
        // fixed-width format.
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed());
        return rows;
    }

    @Test
    public void customersOfTheAreas() throws Exception {
        CustomerManagerActivity screen = fromGrid("顾客管理");
        List<String> expected = new ArrayList<>();
        // text2 holds the mobile and the address separated by two spaces; the join adds the single
        // space after the nickname.
        for (JsonObject c : newest("customers")) expected.add(s(c, "nickname") + " " + s(c, "mobile") + "  " + s(c, "address"));
        assertEquals(expected, rows(screen.findViewById(R.id.lv_data), android.R.id.text1, android.R.id.text2));
    }

    @Test
    public void applicationsWithTheirStatus() throws Exception {
        SellerApplyEnterActivity screen = fromGrid("商家入驻申请");
        // Indexed by the application's status value 0, 1 or 2.
        String[] status = {"待审核", "已通过", "已拒绝"};
        List<String> expected = new ArrayList<>();
        for (JsonObject a : newest("applications")) {
            expected.add(s(a, "shop_name") + " " + status[i(a, "status")] + " " + s(a, "username") + " " + s(a, "mobile") + " "
                    + s(a, "address") + " " + s(a, "created_at"));
        }
        // Six text views per row, read in the same order as the parts of the expected string.
        assertEquals(expected, rows(screen.findViewById(R.id.lv_data), R.id.tv_store_name, R.id.tv_apply_status,
                R.id.tv_seller_name, R.id.tv_seller_phone, R.id.tv_store_address, R.id.tv_apply_time));
    }
}
