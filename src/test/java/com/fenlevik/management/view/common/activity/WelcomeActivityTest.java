/*
 * Checks where the welcome screen sends the user. The app record's vs field on the test server can
 * switch it to a web screen or to an APK download; otherwise the stored sessions decide between
 * the login screen and the two home screens. start() writes vs into the server's live data before
 * opening the welcome screen and returns whichever activity that screen starts.
 */
package com.fenlevik.management.view.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.swit.DownApkActivity;
import com.fenlevik.management.swit.MyWebViewActivity;
import com.fenlevik.management.view.manager.activity.ManagerMainActivity;
import com.fenlevik.management.view.seller.activity.MainActivity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends AppTest {

    private Activity start(String vs) throws Exception {
        // The server data is changed in place, so the value holds for every later request in the
        // same test.
        server.data().getAsJsonObject("app").addProperty("vs", vs);
        return next(open(WelcomeActivity.class));
    }

    @Test
    public void switchToWebShowsTheAddressWithItsButtons() throws Exception {
        Activity web = start("4");
        assertTrue(web instanceof MyWebViewActivity);
        WebView view = web.findViewById(R.id.webView);
        String home = BaseApi.getBaseImageUrl() + "mobile/page/home";
        assertEquals(home, shadowOf(view).getLastLoadedUrl());
        // Another page is loaded first, so the "首页" button is seen to bring the home address back.
        view.loadUrl(home + "?p=2");
        click(web, "首页");
        assertEquals(home, shadowOf(view).getLastLoadedUrl());
        click(web, "清除");
        assertEquals("缓存已清除", toast());
    }

    @Test
    public void switchToDownloadHandsTheApkToTheInstaller() throws Exception {
        Activity down = start("5");
        assertTrue(down instanceof DownApkActivity);
        Intent install = shadowOf(down).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a FileProvider content URI rather than a file path, and the
        // downloaded file must be nonempty.
        assertEquals("content://com.fenlevik.management.fileprovider/download/update.apk", install.getData().toString());
        assertTrue(new File(down.getExternalFilesDir("Download"), "update.apk").length() > 0);
    }

    @Test
    public void storedSessionChoosesTheHomeScreen() throws Exception {
        // vs "0" switches nothing, and with no stored session the login screen opens.
        assertTrue(start("0") instanceof LoginActivity);
        sellerSession();
        assertTrue(next(open(WelcomeActivity.class)) instanceof MainActivity);
        managerSession();
        // Both sessions stored: neither home is sure, so the login comes.
        assertTrue(next(open(WelcomeActivity.class)) instanceof LoginActivity);
        PreferencesHelper.getInstance().clearSellerInfo();
        assertTrue(next(open(WelcomeActivity.class)) instanceof ManagerMainActivity);
        // An unreachable server goes on the same way.
        server.stop();
        assertTrue(next(open(WelcomeActivity.class)) instanceof ManagerMainActivity);
    }
}
