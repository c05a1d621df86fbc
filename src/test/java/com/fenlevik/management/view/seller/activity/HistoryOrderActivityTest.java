/*
 * Tests the history order screen's filters: search by order number, a date range picked in two
 * date dialogs, the shop picker and paging. openHistory or the first test's own opening sets the
 * shared fields history and list. search and date enter a value and then settle, so the list
 * already shows the reply when it is checked. day renders an offset from today as an ISO date, the
 * same form the rows show.
 */
package com.fenlevik.management.view.seller.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.OrderBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class HistoryOrderActivityTest extends AppTest {

    private HistoryOrderActivity history;
    private ListView list;

    private void openHistory() throws Exception {
        sellerSession();
        history = open(HistoryOrderActivity.class);
        list = history.findViewById(R.id.lv_data);
    }

    /** Reached from the home grid; all 25 orders of the seller's three shops are paged by 15. */
    @Test
    public void searchByNumberFindsItsOrderAndAnEmptyNumberIsRefused() throws Exception {
        sellerSession();
        MainActivity main = open(MainActivity.class);
        click((View) find(main, "历史订单").getParent(), "历史订单");
        history = next(main);
        list = history.findViewById(R.id.lv_data);
        assertEquals(15, list.getCount());
        // The order number is the yyyyMMdd of two days ago followed by 0010.
        String sn = day(-2).replace("-", "") + "0010";
        search(sn);
        assertEquals(1, list.getCount());
        assertNotNull(find(history, "#2  订单编号：" + sn));
        // An empty number is refused and leaves the previous one-row result in place.
        search("");
        assertEquals("请输入订单编号", toast());
        assertEquals(1, list.getCount());
    }

    /** A range lists its days; a future start or an end before the start is refused; a number search drops the range. */
    @Test
    public void dateRangeListsItsDaysAndBadRangesAreRefused() throws Exception {
        openHistory();
        View start = history.findViewById(R.id.tv_start_time);
        click(start, "开始时间");
        // A start date of tomorrow is refused at once.
        date(1);
        assertEquals("开始时间不能大于当前时间", toast());
        click(start, "开始时间");
        // Start is set to yesterday and the end dialog that follows to two days ago. The end
        // before the start is refused and the list keeps its 15 rows.
        date(-1);
        date(-2);
        assertEquals("开始时间不能大于结束时间", toast());
        assertEquals(15, list.getCount());
        click(start, "开始时间");
        date(-2);
        date(-1);
        // Two days ago to yesterday lists 7 orders, and both dates appear on the screen.
        assertEquals(7, list.getCount());
        assertNotNull(find(history, day(-2)));
        assertNotNull(find(history, day(-1)));
        // A number search finds an order 400 days old outside the range and clears the range's
        // dates, so the search overrides the range.
        search(day(-400).replace("-", "") + "0016");
        assertEquals(1, list.getCount());
        assertNull(find(history, day(-2)));
    }

    /** A shop lists only its orders, "全部店铺" every shop's again, and a swipe up at the end loads the next page. */
    @Test
    public void shopPickerNarrowsToAShopAndAllShopsPages() throws Exception {
        openHistory();
        View store = history.findViewById(R.id.ll_store);
        click(store, "全部店铺");
        // Picker row 2 shows "东区奶茶" and lists its 4 orders, all with shop_id 2.
        pick(2);
        assertNotNull(find(history, "东区奶茶"));
        assertEquals(4, list.getCount());
        for (int i = 0; i < 4; i++) assertEquals(2, ((OrderBean) list.getItemAtPosition(i)).getShop_id());
        click(store, "东区奶茶");
        // Row 0 is "全部店铺", which lists every shop's orders again from the first 15.
        pick(0);
        assertNotNull(find(history, "全部店铺"));
        assertEquals(15, list.getCount());
        // The next page adds the other 10 of the 25 orders.
        loadMore(list);
        assertEquals(25, list.getCount());
    }

    private void search(String number) {
        EditText edit = history.findViewById(R.id.edit_order_number);
        edit.setText(number);
        // Fires the keyboard's search action on the field, as pressing search on the keyboard
        // would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /** Picks the day offset days from today in the latest date picker. */
    private void date(int offset) {
        LocalDate d = LocalDate.now().plusDays(offset);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so getMonthValue() is lowered by 1.
        picker.getDatePicker().updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
