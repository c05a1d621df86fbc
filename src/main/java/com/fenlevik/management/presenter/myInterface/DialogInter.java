/*
 * Progress-dialog contract implemented by KProgressImpl and SVProgressImpl. Each show call takes
 * the context used if the dialog has to be created.
 */
package com.fenlevik.management.presenter.myInterface;

import android.content.Context;

public interface DialogInter{

     void showDialog(Context b);

     void showDialogWithInfo(Context b, String info);

     void showDialogCancellableWithInfo(Context b, String info);

     void showDownProgress(Context context, int pro);

    void disMissDialog();
}
