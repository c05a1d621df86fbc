/*
 * Base class the Robolectric tests extend. Each test starts a StubServer on the port taken from
 * base_url, resets the request counter and registers Requests as xUtils' tracker, so settle can
 * wait until every request the app started has called back. Screens opened through open are
 * remembered and ended in reverse order after the test, and then the server is stopped. The
 * helpers find views by their shown text, click or tap them, pick dialog rows and drive the
 * refresh layout with touch events, each followed by settle.
 */
package com.fenlevik.management;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenlevik.management.mode.bean.AccountInfo;
import com.fenlevik.management.mode.bean.ManagerInfo;
import com.fenlevik.management.mode.bean.UserInfo;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.presenter.myInterface.DataCallBack;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.RequestParams;
import org.xutils.http.app.RequestTracker;
import org.xutils.http.request.UriRequest;
import org.xutils.http.request.UriRequestFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stub.server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host of every app test: the server stand-in with fresh seed state on the setting's address, the
 * main looper run until the app has its answers, and a user's finding and clicking of views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * A new server per test; a test may stop it and set this to null, which stopServer allows for.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Using the app's own port means requests built from base_url reach this server with no
        // other setting.
        server = StubServer.start(port());
        // A count left over from an earlier test would keep settle waiting.
        Requests.open.set(0);
        UriRequestFactory.registerDefaultTrackerClass(Requests.class);
        // FileProvider keeps the folders it met first, while each test has folders of its own.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so reflection is needed to reach and clear it.
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    /**
     * Every controller open built, in the order opened, so teardown can end the last screen first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Ends the screens the test opened, as Android would, so that none of them hears a later test. */
    @After
    public void stopServer() {
        // Reverse order ends later screens before the ones that started them.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                // pause, stop and destroy follow the Android lifecycle order; a screen already
                // finished throws here.
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ended) {
                // already ended by the app
            }
        }
        if (server != null) server.stop();
    }

    /** The port of the server address setting. */
    public static int port() {
        // Example: a base_url with port 8080 gives 8080; one without a port gives -1.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
    }

    /** Stores the session a seller's login leaves (seed account shangjia unless named). */
    protected void sellerSession(String... account) throws Exception {
        // Logs in against the server directly, not through the app, and stores what the app would;
        // account defaults to shangjia and the password is always 123456.
        JsonElement res = server.post("seller/login", "account", account.length > 0 ? account[0] : "shangjia", "password", "123456").get("result");
        PreferencesHelper p = PreferencesHelper.getInstance();
        p.saveAccountInfo(MyGsonUtil.getBeanByJson(res, AccountInfo.class));
        // The user info request needs the token from the login result, so it must follow the
        // login.
        p.saveUserInfo(MyGsonUtil.getBeanByJson(server.post("seller/userInfo", "token", res.getAsJsonObject().get("token").getAsString()).get("result"), UserInfo.class));
        p.saveCurrentIdentity("seller_identity");
    }

    /** Stores the session a manager's login leaves (seed account zhanzhang unless named). */
    protected void managerSession(String... account) throws Exception {
        JsonElement res = server.post("manager/login", "account", account.length > 0 ? account[0] : "zhanzhang", "password", "123456").get("result");
        // Unlike sellerSession, no user info is fetched; only the manager info and identity are
        // stored.
        PreferencesHelper.getInstance().saveManagerInfo(MyGsonUtil.getBeanByJson(res, ManagerInfo.class));
        PreferencesHelper.getInstance().saveCurrentIdentity("manager_identity");
    }

    /** Starts the screen and lets it have its answers. */
    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Added before setup, so a screen that fails during setup is still ended after the test.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        // setup runs the screen through create, start, resume and becoming visible.
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Opens the screen the activity started last, failing when it started none. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // opened once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // The intent is passed on so the new screen sees the extras the old one put in.
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Runs the main looper until the app waits for no answer. */
    protected void settle() {
        // Gives up after 15 seconds and returns without failing, leaving the test's asserts to
        // report what is missing.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // Both must hold: no request between waiting and finished, and no queued main-looper
            // task; a callback can post more work, so idle runs again until both are true.
            if (Requests.open.get() <= 0 && shadowOf(Looper.getMainLooper()).isIdle()) return;
            try {
                // A short sleep lets network work on other threads progress before the looper is
                // idled again.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early.
                return;
            }
        }
    }

    /** Counts the app's requests from xUtils' waiting to its finished callback (both on the main looper). */
    public static class Requests implements RequestTracker {
        /**
         * Static because xUtils makes the tracker from its class; every tracker shares it and
         * startServer resets it.
         */
        static final AtomicInteger open = new AtomicInteger();

        public void onWaiting(RequestParams params) {
            // onWaiting and onFinished pair up per request, so the count is the number of requests
            // still outstanding.
            open.incrementAndGet();
        }

        public void onFinished(UriRequest request) {
            open.decrementAndGet();
        }

        /**
         * The remaining tracker calls need nothing counted.
         */
        public void onStart(RequestParams params) {
        }

        public void onRequestCreated(UriRequest request) {
        }

        public void onCache(UriRequest request, Object result) {
        }

        public void onSuccess(UriRequest request, Object result) {
        }

        public void onCancelled(UriRequest request) {
        }

        public void onError(UriRequest request, Throwable ex, boolean isCallbackError) {
        }
    }

    /** The shown view whose text equals text, or null. */
    protected static TextView find(View root, String text) {
        // A hidden view and everything under it are skipped.
        if (!root.isShown()) return null;
        // Needs the whole text to match; partial text does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            // Depth first; the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the shown view with that text, as a user would, and lets the app have its answers. */
    protected void click(Activity activity, String text) {
        click(find(activity, text), text);
    }

    /** Taps the shown text as a user does: the click goes to the nearest view that takes clicks. */
    protected void tap(Activity activity, String text) {
        View view = find(activity, text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        click(view, text);
    }

    /** The text of the view id inside the row or screen view. */
    protected static String text(View row, int id) {
        // Throws when the row lacks the id or the view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected void click(View view, String what) {
        // Fails the test with the description when the view was not found.
        assertNotNull("not shown: " + what, view);
        view.performClick();
        settle();
    }

    /** Chooses the row of the latest option list and confirms it. */
    protected void pick(int row) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Marks the row as chosen in the dialog's list before the positive button confirms it.
        dialog.getListView().performItemClick(null, row, row);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Scrolls the list to its end and drags upward, as a user asks for more. */
    protected void loadMore(ListView list) {
        // Moves the list to its last row before the drag.
        list.setSelection(list.getCount() - 1);
        View refresh = list;
        // The list must sit inside a SmartRefreshLayout; any ScrollView passed on the way up is
        // scrolled to its bottom.
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
            if (refresh instanceof ScrollView) ((ScrollView) refresh).fullScroll(View.FOCUS_DOWN);
        }
        settle();
        long t = SystemClock.uptimeMillis();
        // A 100-pixel upward drag from y 300 to 200 over 20 ms.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 200, 0));
        settle();
    }

    /** Drags the refresh layout downward, as a user pulls the list to reload it. */
    protected void pull(View refresh) {
        // Down at y 100, moves in 50-pixel steps to 500, then up: a 400-pixel downward pull.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 500; y += 50) refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 500, 0));
        settle();
    }

    /**
     * Text of the latest toast, or null when none was shown.
     */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A callback that notes each call in the order it came, and keeps the last data handed on. */
    public static class CallRecorder implements DataCallBack<Object> {
        /**
         * Entries read like "data 1", "data 2 month", "fail 3 message", "error", "finish" or
         * "exit"; tests compare the whole list.
         */
        public final List<String> calls = new ArrayList<>();
        public Object data;

        public void dataBack(Object d, int order) {
            data = d;
            calls.add("data " + order);
        }

        /**
         * The type is recorded after the order, which is how statistics calls show their period.
         */
        public void dataBack(Object d, int order, Object type) {
            data = d;
            calls.add("data " + order + " " + type);
        }

        public void failBack(Object d, int order) {
            calls.add("fail " + order + " " + d);
        }

        public void errorBack(String error) {
            calls.add("error");
        }

        public void finishBack() {
            calls.add("finish");
        }

        public void exitLogin() {
            calls.add("exit");
        }
    }
}
