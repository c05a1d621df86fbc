/*
 * Robolectric test that handles a waiting order from the seller's order tab, then checks the order
 * record, the shrunken list and the home banner count.
 */
package com.fenlevik.management.view.seller.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.view.seller.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class OrderFragmentTest extends AppTest {

    @Test
    public void handlingAnOrderHandsItOnAndTheBannerCountDrops() throws Exception {
        sellerSession();
        MainActivity main = open(MainActivity.class);
        click(main, "订单");
        ListView list = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_data);
        // The tab lists the three waiting orders, newest first.
        assertEquals(3, list.getCount());
        click(list.getChildAt(0), "order #1");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View content = dialog.getWindow().getDecorView();
        assertNotNull(find(content, "处理订单 #1"));
        click(find(content, "正在出餐，请骑手稍候"), "reason");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE), "确定");
        // The newest waiting order, 17 of the second shop, comes first.
        JsonObject order = server.data().getAsJsonArray("orders").get(16).getAsJsonObject();
        assertEquals(17, order.get("order_id").getAsInt());
        // Handling sets status 1 and stores the chosen reason as the remark; the order then leaves
        // the list, and the banner on 首页 counts 2.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("正在出餐，请骑手稍候", order.get("remark").getAsString());
        assertEquals(2, list.getCount());
        click(main, "首页");
        assertNotNull(find(main, "您有 2个订单待处理"));
    }
}
