/*
 * Setup contract for a screen: three init methods, plus accessors for its Activity, its Context
 * and its DataCallBack.
 */
package com.fenlevik.management.presenter.myInterface;

import android.app.Activity;
import android.content.Context;

public interface InitInter {
    void initData();
    void initView();
    void initListener();
    Activity getActivity();
    DataCallBack getCallBack();
    Context getContext();
}
