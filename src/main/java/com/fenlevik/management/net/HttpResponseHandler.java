/*
 * Adapts the four-method xUtils CommonCallback to three abstract hooks. A success passes the raw
 * body string to onMySuccess, an error drops the isOnCallback flag and goes to onError(Throwable),
 * and onFinished maps to onFinish.
 */
package com.fenlevik.management.net;

import org.xutils.common.Callback;

public abstract class HttpResponseHandler implements Callback.CommonCallback<String> {



    @Override
    public void onSuccess(String result) {
        onMySuccess(result);
    }
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        onError(ex);
    }
    /**
     * Cancellation reaches no subclass hook.
     */
    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
        onFinish();
    }

    public abstract void onMySuccess(String result);

    public abstract void onError(Throwable ex);

    public abstract void onFinish();
}
