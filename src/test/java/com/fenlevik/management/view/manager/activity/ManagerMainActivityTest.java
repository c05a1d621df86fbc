/*
 * Checks the manager home's update offer and its double back press to leave. Setting version_code
 * to 2 on the test server makes the path from the welcome screen to the manager home show an
 * update dialog.
 */
package com.fenlevik.management.view.manager.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.view.common.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.fenlevik.management.view.seller.activity.MainActivityTest.back;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ManagerMainActivityTest extends AppTest {

    @Test
    public void newerVersionIsOfferedAndBackPressedTwiceLeaves() throws Exception {
        server.data().getAsJsonObject("app").addProperty("version_code", 2);
        managerSession();
        ManagerMainActivity main = next(open(WelcomeActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog text carries the version code 2 set on the server.
        assertEquals("发现新版本 1.0（版本号 2），是否更新？\n修复已知问题", ((TextView) dialog.findViewById(R.id.tv_version_info)).getText().toString());
        click(dialog.findViewById(R.id.bt_dialog_cancel), "以后再说");
        assertFalse(dialog.isShowing());
        // Cancelling closes the dialog and starts no other screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        back(main);
        // The first back press only warns; the second finishes the home.
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }
}
