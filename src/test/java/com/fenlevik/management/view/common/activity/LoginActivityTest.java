/*
 * Checks the login screen reached from the welcome screen: the refusals for empty fields and a
 * wrong password, and where the seller and manager choices lead. A successful login leaves a
 * stored session that the welcome screen and a reopened login screen then read, so later opens
 * within one test see the effects of earlier ones.
 */
package com.fenlevik.management.view.common.activity;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.view.manager.activity.ManagerMainActivity;
import com.fenlevik.management.view.seller.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {

    /**
     * Fills both fields and presses the login button; the caller reads the outcome from the toast
     * or from the next started activity.
     */
    private void login(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.edit_account)).setText(account);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        click(login.findViewById(R.id.bt_login), "登录");
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        LoginActivity login = next(open(WelcomeActivity.class));
        // A lone space counts as no user name.
        login(login, " ", "123456");
        assertEquals("请输入用户名", toast());
        login(login, "zhanzhang", "");
        assertEquals("请输入密码", toast());
        login(login, "zhanzhang", "654321");
        assertEquals("账号或密码错误", toast());
        // A refused login starts no screen and stores neither a manager nor a seller session.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(PreferencesHelper.getInstance().getManagerInfo());
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
    }

    @Test
    public void sellerChoiceOpensTheSellerHomeAndWelcomeReturnsThere() throws Exception {
        LoginActivity login = next(open(WelcomeActivity.class));
        login(login, "shangjia", "123456");
        MainActivity main = next(login);
        assertNotNull(find(main, "欢迎您， 李老板"));
        assertNotNull(find(main, "146.50"));
        // With the seller session stored, the welcome screen goes straight to the seller home, and
        // a fresh login screen has the seller choice checked.
        assertTrue(next(open(WelcomeActivity.class)) instanceof MainActivity);
        assertTrue(((RadioButton) open(LoginActivity.class).findViewById(R.id.rbt_seller_login)).isChecked());
    }

    @Test
    public void successOpensTheManagerHomeAndFillsTheFieldsNextTime() throws Exception {
        // A seller session is stored first, so the manager login is seen to replace it.
        sellerSession();
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.rbt_manager_login), "站长");
        login(login, "zhanzhang", "123456");
        // The login screen finishes once the manager home is started.
        assertTrue(login.isFinishing());
        ManagerMainActivity main = next(login);
        assertEquals("欢迎您，管理员", ((TextView) main.findViewById(R.id.tv_user_nick_name)).getText().toString());
        // The manager session replaced the seller's.
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
        // A reopened login screen is filled with the last manager account and password and has the
        // manager choice checked.
        login = open(LoginActivity.class);
        assertEquals("zhanzhang", ((EditText) login.findViewById(R.id.edit_account)).getText().toString());
        assertEquals("123456", ((EditText) login.findViewById(R.id.edit_password)).getText().toString());
        assertTrue(((RadioButton) login.findViewById(R.id.rbt_manager_login)).isChecked());
        assertFalse(((RadioButton) login.findViewById(R.id.rbt_seller_login)).isChecked());
    }
}
