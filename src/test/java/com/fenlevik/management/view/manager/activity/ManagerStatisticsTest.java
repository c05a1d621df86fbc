/*
 * Checks the manager's operations statistics against totals rebuilt from the test server's orders.
 * The screen has a seven-day chart and rows per day, month or year, filtered by area and shop
 * through two pickers. periods() groups the counted orders under a key cut from their date, or
 * under the shop name, largest key first, to match the screen's newest-first rows.
 */
package com.fenlevik.management.view.manager.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ManagerStatisticsTest extends ManagerScreenTest {

    /**
     * The row views are read in order: year, month or day, order count, amount.
     */
    private static final int[] IDS = {R.id.tv_year, R.id.tv_month_day, R.id.tv_oder_count, R.id.tv_order_money};

    /**
     * The stand-in's counted orders (neither new nor cancelled) of the area (0: all) and shop (0: all) dated from
     * prefix, by their date's first keyLength characters (0: by shop name), largest key first: {count, amount}.
     */
    private Map<String, double[]> periods(int area, int shop, String prefix, int keyLength) {
        // Reverse key order puts the latest date first, since yyyy-MM-dd keys sort as text in time
        // order.
        Map<String, double[]> m = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject o : data("orders")) {
            // shops is indexed by shop_id minus 1.
            JsonObject x = data("shops").get(i(o, "shop_id") - 1);
            // && binds tighter than ||, so each filter applies only when its id is above 0.
            if (area > 0 && i(x, "area_id") != area || shop > 0 && i(o, "shop_id") != shop || i(o, "status") == 5 || i(o, "status") == 6
                    || !s(o, "date").startsWith(prefix)) continue;
            // keyLength 10 groups by day, 7 by month and 4 by year; 0 groups by shop name.
            double[] v = m.computeIfAbsent(keyLength == 0 ? s(x, "shop_name") : s(o, "date").substring(0, keyLength), k -> new double[2]);
            v[0]++;
            v[1] += o.get("amount").getAsDouble();
        }
        return m;
    }

    private static String amount(double v) {
        return String.format("%.2f", v);
    }

    /** The chart holds the last seven days and the rows each day with orders, as the stand-in's orders give them. */
    private void assertDays(ManagerStatisticsDataActivity screen, int area, int shop) {
        Map<String, double[]> days = periods(area, shop, "", 10);
        LineData chart = ((LineChart) screen.findViewById(R.id.line_chart)).getData();
        // Entry k is the day 6 - k days back, so entry 6 is today and entry 0 is six days ago; a
        // day without orders must read 0.
        for (int k = 0; k < 7; k++) {
            double[] v = days.get(LocalDate.now().minusDays(6 - k).toString());
            assertEquals(v == null ? 0 : v[1], chart.getDataSetByIndex(0).getEntryForIndex(k).getVal(), 0.01);
        }
        List<String> expected = new ArrayList<>();
        // Each key splits into the year and the MM-dd part after its first dash, and only days
        // with orders have rows.
        days.forEach((d, v) -> expected.add(d.substring(0, 4) + " " + d.substring(5) + " " + (int) v[0] + " " + amount(v[1])));
        assertEquals(expected, rows(screen.findViewById(R.id.lv_data), IDS));
    }

    private String text(ManagerStatisticsDataActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void figuresOfAllAreasOneAreaAndOneShop() throws Exception {
        ManagerStatisticsDataActivity screen = fromGrid("运营统计");
        assertDays(screen, 0, 0);
        // The shop picker is refused while all areas are chosen.
        click(screen.findViewById(R.id.rl_shop), "店铺");
        assertEquals("请先选择校区", toast());

        click(screen.findViewById(R.id.rl_area), "校区");
        // Index 0 of the area picker is all areas, 1 the first area and 2 the second, as the area
        // ids 1 and 2 checked below show.
        pick(1);
        assertEquals("东校区 全部店铺", text(screen, R.id.tv_school_name) + " " + text(screen, R.id.tv_shop_name));
        assertDays(screen, 1, 0);
        click(screen.findViewById(R.id.rl_shop), "店铺");
        pick(2);
        // The picked shop is found again by name, to get its id and to check that it belongs to
        // area 1.
        String name = text(screen, R.id.tv_shop_name);
        int shop = 0;
        for (JsonObject x : data("shops")) if (s(x, "shop_name").equals(name)) shop = i(x, "shop_id");
        assertEquals(1, data("shops").get(shop - 1).get("area_id").getAsInt());
        assertDays(screen, 1, shop);

        click(screen.findViewById(R.id.rl_area), "校区");
        pick(2);
        assertEquals("西校区 全部店铺", text(screen, R.id.tv_school_name) + " " + text(screen, R.id.tv_shop_name));
        assertDays(screen, 2, 0);
        click(screen.findViewById(R.id.rl_area), "校区");
        pick(0);
        assertDays(screen, 0, 0);
        // Picking all areas again refuses the shop picker once more.
        click(screen.findViewById(R.id.rl_shop), "店铺");
        assertEquals("请先选择校区", toast());
    }

    @Test
    public void monthAndYearRowsAndAPeriodsShops() throws Exception {
        managerSession();
        ManagerStatisticsDataActivity screen = open(ManagerStatisticsDataActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        click(screen, "按年");
        List<String> expected = new ArrayList<>();
        // In year mode the year view is hidden and the second view shows the year, so each row
        // starts with "-".
        periods(0, 0, "", 4).forEach((y, v) -> expected.add("- " + y + " " + (int) v[0] + " " + amount(v[1])));
        assertEquals(expected, rows(list, IDS));

        click(screen, "按月");
        expected.clear();
        // The month number is parsed to drop its leading zero, so "03" reads "3月".
        periods(0, 0, "", 7).forEach((m, v) -> expected.add(m.substring(0, 4) + " " + Integer.parseInt(m.substring(5)) + "月 "
                + (int) v[0] + " " + amount(v[1])));
        assertEquals(expected, rows(list, IDS));

        // The first row is the newest month, and its popup lists that month's shops.
        click(list.getChildAt(0), "row");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String month = LocalDate.now().toString().substring(0, 7);
        assertEquals(month, ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        expected.clear();
        periods(0, 0, month, 0).forEach((name, v) -> expected.add(name + " " + (int) v[0] + " " + amount(v[1])));
        List<String> shown = rows(popup.findViewById(R.id.lv_data), R.id.tv_name, R.id.tv_num, R.id.tv_amount);
        // The popup's own order is not checked: its rows are sorted in reverse to meet the order
        // of the name-keyed map.
        Collections.sort(shown, Collections.reverseOrder());
        assertEquals(expected, shown);
    }

    @Test
    public void anAreaWithoutShopsOffersNoShop() throws Exception {
        JsonArray shops = server.data().getAsJsonArray("shops");
        // Removing index 3 before index 2 keeps index 2 pointing at the same shop; these two are
        // the second area's shops in the test data.
        shops.remove(3);
        shops.remove(2);
        managerSession();
        ManagerStatisticsDataActivity screen = open(ManagerStatisticsDataActivity.class);
        click(screen.findViewById(R.id.rl_area), "校区");
        pick(2);
        assertEquals("西校区 暂无店铺", text(screen, R.id.tv_school_name) + " " + text(screen, R.id.tv_shop_name));
        // With no shops in the area, the list is empty and the shop picker is refused with a
        // toast.
        assertEquals(0, ((ListView) screen.findViewById(R.id.lv_data)).getCount());
        click(screen.findViewById(R.id.rl_shop), "店铺");
        assertEquals("该校区暂无店铺", toast());
    }
}
