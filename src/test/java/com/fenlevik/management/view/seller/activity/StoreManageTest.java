/*
 * Robolectric tests that drive the seller's store list. They tap controls inside its rows and
 * check both the row text and the shop records the test server keeps in server.data(). Child
 * screens for business hours, promotions and qualification photos are reached with next(stores).
 * Robolectric does not hand a finished child's result back by itself, so childEnds passes the
 * child's result code to the list, and only then is the list expected to show the change. The
 * stores field is the screen every helper acts on, so a test must set it, through openStores or by
 * hand, before calling them.
 */
package com.fenlevik.management.view.seller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.view.common.activity.WelcomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seller shops 1-3 of shangjia, shown as rows 0-2 of the store list; the screen is tall enough for all of them. */
@Config(qualifiers = "h1400dp")
public class StoreManageTest extends AppTest {

    private StoreManageActivity stores;

    private void openStores() throws Exception {
        sellerSession();
        stores = open(StoreManageActivity.class);
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so index i matches list position
     * i only while the list is unscrolled.
     */
    private static View row(Activity screen, int i) {
        return ((ListView) screen.findViewById(R.id.lv_data)).getChildAt(i);
    }

    private void tap(View row, int id) {
        click(row.findViewById(id), "view " + id);
    }

    /**
     * Shop ids are 1-based and read by array position id - 1, so this holds only while the shops
     * array stays in id order; for example, shop(3) reads element 2.
     */
    private JsonObject shop(int id) {
        return server.data().getAsJsonArray("shops").get(id - 1).getAsJsonObject();
    }

    /**
     * Counts the business-time records of one shop by scanning the whole times array for a
     * matching shop_id, which gives 0 when the shop has none.
     */
    private int times(int shopId) {
        int n = 0;
        for (JsonElement t : server.data().getAsJsonArray("times"))
            if (t.getAsJsonObject().get("shop_id").getAsInt() == shopId) n++;
        return n;
    }

    /** Answers the screen's latest request for a result, as Android does when the started screen ends. */
    private void answer(Activity screen, int code, Intent data) {
        // Robolectric keeps each intent started for a result together with its request code.
        // receiveResult looks that code up from the intent and calls the screen's
        // onActivityResult, so the request answered is always the oldest one not yet taken.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, code, data);
        settle();
    }

    private void answerPicked(Activity screen) throws Exception {
        // A real, non-empty temp file backs the returned file: Uri, so reading the pick yields
        // bytes; the tests then find this first upload stored as upload/1.png.
        File image = File.createTempFile("pick", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        answer(screen, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private void childEnds(Activity child) {
        // The child must have called finish itself. Its own result code, not a fixed one, goes
        // back to the list with no data, so the list's handling of that code is what gets tested.
        assertTrue(child.isFinishing());
        answer(stores, shadowOf(child).getResultCode(), null);
    }

    @Test
    public void rowActionsAreSavedAndShownByTheReloadedList() throws Exception {
        sellerSession();
        MainActivity main = next(open(WelcomeActivity.class));
        // The click goes to the label's parent, the grid cell, rather than to the text itself.
        click((View) find(main, "店铺管理").getParent(), "店铺管理");
        stores = next(main);

        // Opening shop 2 by hand turns it to 休息中 and also clears is_timing, so a manual toggle
        // ends timed opening.
        tap(row(stores, 1), R.id.cb_shop_state);
        assertEquals("休息中", text(row(stores, 1), R.id.tv_store_state));
        assertEquals(0, shop(2).get("is_timing").getAsInt());
        // Shop 3 starts out resting, so the same toggle opens it.
        tap(row(stores, 2), R.id.cb_shop_state);
        assertEquals("营业中", text(row(stores, 2), R.id.tv_store_state));

        tap(row(stores, 0), R.id.tv_store_notice);
        Dialog notice = ShadowDialog.getLatestDialog();
        ((EditText) notice.findViewById(R.id.edit_notice)).setText("今日休息");
        click(notice.findViewById(R.id.bt_dialog_sure), "确定");
        assertEquals("今日休息", text(row(stores, 0), R.id.tv_store_notice));

        // Choice 1 of the picker opened from tv_store_zq shows as 支持 on shop 2.
        tap(row(stores, 1), R.id.tv_store_zq);
        pick(1);
        assertEquals("支持", text(row(stores, 1), R.id.tv_store_zq));

        // 30分钟 is what shop 1 shows before the change; choice 3 of the picker makes it 25分钟.
        click(find(row(stores, 0), "30分钟"), "30分钟");
        pick(3);
        assertEquals("25分钟", text(row(stores, 0), R.id.tv_cc_time));

        // Choice 1 of the auto open/close picker switches timed opening on, seen as is_timing 1 in
        // shop 1's record.
        click(find(row(stores, 0), "自动开关店"), "自动开关店");
        pick(1);
        assertEquals(1, shop(1).get("is_timing").getAsInt());
    }

    @Test
    public void logoIsUploadedAndGoodsEntryOpensThatShop() throws Exception {
        openStores();
        // Main is opened before the goods entry is tapped because the entry hands over to an
        // already running home screen.
        MainActivity main = open(MainActivity.class);
        tap(row(stores, 0), R.id.img_store_logo);
        answerPicked(stores);
        assertEquals("upload/1.png", shop(1).get("logo").getAsString());

        click(find(row(stores, 1), "商品管理"), "商品管理");
        // The running home (singleTask) takes the hand-over.
        Intent manage = shadowOf(stores).getNextStartedActivity();
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(manage.getComponent(), 0).launchMode);
        // Robolectric does not route the intent to the running instance, so onNewIntent is called
        // by hand, as Android would for a singleTask screen.
        main.onNewIntent(manage);
        settle();
        assertTrue(main.rbtGoods.isChecked());
        assertNotNull(find(main, "东区奶茶"));
    }

    @Test
    public void businessHoursAreSavedAndStartNotBeforeEndRefused() throws Exception {
        openStores();
        click(find(row(stores, 1), "未开启"), "未开启");
        Activity hours = next(stores);
        // Saving with no period at all is refused.
        click(hours, "保存");
        assertEquals("请设置营业时间段", toast());

        // Picker indices count ten-minute steps from midnight, so 60 is 10:00. An end of 60 (equal
        // to the start) or 59 (09:50, earlier) is refused, and each refusal leaves the period
        // empty.
        for (int end : new int[]{60, 59}) {
            tap(row(hours, 0), R.id.tv_time);
            pick(60);
            pick(end);
            assertEquals("开始时间不能大于等于结束时间，请重新选择", toast());
            assertEquals("", text(row(hours, 0), R.id.tv_time));
        }
        tap(row(hours, 0), R.id.tv_time);
        // 48 × 10 minutes is 08:00 and 51 × 10 is 08:30, an accepted half hour.
        pick(48);
        pick(51);
        assertEquals("08:00~08:30", text(row(hours, 0), R.id.tv_time));
        click(hours, "保存");
        assertEquals("保存成功", toast());
        // The child ends itself after the success toast; the list then shows 已开启, and the server
        // holds one period for shop 2.
        childEnds(hours);
        assertEquals("已开启", text(row(stores, 1), R.id.tv_store_open_time));
        assertEquals(1, times(2));
    }

    @Test
    public void unsavedPeriodIsClearedAndSavedOneDeleted() throws Exception {
        openStores();
        click(find(row(stores, 0), "已开启"), "已开启");
        Activity hours = next(stores);
        // Shop 1 starts with saved periods in rows 0 and 1, and row 2 is an unsaved slot.
        tap(row(hours, 2), R.id.tv_time);
        pick(48);
        pick(51);
        // Clearing a period that was never saved only empties the row after the confirm and leaves
        // the server's two periods alone.
        click(find(row(hours, 2), "清除"), "清除");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_sure), "确定");
        assertEquals("", text(row(hours, 2), R.id.tv_time));
        assertEquals(2, times(1));

        // Clearing a saved period deletes it on the server at once, and the next one, 16:30~21:00,
        // moves up into row 0.
        click(find(row(hours, 0), "清除"), "清除");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_sure), "确定");
        assertEquals("16:30~21:00", text(row(hours, 0), R.id.tv_time));
        assertEquals(1, times(1));
        click(find(row(hours, 0), "清除"), "清除");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_sure), "确定");
        hours.onBackPressed();
        childEnds(hours);
        assertEquals("未开启", text(row(stores, 0), R.id.tv_store_open_time));
    }

    @Test
    public void promotionIsCheckedAddedAndEdited() throws Exception {
        openStores();
        click(find(row(stores, 2), "无活动"), "无活动");
        Activity proms = next(stores);
        EditText full = proms.findViewById(R.id.edit_full_money), reduce = proms.findViewById(R.id.edit_reduce_money);
        // With both fields empty, the threshold is checked first.
        click(proms, "添加");
        assertEquals("请输入满减金额", toast());
        // The digit before the point deleted: a lone point is no amount.
        full.setText("5.");
        reduce.setText("1");
        full.getText().delete(0, 1);
        click(proms, "添加");
        assertEquals("请输入满减金额", toast());
        full.setText("10.05");
        // The reduction must be above 0 and below the threshold: 10.05 equals it and 0 is not
        // above it, so both are refused.
        for (String refused : new String[]{"10.05", "0"}) {
            reduce.setText(refused);
            click(proms, "添加");
            assertEquals("减免金额须大于0且小于满足金额", toast());
        }
        reduce.setText("2.5");
        click(proms, "添加");
        // The new row shows the amounts as typed, with 2.5 left unpadded.
        assertEquals("10.05", text(row(proms, 0), R.id.tv_full_money));
        assertEquals("2.5", text(row(proms, 0), R.id.tv_reduce_money));

        // Tapping a row loads it back into the fields with the reduction at two decimals; 修改 then
        // rewrites that row instead of adding one.
        click(row(proms, 0), "row");
        assertEquals("2.50", reduce.getText().toString());
        reduce.setText("3");
        click(proms, "修改");
        assertEquals("3", text(row(proms, 0), R.id.tv_reduce_money));
        click(proms, "保存");
        assertEquals("保存成功", toast());
        childEnds(proms);
        // After 保存 and the child's end, the list counts one running promotion, and the shop record
        // holds threshold 10.05 and reduction 3.
        assertEquals("1项活动进行中", text(row(stores, 2), R.id.tv_store_activity));
        JsonObject prom = shop(3).getAsJsonArray("prom").get(0).getAsJsonObject();
        assertEquals(10.05, prom.get("condition").getAsDouble(), 0);
        assertEquals(3, prom.get("money").getAsDouble(), 0);
    }

    @Test
    public void deletedPromotionsLeaveOtherKinds() throws Exception {
        openStores();
        click(find(row(stores, 0), "2项活动进行中"), "2项活动进行中");
        Activity proms = next(stores);
        assertEquals("40", text(row(proms, 1), R.id.tv_full_money));
        // Row 1 is deleted before row 0 so that row 0 still names the same promotion when it is
        // tapped.
        tap(row(proms, 1), R.id.img_delete);
        tap(row(proms, 0), R.id.img_delete);
        click(proms, "保存");
        childEnds(proms);
        // One promotion of type 2 stays, so deleting every listed row leaves promotions of another
        // type in place.
        assertEquals("1项活动进行中", text(row(stores, 0), R.id.tv_store_activity));
        JsonArray left = shop(1).getAsJsonArray("prom");
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void qualificationPhotosAreSaved() throws Exception {
        openStores();
        click(find(row(stores, 1), "上传资质"), "上传资质");
        Activity photos = next(stores);
        click(photos, "保存");
        assertEquals("请上传图片", toast());

        // Shop 1 already holds static/zz1.png in slot 0, so slot 1 is the next free one, and the
        // pick is appended after it.
        click(find(row(stores, 0), "上传资质"), "上传资质");
        photos = next(stores);
        click(((ViewGroup) photos.findViewById(R.id.gv_data)).getChildAt(1), "slot 1");
        answerPicked(photos);
        click(photos, "保存");
        assertEquals("上传成功", toast());
        // A successful upload closes the screen by itself; the stored list keeps the old photo
        // first and the new one second.
        assertTrue(photos.isFinishing());
        assertEquals("[\"static/zz1.png\",\"upload/1.png\"]", shop(1).get("identification_photo").toString());
    }
}
