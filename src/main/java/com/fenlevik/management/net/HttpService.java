/*
 * Wraps xUtils GET and POST calls so that each result reaches a DataCallBack along with the
 * caller's order value. GET hands back the raw response string. POST adds a fixed platform
 * parameter, parses the body into BaseBody and sends it to dataBack or failBack depending on its
 * status. Both methods report transport errors through errorBack and call finishBack when xUtils
 * finishes the request.
 */
package com.fenlevik.management.net;

import android.content.Context;

import com.fenlevik.management.mode.bean.BaseBody;
import com.fenlevik.management.mode.utils.Debug;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.presenter.myInterface.DataCallBack;

import org.xutils.http.RequestParams;
import org.xutils.x;

class HttpService {

   static void get(RequestParams r, final DataCallBack callBack, final int order,
                    final Context context, final boolean showProgress){
        x.http().get(r, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {

                // GET does no status check, so the whole body string goes to dataBack as it is.
                callBack.dataBack(result,order);
            }

            @Override
            public void onError(Throwable ex) {

                callBack.errorBack(ex.getMessage());
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
            }
        });
    }

    static void post(RequestParams r, final DataCallBack callBack, final int order,
                    final Context context, final boolean showProgress){
        // Added to every POST before sending, alongside whatever parameters the caller already
        // set.
        r.addParameter("platform", "benlaishenghuo1");
        x.http().post(r, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {
                Debug.logI("成功","内容："+result);
                BaseBody baseBody = MyGsonUtil.getBeanByJson(result,BaseBody.class);
                // Status 0 means success. For example, a body with status 0 passes getResult() to
                // dataBack, and any other status passes getMsg() to failBack with the same order.
                if (baseBody.getStatus() == 0) {
                    callBack.dataBack(baseBody.getResult(),order);
                } else {
                    callBack.failBack(baseBody.getMsg(),order);
                }

            }

            @Override
            public void onError(Throwable ex) {
                Debug.logI("错误","内容："+ ex.getMessage());
                // Only the message string is forwarded, with no order tag, so a callback shared
                // across requests can't tell from this call which request failed.
                callBack.errorBack(ex.getMessage());
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
            }
        });
    }
}
