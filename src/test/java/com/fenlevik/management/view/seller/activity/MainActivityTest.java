/*
 * Tests the seller main screen: the update offer that follows a higher version_code on the server,
 * leaving with two back presses, and logging out from the home grid. back is public and static, so
 * other tests can press back the same way.
 */
package com.fenlevik.management.view.seller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.view.common.activity.LoginActivity;
import com.fenlevik.management.view.common.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /** Presses back as a user would; the main screens hint first and leave on a second press within 2 s. */
    public static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void newerVersionIsOfferedAndInstalled() throws Exception {
        // Raising the server's version_code to 99 makes the installed app older, so opening the
        // app offers the update.
        server.data().getAsJsonObject("app").addProperty("version_code", 99);
        sellerSession();
        MainActivity main = next(open(WelcomeActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message puts together the version name, the new version code and the release note.
        assertEquals("发现新版本 1.0（版本号 99），是否更新？\n修复已知问题", ((TextView) dialog.findViewById(R.id.tv_version_info)).getText().toString());
        click(dialog.findViewById(R.id.bt_update), "立即更新");
        assertFalse(dialog.isShowing());
        // The download's progress showed in a dialog of its own, closed when it ended.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The finished download is handed to an ACTION_VIEW intent with the APK mime type.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void backPressedTwiceLeaves() throws Exception {
        sellerSession();
        MainActivity main = open(MainActivity.class);
        back(main);
        assertEquals("再按一次退出应用", toast());
        // Waiting past the 2 s window makes the next press a first press again, so it only hints;
        // the third press, inside the window, finishes the screen.
        Thread.sleep(2100);
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutFromTheGridClearsTheSession() throws Exception {
        sellerSession();
        MainActivity main = next(open(WelcomeActivity.class));
        tap(main, "退出登录");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        click(dialog.findViewById(R.id.bt_dialog_sure), "确定");
        assertTrue(main.isFinishing());
        // Confirming logout finishes main, opens LoginActivity and clears both stored account and
        // user info.
        assertTrue(next(main) instanceof LoginActivity);
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
        assertNull(PreferencesHelper.getInstance().getUserInfo());
        // With no stored account, WelcomeActivity now leads to login.
        assertTrue(next(open(WelcomeActivity.class)) instanceof LoginActivity);
    }
}
