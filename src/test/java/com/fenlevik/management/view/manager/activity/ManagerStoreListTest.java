/*
 * Checks the manager's shop list against rows computed from the test server's data. `shops` builds
 * the expected row text for an area and status filter, and adds up today's order amounts for each
 * shop. The tests change the area and status pickers through `click` and `pick`, then compare the
 * result with the list rows read through `IDS`. The second test adds 16 shops so that the list has
 * to page.
 */
package com.fenlevik.management.view.manager.activity;

import android.widget.ListView;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ManagerStoreListTest extends ManagerScreenTest {

    /**
     * The order must match the order in which `shops` joins the fields. Otherwise the expected and
     * actual rows differ even when the data agrees.
     */
    private static final int[] IDS = {R.id.tv_store_name, R.id.tv_store_status, R.id.tv_store_address, R.id.tv_today_amount, R.id.tv_balance};

    /** The rows the stand-in's shops of the area (0: all) with that status should give, today's takings from its orders. */
    private List<String> shops(int area, int status) {
        List<String> out = new ArrayList<>();
        for (JsonObject x : data("shops")) {
            // `&&` binds tighter than `||`. So area 0 skips only the area check, while the status
            // is always checked.
            if (area > 0 && i(x, "area_id") != area || i(x, "status") != status) continue;
            double today = 0;
            for (JsonObject o : data("orders")) {
                // Only this shop's orders count. Orders with status 5 or 6 are left out, and the
                // date must equal today's `LocalDate` text (yyyy-MM-dd).
                if (i(o, "shop_id") == i(x, "shop_id") && i(o, "status") != 5 && i(o, "status") != 6
                        && s(o, "date").equals(LocalDate.now().toString())) today += o.get("amount").getAsDouble();
            }
            // Status 1 gets one label and every other status gets the second. Today's sum is shown
            // with two decimals, so 12 plus 13.5 gives "25.50".
            out.add(s(x, "shop_name") + " " + (status == 1 ? "营业中" : "休息中") + " " + s(x, "addr") + " "
                    + String.format("%.2f", today) + " " + money(x, "balance"));
        }
        return out;
    }

    @Test
    public void listFollowsTheAreaAndStatusPicked() throws Exception {
        ManagerStoreListActivity screen = fromGrid("店铺管理");
        ListView list = screen.findViewById(R.id.lv_data);
        // The screen opens with all areas and status 1.
        assertEquals(shops(0, 1), rows(list, IDS));

        click(screen.findViewById(R.id.tv_school), "校区");
        pick(2);
        assertEquals("西校区", ((TextView) screen.findViewById(R.id.tv_school)).getText().toString());
        assertEquals(shops(2, 1), rows(list, IDS));
        click(screen.findViewById(R.id.tv_store_status), "开店状态");
        pick(0);
        assertEquals(shops(2, 0), rows(list, IDS));
        click(screen.findViewById(R.id.tv_school), "校区");
        pick(1);
        // This area and status pair has no shops, so the list is empty and the placeholder text
        // appears.
        assertEquals(0, list.getCount());
        assertNotNull(find(screen, "暂无数据"));
        click(screen.findViewById(R.id.tv_school), "校区");
        pick(0);
        assertEquals(shops(0, 0), rows(list, IDS));
    }

    @Test
    public void loadMoreAppendsAndAFilterStartsAgain() throws Exception {
        JsonObject first = data("shops").get(0);
        // Adds 16 copies of the first shop with ids 100 to 115. The first page then holds 15 rows,
        // and the rest come only from `loadMore`.
        for (int k = 0; k < 16; k++) {
            JsonObject x = first.deepCopy();
            x.addProperty("shop_id", 100 + k);
            x.addProperty("shop_name", "新店" + k);
            server.data().getAsJsonArray("shops").add(x);
        }
        managerSession();
        ManagerStoreListActivity screen = open(ManagerStoreListActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        assertEquals(15, list.getCount());
        loadMore(list);
        assertEquals(shops(0, 1), rows(list, IDS));
        click(screen.findViewById(R.id.tv_school), "校区");
        pick(2);
        // After a filter change the list matches the filtered rows alone, with no rows kept from
        // the earlier paging.
        assertEquals(shops(2, 1), rows(list, IDS));
    }
}
