/*
 * Tests the seller's account settings screen: binding Alipay and a bank card through dialogs,
 * changing the password, and checking the version. `confirm` fills the latest dialog's fields and
 * taps its sure button. It returns the dialog so callers can check whether a refusal kept it open.
 * `seller()` reads the first seller on the server to confirm what was stored.
 */
package com.fenlevik.management.view.seller.activity;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.view.common.dialog.VersionUpDataDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Seed seller shangjia: no Alipay account or bank card, WeChat bound, password 123456. */
public class BindAccountTest extends AppTest {

    private BindAccountActivity screen;

    private void openSettings() throws Exception {
        sellerSession();
        screen = open(BindAccountActivity.class);
    }

    /** Fills the latest dialog's fields in order and confirms it. */
    private Dialog confirm(int[] ids, String... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Ids and values are paired by index, so at least as many values as ids must be given.
        for (int k = 0; k < ids.length; k++) ((EditText) dialog.findViewById(ids[k])).setText(values[k]);
        click(dialog.findViewById(R.id.bt_dialog_sure), "确定");
        return dialog;
    }

    private void tap(int row) {
        click(screen.findViewById(row), "row " + row);
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private JsonObject seller() {
        return server.data().getAsJsonArray("sellers").get(0).getAsJsonObject();
    }

    @Test
    public void alipayAndBankCardBoundAndShownMasked() throws Exception {
        openSettings();
        assertEquals("已绑定", shown(R.id.tv_weixin_number));
        int[] alipay = {R.id.edit_alipay_number};
        tap(R.id.rl_bind_alipay);
        confirm(alipay, "");
        assertEquals("请输入支付宝账号", toast());
        tap(R.id.rl_bind_alipay);
        confirm(alipay, "li@example.com");
        assertEquals("操作成功", toast());
        assertEquals("li@****com", shown(R.id.tv_alipay_number));
        assertFalse(screen.findViewById(R.id.rl_bind_alipay).isEnabled());

        int[] bank = {R.id.edit_card_number, R.id.edit_bank_name, R.id.edit_bank_brand};
        tap(R.id.rl_bind_bank_card);
        // A missing bank name or branch keeps the dialog open, with one toast per field in order.
        assertTrue(confirm(bank, "6222020200005678", "", "").isShowing());
        assertEquals("请输入开户银行", toast());
        assertTrue(confirm(bank, "6222020200005678", "建设银行", "").isShowing());
        assertEquals("请输入开户支行", toast());
        assertFalse(confirm(bank, "6222020200005678", "建设银行", "东区支行").isShowing());
        assertEquals("操作成功", toast());
        // The card shows its first four and last four digits around "****".
        assertEquals("6222****5678", shown(R.id.tv_bank_card));
        assertEquals("建设银行", seller().get("bank_name").getAsString());
    }

    @Test
    public void passwordChangeRefusedThenAccepted() throws Exception {
        openSettings();
        int[] fields = {R.id.edit_old_password, R.id.edit_new_password, R.id.edit_sure_password};
        click(screen, "修改密码");
        // Mismatched new passwords are refused before the old password is checked, and the dialog
        // stays open.
        assertTrue(confirm(fields, "123456", "654321", "654320").isShowing());
        assertEquals("两次输入的密码不一致", toast());
        confirm(fields, "123455", "654321", "654321");
        assertEquals("原密码错误", toast());
        click(screen, "修改密码");
        confirm(fields, "123456", "654321", "654321");
        assertEquals("修改成功", toast());
        // Logging in with the new password returns status 0, which shows the server stored it.
        assertEquals(0, server.post("seller/login", "account", "shangjia", "password", "654321").get("status").getAsInt());
    }

    @Test
    public void versionCheckedUpToDateThenOffered() throws Exception {
        openSettings();
        tap(R.id.rl_check_version);
        assertEquals("当前已是最新版本", toast());
        // Raising the server's `version_code` makes the same check show the update dialog instead
        // of the up-to-date toast.
        server.data().getAsJsonObject("app").addProperty("version_code", 99);
        tap(R.id.rl_check_version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VersionUpDataDialog && dialog.isShowing());
    }
}
