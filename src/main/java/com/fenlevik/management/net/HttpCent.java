/*
 * Holds one shared instance that sends the app-info GET request through HttpService, passing the
 * caller's DataCallBack and order tag through unchanged. The static context is overwritten on
 * every getInstance call, so getDataStart uses whichever context was passed most recently.
 */
package com.fenlevik.management.net;

import android.content.Context;

import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.presenter.myInterface.DataCallBack;

import org.xutils.http.RequestParams;

public class HttpCent extends BaseApi{

    private static volatile HttpCent httpCent;
    private static Context context;
    private HttpCent(){

    }
    /**
     * 获取单例，每次调用都会更新所用的context
     * */
    public static HttpCent getInstance(Context c){
        context = c;
        synchronized (HttpCent.class) {

            if (httpCent == null) {

                httpCent = new HttpCent();
            }
        }
        return httpCent;
    }

    public void getDataStart(DataCallBack callBack, int order){
        // The URL is getBaseImageUrl() + "web/user/getAppMsg/" + APP_ID from BaseApi, and
        // showProgress is passed as false.
        RequestParams requestParams = new RequestParams(getBaseImageUrl()+"web/user/getAppMsg/"+APP_ID);
        HttpService.get(requestParams,callBack,order,context,false);
    }

}
