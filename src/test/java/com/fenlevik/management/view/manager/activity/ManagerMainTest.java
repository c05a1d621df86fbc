/*
 * Checks the manager home: its figures after a real login, their masking and the narrowed grid for
 * the second manager account, and the screen each grid entry starts, ending with logout. Figures
 * and grid contents come from the test server's data for the logged-in manager. texts() reads
 * several views at once, so a whole panel is compared as one string.
 */
package com.fenlevik.management.view.manager.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.view.common.activity.LoginActivity;
import com.fenlevik.management.view.common.activity.ShareWebActivity;
import com.fenlevik.management.view.seller.activity.ComplaintsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ManagerMainTest extends AppTest {

    /** Clicks the clickable view holding the text (a grid cell, a row). */
    private static String texts(Activity screen, int... ids) {
        // Joins the texts of the given views in order with single spaces, so three views give "a b
        // c".
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() > 0 ? " " : "").append(((TextView) screen.findViewById(id)).getText());
        return b.toString();
    }

    @Test
    public void loginShowsTheFiguresAndTheBannerOpensTheOrders() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login, "站长");
        ((EditText) login.findViewById(R.id.edit_account)).setText("zhanzhang");
        ((EditText) login.findViewById(R.id.edit_password)).setText("123456");
        click(login.findViewById(R.id.bt_login), "登录");

        ManagerMainActivity main = next(login);
        // Each average is amount over count at two places: 169.50 / 8 = 21.1875 shows 21.19, and
        // 110.50 / 4 = 27.625 shows 27.63.
        assertEquals("欢迎您，管理员 169.50 8 21.19 昨日110.50 昨日4 昨日27.63 4 9 3", texts(main, R.id.tv_user_nick_name,
                R.id.tv_today_amount, R.id.tv_today_order, R.id.tv_today_average_perice, R.id.tv_yesterday_amount,
                R.id.tv_yesterday_order, R.id.tv_yesterday_average_perice, R.id.tv_manager_shop_count,
                R.id.tv_manager_goods_count, R.id.tv_manager_rider_count));
        // Another order sub-tab is chosen before going home, so the banner is seen to select the
        // pending-order tab itself rather than keep the last one.
        click(main, "订单");
        click(main, "售后中");
        click(main, "首页");
        tap(main, "您有 3个订单待处理");
        assertTrue(main.rbtOrder.isChecked());
        // The home figures are gone once the order tab is shown.
        assertNull(find(main, "169.50"));
        assertTrue(((RadioButton) main.findViewById(R.id.rbt_no_get_order)).isChecked());
        // Only the orders of that tab are listed: #5 is shown and #2 is not.
        assertNotNull(find(main, "#5  东区快餐"));
        assertNull(find(main, "#2  东区快餐"));
    }

    @Test
    public void figuresMaskedAndGridLimitedToTheRoles() throws Exception {
        // The zhanzhang2 session sees masked money figures and a grid without the account and
        // complaint entries.
        managerSession("zhanzhang2");
        ManagerMainActivity main = open(ManagerMainActivity.class);
        assertEquals("*** *** *** 昨日*** 昨日*** 昨日*** 2 3 1", texts(main, R.id.tv_today_amount, R.id.tv_today_order,
                R.id.tv_today_average_perice, R.id.tv_yesterday_amount, R.id.tv_yesterday_order,
                R.id.tv_yesterday_average_perice, R.id.tv_manager_shop_count, R.id.tv_manager_goods_count,
                R.id.tv_manager_rider_count));
        for (String text : new String[]{"您有 2个订单待处理", "运营统计", "骑手管理", "店铺管理", "评论管理", "退出登录"}) {
            assertNotNull(text, find(main, text));
        }
        assertNull(find(main, "169.50"));
        assertNull(find(main, "账户管理"));
        assertNull(find(main, "投诉管理"));
        // With the server's default version_code, no update is offered and a toast says so.
        click(main, "当前版本：1.0");
        assertEquals("当前已是最新版本", toast());
    }

    @Test
    public void gridEntriesOpenTheirScreensAndLogoutReturnsToLogin() throws Exception {
        managerSession();
        ManagerMainActivity main = open(ManagerMainActivity.class);
        // Each entry pairs a grid label with the activity class its tap must start.
        Object[][] entries = {
                {"账户管理", ManagerBalanceActivity.class},
                {"运营统计", ManagerStatisticsDataActivity.class},
                {"提现审核", SellerWithdrawalActivity.class},
                {"顾客管理", CustomerManagerActivity.class},
                {"骑手管理", RiderManagerActivity.class},
                {"店铺管理", ManagerStoreListActivity.class},
                {"评论管理", ManagerCommentActivity.class},
                {"商家入驻申请", SellerApplyEnterActivity.class},
                {"投诉管理", ComplaintsActivity.class},
                {"邀请", ShareWebActivity.class}};
        for (Object[] e : entries) {
            tap(main, (String) e[0]);
            // getNextStartedActivity() takes the intent off the queue, so each pass of the loop
            // sees only the one its own tap started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals((String) e[0], ((Class<?>) e[1]).getName(), intent.getComponent().getClassName());
            // The balance screen is handed the manager's balance as text in data_key1.
            if (e[1] == ManagerBalanceActivity.class) assertEquals("1288.50", intent.getStringExtra("data_key1"));
        }
        tap(main, "退出登录");
        // Logout asks first; confirming starts the login screen and clears the manager session.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_sure), "确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(PreferencesHelper.getInstance().getManagerInfo());
    }
}
