/*
 * Tests the order tab of the manager main screen. It covers each status tab, keyword search, rider
 * appointment, the filters on the completed tab, and removal of the child list fragments along
 * with the tab. Several tab lists exist at once, so `shownList` walks the view tree to find the
 * visible `lv_data`. `rows` then builds every row through the adapter, which includes rows off
 * screen. `assertRows` checks either the exact rows or a count plus text that every row must
 * contain. Pickers are driven with `pick`, and rider popups are read through `popupRow`, which
 * takes the application's latest popup window.
 */
package com.fenlevik.management.view.manager.fragment;

import android.app.DatePickerDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.view.manager.activity.ManagerMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order tab of zhanzhang (areas 1 and 2); rows read "#day_num  shop status rider". */
public class ManagerOrderTest extends AppTest {

    /**
     * The rider label shown on an order that has no rider.
     */
    private static final String NONE = "配送员：暂无";
    private ManagerMainActivity main;

    private void openOrders() throws Exception {
        managerSession();
        main = open(ManagerMainActivity.class);
        click(main, "订单");
    }

    /**
     * Searches depth first and skips any view that is not shown, along with its subtree, so the
     * lists of hidden tabs are never returned. The first visible `lv_data` wins.
     */
    private static ListView shownList(View v) {
        if (!v.isShown()) return null;
        if (v.getId() == R.id.lv_data) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = shownList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    private static String text(ManagerMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Every row of the shown order list, drawn as the list draws it. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        ListView list = shownList(main.getWindow().getDecorView());
        // If no list is shown, the result is an empty list rather than a failure.
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            // A null `convertView` makes the adapter build a fresh row, so rows that are never
            // laid out are still read.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.tv_order_number) + " " + text(row, R.id.tv_order_status) + " " + text(row, R.id.tv_rider));
        }
        return rows;
    }

    private void assertRows(String... expected) {
        assertEquals(Arrays.asList(expected), rows());
    }

    /** Asserts n rows, all with the status label and each with the text. */
    private void assertRows(int n, String status, String text) {
        List<String> rows = rows();
        assertEquals(rows.toString(), n, rows.size());
        // The status is wrapped in spaces so it matches only the status field. For example " 待分配 "
        // cannot match inside a shop name.
        for (String row : rows) assertTrue(row, row.contains(" " + status + " ") && row.contains(text));
    }

    private void search(String keyword) {
        EditText edit = main.findViewById(R.id.edit_search);
        edit.setText(keyword);
        // Fires the keyboard's search action instead of tapping the icon. `settle` lets the reload
        // finish.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private View popupRow(int i) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_data);
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void eachTabListsOnlyItsStatus() throws Exception {
        openOrders();
        // The tab opens on 未取货.
        assertRows("#5  东区快餐 未取货 配送员：张骑手");
        click(main, "待分配");
        assertRows("#1  西区面馆 待分配 " + NONE, "#4  东区快餐 待分配 " + NONE, "#1  西区烧烤 待分配 " + NONE);
        click(main, "配送中");
        assertRows("#2  西区面馆 配送中 配送员：王骑手", "#6  东区快餐 配送中 配送员：张骑手");
        click(main, "已完成");
        assertRows(15, "已完成", "配送员：");
        click(main, "售后中");
        assertRows("#2  东区快餐 售后中 配送员：张骑手", "#1  西区面馆 售后中 配送员：王骑手");
    }

    @Test
    public void keywordSearchesTheShownTabAndEmptyKeywordIsRefused() throws Exception {
        openOrders();
        click(main, "待分配");
        // The icon and the keyboard action refuse an empty keyword with different messages.
        // Neither changes the three rows.
        click(main.findViewById(R.id.img_search), "search");
        assertEquals("请输入关键词", toast());
        search("");
        assertEquals("请输入关键字", toast());
        assertRows(3, "待分配", NONE);

        ((EditText) main.findViewById(R.id.edit_search)).setText("小张");
        click(main.findViewById(R.id.img_search), "search");
        assertRows("#1  西区面馆 待分配 " + NONE, "#1  西区烧烤 待分配 " + NONE);

        click(main, "已完成");
        // Switching tabs clears the keyword.
        assertEquals("", ((EditText) main.findViewById(R.id.edit_search)).getText().toString());
        search("13900000003");
        assertRows(2, "已完成", "#1  西区面馆");
    }

    @Test
    public void appointedOrderMovesToNotPickedUp() throws Exception {
        openOrders();
        click(main, "待分配");
        ListView list = shownList(main.getWindow().getDecorView());
        // Setting the server-side status of this order to 2 between taps makes the first
        // appointment come back as already assigned. Setting it back to 1 lets the second
        // appointment succeed.
        JsonObject order = server.data().getAsJsonArray("orders").get(20).getAsJsonObject();
        order.addProperty("status", 2);
        click(list.getChildAt(0).findViewById(R.id.tv_appoint), "指派配送员");
        click(popupRow(0), "王骑手");
        assertEquals("订单已分配", toast());
        order.addProperty("status", 1);
        click(list.getChildAt(0).findViewById(R.id.tv_appoint), "指派配送员");
        assertEquals("王骑手", text(popupRow(0), R.id.tv_rider_name));
        // The popup shows each rider's current order count.
        assertEquals("背单量：1单", text(popupRow(0), R.id.tv_rider_order_count));
        click(popupRow(0), "王骑手");
        assertEquals("指派成功", toast());
        // The appointed order leaves 待分配 and appears under 未取货 with status 0 and rider 3.
        assertRows("#4  东区快餐 待分配 " + NONE, "#1  西区烧烤 待分配 " + NONE);

        click(main, "未取货");
        assertRows("#1  西区面馆 未取货 配送员：王骑手", "#5  东区快餐 未取货 配送员：张骑手");
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(3, order.get("rider_id").getAsInt());
    }

    @Test
    public void afterSalesFilters() throws Exception {
        openOrders();
        click(main, "已完成");
        click(main.findViewById(R.id.tv_store), "店铺");
        // The store picker refuses to open until an area has been picked.
        assertEquals("请选择校区", toast());

        click(main.findViewById(R.id.tv_day), "日期");
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // `DatePicker` months start at 0, so one is subtracted from `LocalDate`'s 1-based month.
        day.getDatePicker().updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        click(day.getButton(DialogInterface.BUTTON_POSITIVE), "确定");
        assertEquals(yesterday.toString(), text(main, R.id.tv_day));
        assertRows(3, "已完成", "");
        click(main.findViewById(R.id.tv_day), "日期");
        // The negative button clears the day filter, and the full first page of 15 returns.
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE), "重置");
        assertRows(15, "已完成", "");

        click(main.findViewById(R.id.tv_school), "校区");
        pick(0);
        assertRows(12, "已完成", "东区");
        click(main.findViewById(R.id.tv_store), "店铺");
        pick(1);
        assertRows(3, "已完成", "东区奶茶");
        click(main.findViewById(R.id.tv_school), "校区");
        pick(1);
        // Changing the area clears the picked store.
        assertEquals("", text(main, R.id.tv_store));
        assertRows(3, "已完成", "西区");
        click(main.findViewById(R.id.tv_school), "校区");
        pick(0);
        click(main, "选择配送员");
        pick(2);
        // Picking a rider also clears the store.
        assertEquals("", text(main, R.id.tv_store));
        assertRows(5, "已完成", "配送员：李骑手");

        click(main, "李骑手");
        // The alert's negative button opens a popup with a search field. Typing "张" narrows it so
        // that row 0 is 张骑手.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE), "搜索");
        ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.edit_search)).setText("张");
        settle();
        click(popupRow(0), "张骑手");
        assertRows(7, "已完成", "配送员：张骑手");

        click(main, "售后中");
        // No view on 售后中 has the text 张骑手, yet its one row, built from the adapter, still names
        // that rider.
        assertNull(find(main, "张骑手"));
        assertRows("#2  东区快餐 售后中 配送员：张骑手");
    }

    @Test
    public void orderListsEndWithTheirTab() throws Exception {
        openOrders();
        FragmentManager host = main.getSupportFragmentManager();
        Fragment tab = null;
        List<Fragment> lists = new ArrayList<>();
        // Keeps the last order fragment found. Both host and child fragments are collected before
        // removal, so they can be checked afterwards.
        for (Fragment f : host.getFragments()) if (f instanceof ManagerOrderFragment) tab = f;
        lists.addAll(host.getFragments());
        lists.addAll(tab.getChildFragmentManager().getFragments());
        // `commitNow` removes the fragment synchronously, so `isAdded` is already updated in the
        // loop below.
        host.beginTransaction().remove(tab).commitNow();
        int ended = 0;
        for (Fragment f : lists) {
            if (f instanceof ManagerBeforeOrderFragment || f instanceof ManagerAfterOrderFragment) ended += f.isAdded() ? 0 : 1;
        }
        // Exactly the two list fragments must be detached along with their tab.
        assertEquals(2, ended);
    }
}
