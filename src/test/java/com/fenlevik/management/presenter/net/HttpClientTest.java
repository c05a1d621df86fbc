package com.fenlevik.management.presenter.net;

import android.os.Looper;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.mode.bean.AccountInfo;
import com.fenlevik.management.mode.bean.ManagerInfo;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.presenter.myInterface.DataCallBack;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * HttpClient's one reply dispatch against the stand-in: each callback in the order it came.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private StubServer server;
    private final List<String> calls = new ArrayList<>();
    private Object data;
    private final DataCallBack<Object> callBack = new DataCallBack<Object>() {
        public void dataBack(Object d, int order) {
            data = d;
            calls.add("data " + order);
        }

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
    };

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(AppTest.port());
        session("seller/login", "shangjia");
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private HttpClient client() {
        return HttpClient.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Logs in on the stand-in and stores the session as the app does. */
    private void session(String path, String account) throws Exception {
        Object res = server.post(path, "account", account, "password", "123456").get("result");
        PreferencesHelper p = PreferencesHelper.getInstance();
        if (path.startsWith("manager")) {
            p.saveManagerInfo(MyGsonUtil.getBeanByJson(res, ManagerInfo.class));
            p.saveCurrentIdentity("manager_identity");
        } else {
            p.saveAccountInfo(MyGsonUtil.getBeanByJson(res, AccountInfo.class));
            p.saveCurrentIdentity("seller_identity");
        }
    }

    /** Runs the main looper until finishBack came, and answers the calls. */
    private List<String> answer() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !calls.contains("finish") && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return calls;
    }

    @Test
    public void successReachesDataBackWithItsOrder() throws Exception {
        client().getStoreList(callBack, 7);
        assertEquals(Arrays.asList("data 7", "finish"), answer());
        assertEquals(3, MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
        }).size());
    }

    @Test
    public void statisticsCallsHandBackTheirType() throws Exception {
        client().getEarningsStatistics(0, "month", 1, callBack, 1);
        assertEquals(Arrays.asList("data 1 month", "finish"), answer());
        calls.clear();
        session("manager/login", "zhanzhang");
        client().managerStatistics(0, 0, "year", 1, callBack, 2);
        assertEquals(Arrays.asList("data 2 year", "finish"), answer());
    }

    @Test
    public void refusalShowsTheMessageAndReachesFailBack() throws Exception {
        client().changePassword("wrong", "654321", callBack, 3);
        assertEquals(Arrays.asList("fail 3 原密码错误", "finish"), answer());
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTokenReachesExitLogin() throws Exception {
        PreferencesHelper.getInstance().saveAccountInfo(MyGsonUtil.getBeanByJson("{\"token\":\"unknown\"}", AccountInfo.class));
        client().getHomeData(callBack, 1);
        assertEquals(Arrays.asList("exit", "finish"), answer());
    }

    @Test
    public void tokenFollowsTheCurrentIdentity() throws Exception {
        session("manager/login", "zhanzhang");
        client().getStoreList(callBack, 1);
        assertEquals(Arrays.asList("exit", "finish"), answer());
    }

    @Test
    public void unreachableServerReachesErrorBack() throws Exception {
        server.stop();
        server = null;
        client().getStoreList(callBack, 1);
        assertEquals(Arrays.asList("error", "finish"), answer());
    }
}
