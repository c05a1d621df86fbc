/*
 * Checks the seller statistics screen by recomputing its figures from the orders in
 * `server.data()` and comparing them with the chart, the rows and the popups. counted keeps orders
 * of the chosen shops, leaving out status 5 and 6. periods groups them into counts and amounts by
 * a key taken from the date. dishes totals goods by name for a period. rows reads each row's texts
 * through the list's adapter. pickShop maps the picked shop's shown name back to its id, so the
 * expected figures follow whichever shop is picked.
 */
package com.fenlevik.management.view.seller.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StatisticsDataTest extends AppTest {

    /**
     * Today's ISO date is taken once. Its first 7 characters give the month prefix and the whole
     * string gives the day.
     */
    private static final String TODAY = LocalDate.now().toString();

    /** The texts of the ids in each row of the list, as its adapter draws them. */
    private static List<String> rows(View list, int... ids) {
        ListView lv = (ListView) list;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Builds each row through the adapter with no view to reuse, so rows scrolled off
            // screen are read too.
            View row = lv.getAdapter().getView(i, null, lv);
            StringBuilder b = new StringBuilder();
            for (int id : ids) b.append(' ').append(((TextView) row.findViewById(id)).getText());
            // Joins the labels with spaces and drops the leading one; for example, name, num and
            // amount give "X 2 6.00".
            out.add(b.substring(1));
        }
        return out;
    }

    /** The stand-in's orders of the shops that count in figures (neither new nor cancelled). */
    private List<JsonObject> counted(int... shops) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            int status = o.get("status").getAsInt();
            // An order counts once for each matching entry in shops, so a repeated shop id would
            // count it twice.
            for (int s : shops) if (s == o.get("shop_id").getAsInt() && status != 5 && status != 6) out.add(o);
        }
        return out;
    }

    /** Those orders by period (key of their date), newest first: {count, amount}. */
    private Map<String, double[]> periods(Function<String, String> key, int... shops) {
        // ISO date keys of equal length sort like their dates, so the reversed order puts the
        // newest period first.
        Map<String, double[]> m = new TreeMap<>(Collections.reverseOrder());
        for (JsonObject o : counted(shops)) {
            // A new period starts at {0, 0}; each order adds 1 to the count and its amount to the
            // total.
            double[] v = m.computeIfAbsent(key.apply(o.get("date").getAsString()), k -> new double[2]);
            v[0]++;
            v[1] += o.get("amount").getAsDouble();
        }
        return m;
    }

    /** "name num amount" of each dish sold in those orders of the period (a date prefix), sorted by text. */
    private List<String> dishes(String period, int... shops) {
        Map<String, double[]> m = new TreeMap<>();
        for (JsonObject o : counted(shops)) {
            // The period is a prefix, so "yyyy-MM" picks a month and a full date picks one day.
            if (!o.get("date").getAsString().startsWith(period)) continue;
            for (JsonElement e : o.getAsJsonArray("order_goods")) {
                double[] v = m.computeIfAbsent(e.getAsJsonObject().get("goods_name").getAsString(), k -> new double[2]);
                v[0] += e.getAsJsonObject().get("goods_num").getAsInt();
                v[1] += e.getAsJsonObject().get("goods_amount").getAsDouble();
            }
        }
        List<String> out = new ArrayList<>();
        // Counts are printed as ints and amounts with two decimals, in the default locale.
        m.forEach((k, v) -> out.add(k + " " + (int) v[0] + " " + String.format("%.2f", v[1])));
        Collections.sort(out);
        return out;
    }

    /** The rows hold the expected ones, ordered by their column col, largest first. */
    private static void assertRows(List<String> expected, List<String> rows, int col) {
        for (int i = 1; i < rows.size(); i++) {
            // Checks that column col never rises down the rows, columns being split on spaces; col
            // 1 is the number sold and col 2 the amount.
            assertTrue(rows.toString(), Double.parseDouble(rows.get(i - 1).split(" ")[col]) >= Double.parseDouble(rows.get(i).split(" ")[col]));
        }
        List<String> sorted = new ArrayList<>(rows);
        // Compares a sorted copy, so rows tied on col may come in any order.
        Collections.sort(sorted);
        assertEquals(expected, sorted);
    }

    private static String amount(double v) {
        // Rounds to cents and prints as a double: 12.345 becomes 1234.5, rounds to 1235 and prints
        // as "12.35", while 30 prints as "30.0".
        return String.valueOf(Math.round(v * 100) / 100.0);
    }

    /** The chart shows the last seven days and the day rows every day with orders, as the stand-in's orders give them. */
    private void assertFigures(StatisticsDataActivity screen, int... shops) {
        Map<String, double[]> days = periods(d -> d, shops);
        LineData chart = ((LineChart) screen.findViewById(R.id.line_chart)).getData();
        for (int k = 0; k < 7; k++) {
            // k = 0 is six days ago and k = 6 is today; the X label is the "MM-dd" part of the
            // date.
            String day = LocalDate.now().minusDays(6 - k).toString();
            assertEquals(day.substring(5), chart.getXVals().get(k));
            double[] v = days.get(day);
            // A day with no orders is expected to plot 0, within 0.01.
            assertEquals(v == null ? 0 : v[1], chart.getDataSetByIndex(0).getEntryForIndex(k).getVal(), 0.01);
        }
        List<String> expected = new ArrayList<>();
        // Day rows split the date into the year "yyyy" and "MM-dd".
        days.forEach((d, v) -> expected.add(d.substring(0, 4) + " " + d.substring(5) + " " + (int) v[0] + " " + amount(v[1])));
        assertEquals(expected, rows(screen.findViewById(R.id.lv_data), R.id.tv_year, R.id.tv_month_day, R.id.tv_oder_count, R.id.tv_order_money));
    }

    @Test
    public void figuresMatchTheOrdersOfAllShopsThenOfOne() throws Exception {
        sellerSession();
        MainActivity main = open(MainActivity.class);
        click((View) find(main, "数据统计").getParent(), "数据统计");
        StatisticsDataActivity screen = next(main);
        assertNotNull(find(screen, "全部店铺"));
        assertFigures(screen, 1, 2, 3);
        // A later page asked for before a shop is picked: the shop's list starts again from its first page.
        loadMore(screen.findViewById(R.id.lv_data));
        // pickShop runs first as the argument, so the figures are checked for the shop now shown.
        assertFigures(screen, pickShop(screen, 2));
    }

    /** Picks that row of the shop picker; gives the id of the shop it shows. */
    private int pickShop(StatisticsDataActivity screen, int row) {
        click(screen.findViewById(R.id.ll_store), "店铺");
        pick(row);
        String name = ((TextView) screen.findViewById(R.id.tv_store_name)).getText().toString();
        // shop stays 0 if no name matches, and counted then finds no orders.
        int shop = 0;
        for (JsonElement e : server.data().getAsJsonArray("shops")) {
            if (e.getAsJsonObject().get("shop_name").getAsString().equals(name)) shop = e.getAsJsonObject().get("shop_id").getAsInt();
        }
        return shop;
    }

    @Test
    public void monthAndYearRowsAndAPeriodsDishes() throws Exception {
        sellerSession();
        StatisticsDataActivity screen = open(StatisticsDataActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        click(screen, "按年");
        List<String> expected = new ArrayList<>();
        // Year rows show the year in tv_month_day, beside the count and amount.
        periods(d -> d.substring(0, 4), 1, 2, 3).forEach((y, v) -> expected.add(y + " " + (int) v[0] + " " + amount(v[1])));
        assertEquals(expected, rows(list, R.id.tv_month_day, R.id.tv_oder_count, R.id.tv_order_money));

        click(screen, "按月");
        expected.clear();
        // Month rows show the year in tv_year and the month without its leading zero plus "月", so
        // "03" becomes "3月".
        periods(d -> d.substring(0, 7), 1, 2, 3).forEach((m, v) -> expected.add(m.substring(0, 4) + " "
                + Integer.parseInt(m.substring(5)) + "月 " + (int) v[0] + " " + amount(v[1])));
        assertEquals(expected, rows(list, R.id.tv_year, R.id.tv_month_day, R.id.tv_oder_count, R.id.tv_order_money));

        // The first row is the newest month, taken to be the current one; its popup lists that
        // month's dishes ordered by amount.
        click(list.getChildAt(0), "row");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String month = TODAY.substring(0, 7);
        assertNotNull(find(popup, month));
        assertRows(dishes(month, 1, 2, 3), rows(popup.findViewById(R.id.lv_data), R.id.tv_name, R.id.tv_num, R.id.tv_amount), 2);
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void goodsFollowTheTimeAndSortPicked() throws Exception {
        sellerSession();
        StatisticsDataActivity screen = open(StatisticsDataActivity.class);
        click((View) find(screen, "商品统计").getParent(), "商品统计");
        // After "商品统计", fragment 1 holds the goods statistics and its list.
        View goods = screen.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_data);
        int[] ids = {R.id.tv_goods_name, R.id.tv_total_num, R.id.tv_total_amount};
        // By default the goods are today's, ordered by number sold.
        assertRows(dishes(TODAY, 1, 2, 3), rows(goods, ids), 1);

        // The second entry of the time picker switches to "按月", and the second entry of the sort
        // picker orders by amount, so column 2 is checked.
        click(screen, "按天");
        pick(1);
        click(screen, "按销量");
        pick(1);
        assertNotNull(find(screen, "按月"));
        assertRows(dishes(TODAY.substring(0, 7), 1, 2, 3), rows(goods, ids), 2);
        // A page is loaded before picker row 1's shop is picked, and the list must match that
        // shop's month alone.
        loadMore((ListView) goods);
        assertRows(dishes(TODAY.substring(0, 7), pickShop(screen, 1)), rows(goods, ids), 2);
    }
}
