/*
 * Drives three shared screens through the app's test harness: the encryption screen, a titled web
 * page and the invite page reached from the manager home. Each test opens a screen with open() or
 * follows the activity a tap starts with next(), acts through click() and tap(), and checks what
 * is drawn, what the WebView shadow last loaded, and the latest popup or toast.
 */
package com.fenlevik.management.view.common.activity;

import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.view.manager.activity.ManagerMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommonScreensTest extends AppTest {

    /**
     * Reads an EditText of the screen as a plain string, so an empty field gives "".
     */
    private static String text(TestActivity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void encryptionRoundTrip() {
        TestActivity test = open(TestActivity.class);
        ((EditText) test.findViewById(R.id.edit_input)).setText("你好 abc");
        click(test, "加密");
        String cipher = text(test, R.id.edit_encryption_content);
        // The Base64 text must decode to whole 16-byte blocks, the shape of a block cipher's
        // output.
        assertEquals(0, Base64.decode(cipher, 0).length % 16);
        click(test, "解密");
        assertEquals("你好 abc", text(test, R.id.edit_unEncryption_content));
        // Text that is no cipher of this key decrypts to nothing.
        ((EditText) test.findViewById(R.id.edit_encryption_content)).setText(cipher.substring(4));
        click(test, "解密");
        assertEquals("", text(test, R.id.edit_unEncryption_content));
    }

    @Test
    public void webContentShowsItsTitleAndAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebContentActivity.class)
                .putExtra("data_key1", "收不到订单").putExtra("data_key2", BaseApi.getBaseImageUrl() + "mobile/page/problem");
        WebContentActivity page = open(WebContentActivity.class, intent);
        assertNotNull(find(page, "收不到订单"));
        assertEquals(intent.getStringExtra("data_key2"), shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void longPressOnTheInviteImageSavesIt() throws Exception {
        managerSession();
        ManagerMainActivity main = open(ManagerMainActivity.class);
        tap(main, "邀请");
        ShareWebActivity share = next(main);
        WebView web = share.findViewById(R.id.web);
        String base = BaseApi.getBaseImageUrl();
        assertEquals(base + "mobile/invite/index?admin_id=1", shadowOf(web).getLastLoadedUrl());
        // WebView hands a long press to its engine, which decides on the listener by the touched element.
        assertFalse(shadowOf(web).getOnLongClickListener().onLongClick(web));
        // With no hit test result set, the listener declines the press and no popup is opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // An image hit test result makes the listener take the press and offer the save popup.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, base + "static/invite.png"));
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        // Pending work is let run before the latest popup is read.
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(find(popup.getContentView(), "保存图片"), "保存图片");
        assertFalse(popup.isShowing());
        assertTrue(toast(), toast().startsWith("图片已保存至"));
        // The toast's prefix "图片已保存至" is six characters long, so substring(6) is the saved file's
        // path, and that file must hold data.
        assertTrue(new File(toast().substring(6)).length() > 0);
    }
}
