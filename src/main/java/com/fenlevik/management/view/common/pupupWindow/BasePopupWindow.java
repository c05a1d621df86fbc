/*
 * Base for the app's full-width popups. The constructor inflates the subclass layout, sets up the
 * window and binds the annotated views, then runs the initData, initView and initListener hooks in
 * that order. showAtLocation dims the owning activity's window to half opacity, and the dismiss
 * listener set here restores full opacity. The popup also acts as a DataCallBack whose callbacks
 * do nothing except finishBack, so subclasses pass getCallBack() to requests and override only the
 * replies they need.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.fenlevik.management.mode.utils.DialogUtil;
import com.fenlevik.management.presenter.myInterface.DataCallBack;
import com.fenlevik.management.presenter.myInterface.InitInter;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener,
        DataCallBack, InitInter {
    /**
     * Owning activity; it serves as the context and as the window whose alpha is changed.
     */
    private Activity activity;

    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        // Inflated with no parent, so the width and height set in init govern the popup's size.
        View view = LayoutInflater.from(activity).inflate(getLayout(), null);
        init(view);
    }

    private void init(View view) {
        // Focusable so that text fields in subclasses can take keyboard input.
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view);
        this.setOnDismissListener(this);
        // Views are bound before the hooks run, so initData, initView and initListener can use the
        // bound fields. All of this happens inside the super constructor, before any subclass
        // constructor body.
        ButterKnife.bind(this, view);
        initData();
        initView();
        initListener();

    }

    /**
     * Called from the base constructor before subclass fields are assigned, so it should return a
     * constant layout id.
     */
    protected abstract int getLayout();

    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The dim follows the show call and is undone only through onDismiss, so if the dismiss
        // listener is replaced elsewhere the activity stays dimmed.
        backgroundAlpha(0.5f);
    }

    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1.0f);
    }

    @Override
    public void errorBack(String msg) {

    }

    @Override
    public void dataBack(Object data, int from) {

    }


    @Override
    public void dataBack(Object o, int requestId, Object type) {

    }

    /**
     * Returns this popup so subclasses can pass it to HttpClient requests as their callback.
     */
    public DataCallBack getCallBack() {
        return this;
    }

    @Override
    public void finishBack() {
        // When a request reports it has finished, the shared dialog from DialogUtil is closed,
        // whether or not the subclass handles the reply.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void failBack(Object o, int i) {

    }

    @Override
    public void exitLogin() {

    }
}
