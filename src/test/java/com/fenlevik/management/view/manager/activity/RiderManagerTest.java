/*
 * Drives the rider management screen. The tests reach it from the manager grid, edit a rider
 * through each validation toast, change the password, delete a rider through the confirm dialog,
 * and visit the record tabs and the roster. The `riders` field holds the screen that `list`,
 * `names` and `tap` read, so each test must set it before calling them. Results are checked both
 * on screen and in the test server's `riders` array.
 */
package com.fenlevik.management.view.manager.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** zhanzhang's riders: 张骑手 and 李骑手 of 东校区, 王骑手 of 西校区. */
public class RiderManagerTest extends AppTest {

    private RiderManagerActivity riders;

    private ListView list() {
        return riders.findViewById(R.id.lv_data);
    }

    /**
     * Only rows currently laid out as children are read. The names are joined by single spaces,
     * for example "张骑手 李骑手 王骑手".
     */
    private String names() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list().getChildCount(); i++) {
            b.append(i > 0 ? " " : "").append(((TextView) list().getChildAt(i).findViewById(R.id.tv_rider_name)).getText());
        }
        return b.toString();
    }

    private void tap(int row, int id) {
        click(list().getChildAt(row).findViewById(id), "view " + id);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void riderEditedFromTheGridAndDeleted() throws Exception {
        managerSession();
        ManagerMainActivity main = open(ManagerMainActivity.class);
        // The parent of the found label is clicked, not the label itself.
        click((View) find(main, "骑手管理").getParent(), "骑手管理");
        riders = next(main);
        assertEquals("张骑手 李骑手 王骑手", names());

        tap(0, R.id.tv_edit);
        Activity edit = next(riders);
        // The edit screen starts filled with the first rider's name, phone, account and area. The
        // password fields stay hidden until 修改密码 is tapped.
        for (String text : new String[]{"张骑手", "13600000001", "rider1", "东校区"}) assertNotNull(text, find(edit, text));
        assertNull(find(edit, "新密码"));
        type(edit, R.id.edit_rider_name, "");
        click(edit, "提交");
        assertEquals("请输入姓名和手机号", toast());
        type(edit, R.id.edit_rider_name, "张三");
        click(edit, "修改密码");
        assertNotNull(find(edit, "设置新密码"));
        // With the password section open, an empty new password is refused before the two fields
        // are compared.
        click(edit, "提交");
        assertEquals("请输入新密码", toast());
        type(edit, R.id.edit_new_password, "654321");
        type(edit, R.id.edit_confirm_password, "654322");
        click(edit, "提交");
        assertEquals("两次输入的密码不一致", toast());
        type(edit, R.id.edit_confirm_password, "654321");
        click(edit, "提交");
        assertEquals("修改成功", toast());
        assertTrue(edit.isFinishing());
        // Robolectric does not deliver results by itself. The edit screen's result code is handed
        // back to `riders` so that it reloads, then `settle` lets the reload finish.
        shadowOf(riders).receiveResult(shadowOf(riders).getNextStartedActivityForResult().intent, shadowOf(edit).getResultCode(), null);
        settle();
        assertEquals("张三 李骑手 王骑手", names());
        JsonObject first = server.data().getAsJsonArray("riders").get(0).getAsJsonObject();
        // The server stores the new password in the rider record.
        assertEquals("654321", first.get("password").getAsString());

        tap(1, R.id.tv_delete);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否删除配送员李骑手"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_sure), "确定");
        assertEquals("删除成功", toast());
        assertEquals("张三 王骑手", names());
        JsonArray left = server.data().getAsJsonArray("riders");
        assertEquals(2, left.size());
        // Deleting the middle rider keeps the order of the others, so 王骑手 moves to index 1.
        assertEquals("王骑手", left.get(1).getAsJsonObject().get("realname").getAsString());
    }

    @Test
    public void recordTabsPageAndRosterOpens() throws Exception {
        managerSession();
        riders = open(RiderManagerActivity.class);
        click(riders, "流水");
        assertNotNull(find(riders, "配送员：王骑手"));
        // Fragment index 1 holds the money records. Its list shows 15 rows first, and `loadMore`
        // brings it to 17.
        View money = riders.getSupportFragmentManager().getFragments().get(1).getView();
        ListView records = money.findViewById(R.id.lv_data);
        assertEquals(15, records.getCount());
        loadMore(records);
        assertEquals(17, records.getCount());
        click(riders, "提现");
        assertNotNull(find(riders, "账号信息：zhang@example.com"));
        assertNotNull(find(riders, "提现中"));
        click(riders, "值班表");
        // 值班表 opens no tab here; it only starts the web roster activity.
        assertEquals(ManagerZbWebActivity.class.getName(), shadowOf(riders).getNextStartedActivity().getComponent().getClassName());
    }
}
