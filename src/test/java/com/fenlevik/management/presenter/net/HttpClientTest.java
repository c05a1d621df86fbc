/*
 * Calls HttpClient methods against the server with a seller session stored before each test and
 * checks the recorder's callback sequence. In every case one of data, fail, exit or error comes
 * first and finish follows, and the request code passed in comes back as the order.
 */
package com.fenlevik.management.presenter.net;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.mode.bean.AccountInfo;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * HttpClient's one reply dispatch against the stand-in: each callback in the order it came.
 */
public class HttpClientTest extends AppTest {

    private final CallRecorder callBack = new CallRecorder();

    @Before
    public void setUp() throws Exception {
        // Each test starts as seller shangjia; tests that need a manager switch later.
        sellerSession();
    }

    private HttpClient client() {
        return HttpClient.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Lets the app have its answer, and gives the callbacks in the order they came. */
    private List<String> answer() {
        settle();
        return callBack.calls;
    }

    @Test
    public void successReachesDataBackWithItsOrder() throws Exception {
        client().getStoreList(callBack, 7);
        // Getting 7 back shows the order number is passed through unchanged.
        assertEquals(Arrays.asList("data 7", "finish"), answer());
        // The server answers with three shops for this seller.
        assertEquals(3, MyGsonUtil.getBeanListByJson(callBack.data, new TypeToken<List<ShopBean>>() {
        }).size());
    }

    @Test
    public void statisticsCallsHandBackTheirType() throws Exception {
        client().getEarningsStatistics(0, "month", 1, callBack, 1);
        // The period argument comes back as the third dataBack argument.
        assertEquals(Arrays.asList("data 1 month", "finish"), answer());
        callBack.calls.clear();
        // Switching identity before the manager call makes it run under the manager's session.
        managerSession();
        client().managerStatistics(0, 0, "year", 1, callBack, 2);
        assertEquals(Arrays.asList("data 2 year", "finish"), answer());
    }

    @Test
    public void refusalShowsTheMessageAndReachesFailBack() throws Exception {
        client().changePassword("wrong", "654321", callBack, 3);
        assertEquals(Arrays.asList("fail 3 原密码错误", "finish"), answer());
        // The refusal message is also shown as a toast.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTokenReachesExitLogin() throws Exception {
        // Only the token is set, and the server does not know it.
        PreferencesHelper.getInstance().saveAccountInfo(MyGsonUtil.getBeanByJson("{\"token\":\"unknown\"}", AccountInfo.class));
        client().getHomeData(callBack, 1);
        assertEquals(Arrays.asList("exit", "finish"), answer());
    }

    @Test
    public void tokenFollowsTheCurrentIdentity() throws Exception {
        managerSession();
        client().getStoreList(callBack, 1);
        // The seller call ends in exit once the manager is the current identity.
        assertEquals(Arrays.asList("exit", "finish"), answer());
    }

    @Test
    public void unreachableServerReachesErrorBack() throws Exception {
        server.stop();
        // Null so stopServer does not stop it a second time.
        server = null;
        client().getStoreList(callBack, 1);
        assertEquals(Arrays.asList("error", "finish"), answer());
    }
}
