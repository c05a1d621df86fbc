/*
 * Tests the seller's comment management screen: replying, deleting a reply, the details popup and
 * paging. Expected figures are read live through counts(), which posts the screen's own query with
 * the session token, so checks hold whatever comments the server holds. popup() returns the latest
 * popup window, which holds either the reply input or the details. sellerSession must run before
 * token() is read.
 */
package com.fenlevik.management.view.seller.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.CommentBean;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.view.common.activity.WelcomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CommentManageTest extends AppTest {

    private static String token() {
        // Reads the token from the stored account info that sellerSession puts in place.
        return PreferencesHelper.getInstance().getAccountInfo().getToken();
    }

    /** The stand-in's comment counts for the seller, as the screen's query gets them. */
    private JsonObject counts() throws Exception {
        // Posts to seller/evaluation and reads result.count. Each call recomputes it, so calling
        // before and after a reply measures the reply's effect.
        return server.post("seller/evaluation", "token", token()).getAsJsonObject("result").getAsJsonObject("count");
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void replyLeavesPendingAndItsDeletionBringsItBack() throws Exception {
        sellerSession();
        MainActivity main = next(open(WelcomeActivity.class));
        // The click goes to the label's parent, the grid cell, not to the label itself.
        click((View) find(main, "评价管理").getParent(), "评价管理");
        CommentManageActivity screen = next(main);
        int pending = counts().get("pending").getAsInt();
        assertNotNull(find(screen, "待处理(" + pending + ")"));

        // The first comment is kept before replying so its rank is still known after the reply has
        // moved it out of the pending list.
        CommentBean first = (CommentBean) ((ListView) screen.findViewById(R.id.lv_data)).getItemAtPosition(0);
        click(screen, "回复");
        // Sending with empty input is refused with a toast and leaves the popup open for the text.
        click(find(popup().getContentView(), "发送"), "发送");
        assertEquals("请输入回复内容", toast());
        ((EditText) popup().getContentView().findViewById(R.id.edit_input)).setText("感谢您的评价");
        click(find(popup().getContentView(), "发送"), "发送");
        assertFalse(popup().isShowing());
        assertEquals(pending - 1, counts().get("pending").getAsInt());
        assertNotNull(find(screen, "待处理(" + (pending - 1) + ")"));

        int rank = first.getService_rank();
        // Chooses the tab that should now hold the answered comment: ranks 4 and up go to good, 3
        // to middle, anything lower to bad. For example, rank 2 opens the bad tab.
        click(screen.findViewById(rank >= 4 ? R.id.rbt_good_comment : rank == 3 ? R.id.rbt_middle_comment : R.id.rbt_bad_comment), "tab");
        // The reply text's parent is its row, so the "删除" clicked belongs to this reply.
        View reply = (View) find(screen, "商家回复：感谢您的评价").getParent();
        click(find(reply, "删除"), "删除");
        assertNull(find(screen, "商家回复：感谢您的评价"));
        // Deleting the reply puts the comment back among the pending ones, so the count and the
        // tab label return to the first figure.
        assertEquals(pending, counts().get("pending").getAsInt());
        assertNotNull(find(screen, "待处理(" + pending + ")"));
    }

    @Test
    public void detailsShowTheShopRanksAndDishes() throws Exception {
        sellerSession();
        CommentManageActivity screen = open(CommentManageActivity.class);
        click(screen.findViewById(R.id.rbt_good_comment), "好评");
        CommentBean first = (CommentBean) ((ListView) screen.findViewById(R.id.lv_data)).getItemAtPosition(0);
        // Details are fetched straight from the server for the same comment id, so the popup is
        // compared with its own source.
        JsonObject info = server.post("seller/evaluationInfo", "token", token(), "comment_id", "" + first.getComment_id()).getAsJsonObject("result");
        click(screen, "查看详情");
        View details = popup().getContentView();
        assertNotNull(find(details, info.getAsJsonArray("shop").get(0).getAsJsonObject().get("shop_name").getAsString()));
        assertNotNull(find(details, "订单编号：" + info.getAsJsonObject("order").get("day_num").getAsInt()));
        ViewGroup bar = details.findViewById(R.id.goods_comment_bar);
        int stars = 0;
        // Counts the star bar's children that show "★". It must equal service_rank, so rank 4
        // means four filled children.
        for (int i = 0; i < bar.getChildCount(); i++) stars += "★".equals(((TextView) bar.getChildAt(i)).getText().toString()) ? 1 : 0;
        assertEquals(info.get("service_rank").getAsInt(), stars);
        for (JsonElement e : info.getAsJsonArray("order_goods")) {
            assertNotNull(find(details, e.getAsJsonObject().get("goods_name").getAsString()));
        }
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        JsonArray comments = server.data().getAsJsonArray("comments");
        // Adds 16 deep copies of the third comment with ids 100 to 115, pushing the list past one
        // 15-item page without changing the original.
        for (int k = 0; k < 16; k++) {
            JsonObject c = comments.get(2).getAsJsonObject().deepCopy();
            c.addProperty("comment_id", 100 + k);
            comments.add(c);
        }
        sellerSession();
        CommentManageActivity screen = open(CommentManageActivity.class);
        ListView list = screen.findViewById(R.id.lv_data);
        int pending = counts().get("pending").getAsInt();
        assertEquals(15, list.getCount());
        loadMore(list);
        // One load brings every pending comment, so the list holds only pending ones. A second
        // load adds nothing more.
        assertEquals(pending, list.getCount());
        loadMore(list);
        assertEquals(pending, list.getCount());
        // A reply starts the list again from page 1, without the answered comment.
        list.setSelection(0);
        settle();
        CommentBean first = (CommentBean) list.getItemAtPosition(0);
        click(screen, "回复");
        ((EditText) popup().getContentView().findViewById(R.id.edit_input)).setText("感谢您的评价");
        click(find(popup().getContentView(), "发送"), "发送");
        assertEquals(15, list.getCount());
        // After the reply the list is back to one 15-item page, and none of those 15 is the
        // answered comment.
        for (int k = 0; k < 15; k++) assertNotEquals(first.getComment_id(), ((CommentBean) list.getItemAtPosition(k)).getComment_id());
    }
}
