/*
 * Drives HttpService.post directly against the server's seller login and checks the callbacks the
 * recorder saw. The right password gives data then finish, with a token in the result; a wrong one
 * reaches failBack with the server's message.
 */
package com.fenlevik.management.net;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.mode.base.BaseApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.xutils.http.RequestParams;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HttpServiceTest extends AppTest {

    private final CallRecorder callBack = new CallRecorder();

    private void login(String password, int order) {
        RequestParams r = new RequestParams(BaseApi.getBaseImageUrl() + "seller/login");
        r.addBodyParameter("account", "shangjia");
        r.addBodyParameter("password", password);
        // order comes back as the callback's order number, telling the two logins apart.
        HttpService.post(r, callBack, order, null, false);
        // post answers asynchronously; settle waits until its callbacks have run.
        settle();
    }

    @Test
    public void postHandsOnTheResultOrTheRefusal() {
        login("123456", 1);
        assertEquals(Arrays.asList("data 1", "finish"), callBack.calls);
        assertTrue(((JsonObject) callBack.data).has("token"));
        callBack.calls.clear();
        login("wrong", 2);
        // Only the first call is checked for the refusal.
        assertEquals("fail 2 账号或密码错误", callBack.calls.get(0));
    }
}
