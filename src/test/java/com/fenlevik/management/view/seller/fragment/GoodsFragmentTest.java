/*
 * Robolectric tests for the home screen's goods tab. They find list rows by goods title, tap the
 * row's buttons, and compare the list, the add/edit screen and the test server's goods records.
 * The main and tab fields are shared by all helpers; openTab sets them, or the test sets them by
 * hand when the screen is opened with extras. Screens the tab starts for a result are closed
 * through ends, which hands their result code back to main so the list shows the change.
 */
package com.fenlevik.management.view.seller.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.view.common.activity.WelcomeActivity;
import com.fenlevik.management.view.seller.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods tab of shangjia: shop 1 东区快餐, category 主食 (黄焖鸡米饭 recommended, 宫保鸡丁饭) first; the screen is tall enough for all rows. */
@Config(qualifiers = "h1400dp")
public class GoodsFragmentTest extends AppTest {

    private MainActivity main;
    private View tab;

    private void openTab(MainActivity screen) {
        main = screen;
        click(main, "商品");
        // Index 2 is the goods tab in the home screen's fragment order; the order tests read index
        // 1.
        tab = main.getSupportFragmentManager().getFragments().get(2).getView();
    }

    private View row(String title) {
        TextView name = find(tab, title);
        assertNotNull(title, name);
        // A row sits two parents above its title text, so this breaks if the item layout's nesting
        // changes; a missing title fails with that title as the message.
        return (View) name.getParent().getParent();
    }

    private void tap(String title, String action) {
        click(find(row(title), action), action);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Hands the goods tab the result of the screen it started, as Android does when that screen ends. */
    private void ends(Activity child) {
        assertTrue(child.isFinishing());
        // The started screen is looked up on main because a fragment starts screens through its
        // host activity; the child's own result code goes back with no data.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(child).getResultCode(), null);
        settle();
    }

    @Test
    public void addedAndEditedGoodsShowInTheList() throws Exception {
        sellerSession();
        openTab(next(open(WelcomeActivity.class)));
        click(tab.findViewById(R.id.img_add), "+");
        Activity set = next(main);
        // A new item starts in the category shown, 主食, and has no spec entry until it has been
        // saved.
        assertEquals("主食", text(set.findViewById(R.id.tv_cate)));
        assertNull(find(set, "属性规格 >"));
        // Checks run in order, name, then price, then category, and each refusal names the first
        // missing field.
        click(set, "保存");
        assertEquals("请输入商品名称", toast());
        type(set, R.id.edit_title, "鱼香肉丝饭");
        click(set, "保存");
        assertEquals("请输入商品价格", toast());
        type(set, R.id.edit_price, "18.5");
        click(set.findViewById(R.id.img_goods), "图片");
        File image = File.createTempFile("pick", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(set).receiveResult(shadowOf(set).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();
        // Switching the shop to 东区奶茶 clears the category, since the old one belongs to the other
        // shop.
        click(set, "东区快餐");
        pick(1);
        assertEquals("", text(set.findViewById(R.id.tv_cate)));
        click(set, "保存");
        assertEquals("请选择商品分类", toast());
        // Switching back does not restore the category, so it must be chosen again; choice 0 is
        // 主食.
        click(set, "东区奶茶");
        pick(0);
        click(set.findViewById(R.id.tv_cate), "分类");
        pick(0);
        click(set, "保存");
        assertEquals("保存成功", toast());
        ends(set);
        // Prices show with two decimals, so 18.5 becomes ¥18.50, and 主食's count rises from 2 to 3.
        assertEquals("¥18.50", text(row("鱼香肉丝饭").findViewById(R.id.tv_price)));
        assertNotNull(find(tab, "主食(3)"));
        // The nine seeded goods take indices 0 to 8, so the new record sits at index 9.
        assertEquals("upload/1.png", server.data().getAsJsonArray("goods").get(9).getAsJsonObject().get("details_figure").getAsString());

        tap("宫保鸡丁饭", "编辑");
        set = next(main);
        // Editing loads the stored price formatted to two decimals.
        assertEquals("14.00", text(set.findViewById(R.id.edit_price)));
        type(set, R.id.edit_title, "宫保鸡丁盖饭");
        type(set, R.id.edit_price, "12");
        click(set, "保存");
        ends(set);
        // The old title is gone, so the row was rewritten rather than duplicated.
        assertNull(find(tab, "宫保鸡丁饭"));
        assertEquals("¥12.00", text(row("宫保鸡丁盖饭").findViewById(R.id.tv_price)));
    }

    @Test
    public void shelvingAndRecommendingMoveGoodsBetweenTheFilters() throws Exception {
        sellerSession();
        openTab(open(MainActivity.class));
        // Taking goods off sale drops them from the on-sale filter at once, and putting them back
        // drops them from the off-sale one.
        tap("黄焖鸡米饭", "下架");
        assertEquals("操作成功", toast());
        assertNull(find(tab, "黄焖鸡米饭"));
        click(main, "已下架");
        tap("黄焖鸡米饭", "上架");
        assertNull(find(tab, "黄焖鸡米饭"));

        // The 推荐 filter lists only recommended goods, so 宫保鸡丁饭 is absent; cancelling the
        // recommendation removes 黄焖鸡米饭 from it too.
        click(main, "推荐");
        assertNull(find(tab, "宫保鸡丁饭"));
        tap("黄焖鸡米饭", "取消推荐");
        assertNull(find(tab, "黄焖鸡米饭"));
        click(main, "在售");
        assertNotNull(find(tab, "黄焖鸡米饭"));
        // Back on sale, the row's recommend badge is hidden.
        assertEquals(View.GONE, row("黄焖鸡米饭").findViewById(R.id.tv_recommend).getVisibility());
    }

    @Test
    public void deletedGoodsLeaveTheListAfterTheConfirm() throws Exception {
        sellerSession();
        openTab(open(MainActivity.class));
        // Nothing is deleted until the dialog is confirmed; then 主食 drops to one item and the
        // server goes from nine goods to eight.
        tap("宫保鸡丁饭", "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(find(confirm.getWindow().getDecorView(), "是否删除该商品"));
        click(confirm.findViewById(R.id.bt_dialog_sure), "确定");
        assertNull(find(tab, "宫保鸡丁饭"));
        assertNotNull(find(tab, "主食(1)"));
        assertEquals(8, server.data().getAsJsonArray("goods").size());
    }

    @Test
    public void specWithAnItemIsAddedToSavedGoods() throws Exception {
        sellerSession();
        openTab(open(MainActivity.class));
        tap("宫保鸡丁饭", "编辑");
        Activity set = next(main);
        click(set, "属性规格 >");
        Activity specs = next(set);
        click(specs, "+ 添加属性");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty name is refused, and the dialog stays open for a retry.
        click(dialog.findViewById(R.id.bt_dialog_sure), "确定");
        assertEquals("请输入属性名称", toast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("辣度");
        click(dialog.findViewById(R.id.bt_dialog_sure), "确定");

        View spec = (View) find(specs, "辣度").getParent().getParent();
        click(spec.findViewById(R.id.img_add), "+");
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("微辣");
        // An item needs both a name and a price, and a price of 1.5 shows as +¥1.50.
        click(dialog.findViewById(R.id.bt_dialog_sure), "确定");
        assertEquals("请输入价格", toast());
        ((EditText) dialog.findViewById(R.id.edit_price)).setText("1.5");
        click(dialog.findViewById(R.id.bt_dialog_sure), "确定");
        assertEquals("微辣", text(spec.findViewById(R.id.tv_item)));
        assertEquals("+¥1.50", text(spec.findViewById(R.id.tv_price)));
    }

    @Test
    public void filterAfterLoadMoreStartsFromTheFirstPage() throws Exception {
        // Fifteen copies of goods element 1, with ids 20 to 34, make shop 1's on-sale list longer
        // than one page.
        for (int i = 0; i < 15; i++) {
            JsonObject goods = server.data().getAsJsonArray("goods").get(1).getAsJsonObject().deepCopy();
            goods.addProperty("goods_id", 20 + i);
            server.data().getAsJsonArray("goods").add(goods);
        }
        sellerSession();
        openTab(open(MainActivity.class));
        ListView list = tab.findViewById(R.id.lv_data);
        // The first page holds 15 rows, and loading more adds the remaining 2, for 17 in all.
        assertEquals(15, list.getCount());
        loadMore(list);
        assertEquals(17, list.getCount());

        // A filter switch after load more must start again at the first page; here the off-sale
        // filter is empty and shows 暂无数据.
        click(main, "已下架");
        assertEquals(0, list.getCount());
        assertNotNull(find(tab, "暂无数据"));
    }

    @Test
    public void storeEntryAndShopPickerChooseTheShopShown() throws Exception {
        sellerSession();
        // Shop element 2 is 西区面馆; passed with "manage", it opens the home screen on the goods tab
        // for that shop.
        ShopBean west = MyGsonUtil.getBeanByJson(server.data().getAsJsonArray("shops").get(2), ShopBean.class);
        main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("data_key1", west).putExtra("data_key2", "manage"));
        tab = main.getSupportFragmentManager().getFragments().get(2).getView();
        assertTrue(tab.isShown());
        assertEquals("西区面馆", text(tab.findViewById(R.id.tv_store_name)));
        assertNotNull(find(tab, "牛肉面"));

        click(tab.findViewById(R.id.ll_top), "店铺");
        // The picker marks the current shop, element 2; choice 1 switches to 东区奶茶 and saves it as
        // the seller's main_shop_id 2.
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
        pick(1);
        assertEquals("东区奶茶", text(tab.findViewById(R.id.tv_store_name)));
        assertNotNull(find(tab, "珍珠奶茶"));
        assertEquals(2, server.data().getAsJsonArray("sellers").get(0).getAsJsonObject().get("main_shop_id").getAsInt());

        // A shop without categories: new goods ask for one instead of taking the last shop's.
        server.data().getAsJsonArray("cates").remove(2);
        // Picking the same shop again reloads it without the removed category, so the new-goods
        // screen starts with none.
        click(tab.findViewById(R.id.ll_top), "店铺");
        pick(1);
        click(tab.findViewById(R.id.img_add), "+");
        Activity set = next(main);
        assertEquals("", text(set.findViewById(R.id.tv_cate)));
        type(set, R.id.edit_title, "柠檬茶");
        type(set, R.id.edit_price, "8");
        click(set, "保存");
        assertEquals("请选择商品分类", toast());
    }
}
