/*
 * Checks the manager's comment screen against the comments, orders, customers and shops on the
 * test server. Each tab's rows are rebuilt from the server's comments, newest first, and every tab
 * label must show its count. The detail popup is then checked against the first pending comment.
 */
package com.fenlevik.management.view.manager.activity;

import android.view.View;
import android.widget.TextView;

import com.fenlevik.management.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ManagerCommentTest extends ManagerScreenTest {

    /**
     * Indexed by service_rank from 1 to 5: ranks 1 and 2 read "差评", 3 reads "中评", and 4 and 5 read
     * "好评"; index 0 is never used.
     */
    private static final String[] LEVEL = {"", "差评", "差评", "中评", "好评", "好评"};

    /** The tab of the stand-in's comment: 0 pending (no reply), 1 good, 2 medium, 3 bad. */
    private static boolean onTab(JsonObject c, int tab) {
        // A comment with no reply is on the pending tab as well as on the tab of its rank, so the
        // tabs can overlap.
        int rank = i(c, "service_rank");
        return tab == 0 ? c.getAsJsonArray("reply").size() == 0 : tab == 1 ? rank >= 4 : tab == 2 ? rank == 3 : rank <= 2;
    }

    @Test
    public void tabsShowTheirCountsAndRowsAndDetailsTheOrder() throws Exception {
        ManagerCommentActivity screen = fromGrid("评论管理");
        List<JsonObject> all = data("comments");
        all.sort(Comparator.comparing((JsonObject c) -> s(c, "created_at")).reversed());
        int[] tabs = {R.id.rbt_wait_deal, R.id.rbt_good_comment, R.id.rbt_middle_comment, R.id.rbt_bad_comment};
        String[] names = {"待处理", "好评", "中评", "差评"};
        // The pending tab is visited last, so the list still shows it when "查看详情" is clicked
        // below.
        for (int tab : new int[]{1, 2, 3, 0}) {
            click(screen.findViewById(tabs[tab]), names[tab]);
            List<String> expected = new ArrayList<>();
            for (JsonObject c : all) {
                if (!onTab(c, tab)) continue;
                // Tables are indexed by id minus 1, so order_id 3 is the third order.
                JsonObject order = data("orders").get(i(c, "order_id") - 1);
                expected.add(s(data("customers").get(i(order, "customer") - 1), "nickname") + " " + LEVEL[i(c, "service_rank")] + " " + s(c, "content"));
            }
            for (int k = 0; k < 4; k++) {
                int n = 0;
                for (JsonObject c : all) n += onTab(c, k) ? 1 : 0;
                // All four labels are checked after each click; for example, two comments of rank
                // 4 or 5 give "好评(2)".
                assertEquals(names[k] + "(" + n + ")", ((TextView) screen.findViewById(tabs[k])).getText().toString());
            }
            assertEquals(expected, rows(screen.findViewById(R.id.lv_data), R.id.tv_name, R.id.tv_comment_level, R.id.tv_content));
        }

        JsonObject first = null;
        // The popup is expected to describe the first pending comment in newest-first order, which
        // is the top row of the pending list.
        for (JsonObject c : all) if (first == null && onTab(c, 0)) first = c;
        click(screen, "查看详情");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        JsonObject order = data("orders").get(i(first, "order_id") - 1);
        assertEquals(s(data("shops").get(i(order, "shop_id") - 1), "shop_name") + " 订单编号：" + i(order, "day_num"),
                ((TextView) popup.findViewById(R.id.tv_store_name)).getText() + " " + ((TextView) popup.findViewById(R.id.tv_order_number)).getText());
    }
}
