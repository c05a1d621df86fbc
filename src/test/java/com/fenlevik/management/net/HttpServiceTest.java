package com.fenlevik.management.net;

import com.fenlevik.management.AppTest;
import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.presenter.myInterface.DataCallBack;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HttpServiceTest extends AppTest {

    private final List<Object> calls = new ArrayList<>();
    private final DataCallBack<Object> callBack = new DataCallBack<Object>() {
        public void dataBack(Object d, int order) {
            calls.add(d);
        }

        public void dataBack(Object d, int order, Object type) {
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
        }
    };

    private void login(String password, int order) {
        RequestParams r = new RequestParams(BaseApi.getBaseImageUrl() + "seller/login");
        r.addBodyParameter("account", "shangjia");
        r.addBodyParameter("password", password);
        HttpService.post(r, callBack, order, null, false);
        settle();
    }

    @Test
    public void postHandsOnTheResultOrTheRefusal() {
        login("123456", 1);
        assertTrue(((JsonObject) calls.get(0)).has("token"));
        assertEquals("finish", calls.get(1));
        calls.clear();
        login("wrong", 2);
        assertEquals("fail 2 账号或密码错误", calls.get(0));
    }
}
