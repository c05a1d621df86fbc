/*
 * Shows a KProgressHUD progress dialog as a spinner, a labelled spinner or a pie progress, reusing
 * one HUD held by each instance. On first use, initDialog creates the HUD with the given context.
 * On later calls it dismisses the HUD if it is showing, and the HUD is then restyled and shown
 * again. disMissDialog dismisses and drops the HUD, so the next show builds a new one with the
 * context passed then.
 */
package com.fenlevik.management.presenter.impl;

import android.content.Context;

import com.fenlevik.management.presenter.myInterface.DialogInter;
import com.kaopiz.kprogresshud.KProgressHUD;

public class KProgressImpl implements DialogInter {

    private KProgressHUD progressHUD;


    /**
     * The context is read only when the HUD is created; later contexts are ignored until
     * disMissDialog clears the field.
     */
    private void initDialog(Context context){
        if(progressHUD == null){
            synchronized (KProgressImpl.class){
                if (progressHUD == null){
                    progressHUD = new KProgressHUD(context);
                    progressHUD.setCancellable(true);
                }
            }
        }else if(progressHUD.isShowing()){
            progressHUD.dismiss();
        }
    }

    @Override
    public void showDialog(Context context) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHUD.show();
    }

    @Override
    public void showDialogWithInfo(Context context,String info) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(info);
        progressHUD.show();
    }

    @Override
    public void showDownProgress(Context context,int pro) {
        initDialog(context);
        progressHUD.setStyle(KProgressHUD.Style.PIE_DETERMINATE).setLabel("Please wait");
        // pro sets the pie's current value. Each repeated call dismisses and re-shows the same
        // HUD.
        progressHUD.setProgress(pro);
        progressHUD.show();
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
        initDialog(context);
        // Turns cancelling off on the held HUD. The flag is set to true only when the HUD is
        // created, so it stays false for later shows until disMissDialog drops the HUD.
        progressHUD.setCancellable(false);
        progressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(info);
        progressHUD.show();
    }
}
