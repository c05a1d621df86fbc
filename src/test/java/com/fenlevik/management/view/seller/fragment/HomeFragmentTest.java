/*
 * Robolectric tests for the seller home tab: the greeting, today's figures beside yesterday's, the
 * notice scroller, the invite entry the server can turn off, and the screen each entry starts.
 * Entries are tapped through AppTest's tap, and each started intent is read back from the home
 * screen's shadow. The waiting-orders banner instead switches to the orders tab inside the same
 * screen.
 */
package com.fenlevik.management.view.seller.fragment;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.view.common.activity.ShareWebActivity;
import com.fenlevik.management.view.common.activity.WebContentActivity;
import com.fenlevik.management.view.common.activity.WelcomeActivity;
import com.fenlevik.management.view.seller.activity.AccountBalanceActivity;
import com.fenlevik.management.view.seller.activity.BindAccountActivity;
import com.fenlevik.management.view.seller.activity.CommentManageActivity;
import com.fenlevik.management.view.seller.activity.ComplaintsActivity;
import com.fenlevik.management.view.seller.activity.HistoryOrderActivity;
import com.fenlevik.management.view.seller.activity.MainActivity;
import com.fenlevik.management.view.seller.activity.StatisticsDataActivity;
import com.fenlevik.management.view.seller.activity.StoreManageActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {

    @Test
    public void homeShowsFiguresAndTheBannerOpensTheWaitingOrders() throws Exception {
        sellerSession();
        MainActivity main = next(open(WelcomeActivity.class));
        // Today's income, order count and average appear with yesterday's as 昨日 lines, along with
        // the first notice.
        for (String text : new String[]{"欢迎您， 李老板", "邀请有礼", "146.50", "7", "20.93", "昨日110.50", "昨日4", "昨日27.63", "平台配送费调整通知"}) {
            assertNotNull(text, find(main, text));
        }
        // Three seconds of main-looper time let the notice scroller move on to the next notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(find(main, "节假日营业安排"));
        // Handled meanwhile elsewhere: the tab chosen from the banner loads the list again.
        server.post("seller/dealOrder", "token", PreferencesHelper.getInstance().getAccountInfo().getToken(), "order_id", "17");
        tap(main, "您有 3个订单待处理");
        // The figures are gone because the banner switched to the orders tab; that list shows 2,
        // so the tab loaded again rather than reusing the old count.
        assertNull(find(main, "146.50"));
        assertNotNull(find(main, "待处理订单"));
        assertEquals(2, ((ListView) main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_data)).getCount());
    }

    @Test
    public void inviteEntryHiddenWhenTheServerOffersNone() throws Exception {
        // Setting invite to false hides only that entry, while the rest of the home tab still
        // loads.
        server.data().getAsJsonObject("app").addProperty("invite", false);
        sellerSession();
        MainActivity main = open(MainActivity.class);
        assertNotNull(find(main, "欢迎您， 李老板"));
        assertNull(find(main, "邀请有礼"));
    }

    /** Each grid entry but logout (issue 5's), the invite, the notice and the "收不到订单" page. */
    @Test
    public void entriesOpenTheirScreens() throws Exception {
        sellerSession();
        MainActivity main = open(MainActivity.class);
        String base = BaseApi.getBaseImageUrl();
        // Each row holds a label, the expected screen, and the expected data_key1 and data_key2
        // extras; null means the extra must be absent.
        Object[][] entries = {
                {"账户余额", AccountBalanceActivity.class, base + "mobile/page/fee", null},
                {"历史订单", HistoryOrderActivity.class, null, null},
                {"店铺管理", StoreManageActivity.class, null, null},
                {"评价管理", CommentManageActivity.class, null, null},
                {"数据统计", StatisticsDataActivity.class, null, null},
                {"打印机", WebContentActivity.class, "打印机列表", base + "mobile/prints/index?user_id=1"},
                {"账户设置", BindAccountActivity.class, null, null},
                {"投诉建议", ComplaintsActivity.class, null, null},
                {"邀请有礼", ShareWebActivity.class, null, null},
                {"平台配送费调整通知", WebContentActivity.class, "商家公告", base + "mobile/page/notice/0"},
                {"收不到订单？", WebContentActivity.class, "收不到订单", base + "mobile/page/problem"}};
        for (Object[] e : entries) {
            String name = (String) e[0];
            tap(main, name);
            // Each tap must start a screen: getNextStartedActivity takes the oldest intent not yet
            // read, and a null would fail on getComponent.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(name, ((Class<?>) e[1]).getName(), intent.getComponent().getClassName());
            assertEquals(name, e[2], intent.getStringExtra("data_key1"));
            assertEquals(name, e[3], intent.getStringExtra("data_key2"));
        }
    }

    /** Taps the text where a user would: the nearest view around it that takes clicks. */
}
