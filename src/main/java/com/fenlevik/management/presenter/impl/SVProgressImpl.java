/*
 * Uses the same lazily created single-HUD pattern as KProgressImpl, backed by SVProgressHUD.
 * showDialog shows a fixed "please wait" status, and showDialogWithInfo shows the caller's text as
 * an info message. disMissDialog dismisses and drops the HUD, so the next call builds it from the
 * new context.
 */
package com.fenlevik.management.presenter.impl;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.fenlevik.management.presenter.myInterface.DialogInter;

public class SVProgressImpl implements DialogInter {

    private SVProgressHUD progressHUD;


    /**
     * The context is read only on creation. A HUD that is already showing is dismissed before the
     * next status is shown.
     */
    private void initDialog(Context context){
        if(progressHUD == null){
            synchronized (SVProgressImpl.class){
                if (progressHUD == null){
                    progressHUD = new SVProgressHUD(context);
                }
            }
        }else if(progressHUD.isShowing()){
            progressHUD.dismiss();
        }
    }

    @Override
    public void showDialog(Context context) {
        initDialog(context);
        progressHUD.showWithStatus("请稍后");
    }

    @Override
    public void showDialogWithInfo(Context context, String info) {
        initDialog(context);
        progressHUD.showInfoWithStatus(info);
    }

    @Override
    public void showDownProgress(Context context, int pro) {

    }

    @Override
    public void disMissDialog() {
        if(progressHUD != null){
            progressHUD.dismiss();
            progressHUD = null;
        }
    }

    @Override
    public void showDialogCancellableWithInfo(Context context, String info) {

    }
}
