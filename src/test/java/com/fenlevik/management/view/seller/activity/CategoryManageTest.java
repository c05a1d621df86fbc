/*
 * Drives the seller's category screen from the goods tab of MainActivity and checks each add,
 * rename, delete and drag against toasts, the screen's rows and the categories stored in
 * `server.data()`. openCategories fills the shared fields main, tab and cates, so every test calls
 * it first. tap and sure press a row's button and a dialog's confirm button. ends passes the
 * finished category screen's result back to main, and the goods tab only shows the changes after
 * that, so tab assertions come after it.
 */
package com.fenlevik.management.view.seller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories of shop 1 (主食, then 饮品), managed from the goods tab of shangjia. */
@Config(qualifiers = "h1400dp")
public class CategoryManageTest extends AppTest {

    private MainActivity main;
    private View tab;
    private Activity cates;

    private void openCategories() throws Exception {
        sellerSession();
        main = open(MainActivity.class);
        click(main, "商品");
        // The third fragment holds the goods tab once "商品" has been clicked; its view is kept so
        // category labels can be looked up in it later.
        tab = main.getSupportFragmentManager().getFragments().get(2).getView();
        click(main, "分类管理");
        cates = next(main);
    }

    private void tap(String category, String action) {
        // Climbs from the category's label to its row before searching, so the action button
        // clicked is the one on that row and not the same text on another row.
        click(find((View) find(cates, category).getParent(), action), action);
    }

    private void sure(Dialog dialog) {
        click(dialog.findViewById(R.id.bt_dialog_sure), "确定");
    }

    /** Hands the goods tab the result of the category screen, as Android does when it ends. */
    private void ends() {
        assertTrue(cates.isFinishing());
        // Replays the category screen's result code, with null data, against the intent that main
        // started for a result, as Android would when the screen finishes.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(cates).getResultCode(), null);
        settle();
    }

    private int sort(int cateId) {
        // Category ids start at 1 and index the "cates" array one lower, so sort(2) reads element
        // 1.
        return server.data().getAsJsonArray("cates").get(cateId - 1).getAsJsonObject().get("sort").getAsInt();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; idling the main looper lets the list handle each
        // event before the next one is sent.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoriesAreAddedRenamedAndDeleted() throws Exception {
        openCategories();
        click(cates, "添加分类");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty name gives the prompt and keeps the dialog open, so the name is
        // typed into the same dialog.
        sure(dialog);
        assertEquals("请输入分类名称", toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("小吃");
        sure(dialog);
        assertEquals("添加成功", toast());

        tap("小吃", "编辑");
        dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edit_name);
        assertEquals("小吃", name.getText().toString());
        name.setText("凉菜");
        sure(dialog);
        assertEquals("修改成功", toast());
        assertNull(find(cates, "小吃"));

        tap("饮品", "删除");
        sure(ShadowDialog.getLatestDialog());
        assertEquals("删除成功", toast());
        assertNull(find(cates, "饮品"));
        assertNotNull(find(cates, "凉菜"));

        click(cates.findViewById(R.id.img_back), "返回");
        ends();
        // The goods tab labels each category with its goods count in brackets: the renamed new one
        // has 0, and the deleted "饮品" row with 2 is gone.
        assertNotNull(find(tab, "凉菜(0)"));
        assertNull(find(tab, "饮品(2)"));
    }

    @Test
    public void draggedOrderIsSentWhenLeaving() throws Exception {
        openCategories();
        RecyclerView list = cates.findViewById(R.id.lv_data);
        View first = list.getChildAt(0), handle = first.findViewById(R.id.img_drag);
        // Finds the handle's centre in list coordinates: row offset plus handle offset plus half
        // the handle's size.
        float x = first.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = first.getTop() + handle.getTop() + handle.getHeight() / 2f;
        int h = first.getHeight();
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Moves in quarter-row steps. Six steps reach y + 6h/4 = y + 1.5h, where the up event
        // lands, which carries the first row below the second.
        for (int step = 1; step <= 6; step++) touch(list, MotionEvent.ACTION_MOVE, x, y + step * h / 4f);
        touch(list, MotionEvent.ACTION_UP, x, y + 1.5f * h);
        settle();
        assertEquals("饮品", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // After the drag the new order shows only on screen; the stored sort of "饮品" (id 2) is
        // still 2.
        assertEquals(2, sort(2));

        // The order is sent only when the screen is left with back; afterwards "饮品" has sort 0,
        // "主食" has 1, and the tab lists "饮品" first.
        cates.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        ends();
        assertEquals(0, sort(2));
        assertEquals(1, sort(1));
        assertEquals("饮品(2)", ((TextView) ((ListView) tab.findViewById(R.id.lv_category_data)).getChildAt(0)).getText().toString());
    }
}
