/*
 * Base for the app's fragments. It inflates the subclass layout, binds the views with ButterKnife,
 * then calls initView, initData and initListener in that order. It implements the request
 * callback, refresh, picker, dialog and text-watch interfaces with empty or minimal bodies, so
 * subclasses override only what they need. Errors and request completion both close the shared
 * loading dialog, and pull-to-refresh events are routed to onXRefresh and onXLoadMore.
 */
package com.fenlevik.management.view.common.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fenlevik.management.mode.bean.UserInfo;
import com.fenlevik.management.mode.utils.DialogUtil;
import com.fenlevik.management.mode.utils.MyActivityGroup;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.myInterface.DataCallBack;
import com.fenlevik.management.presenter.myInterface.InitInter;
import com.fenlevik.management.presenter.myInterface.PickerBack;
import com.fenlevik.management.presenter.myInterface.XRefreshInter;
import com.fenlevik.management.view.common.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fragment twin of BaseActivity: inflates getLayout(), binds it, then runs initView,
 * initData and initListener.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, DataCallBack,
        InitInter, XRefreshInter, CommonDialog.DialogClickListener, PickerBack, TextWatcher {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so the annotated view fields are set before initView and the later
        // steps use them.
        ButterKnife.bind(this, view);
        // initData may rely on views prepared in initView, and listeners are added last once data
        // structures exist.
        initView();
        initData();
        initListener();
    }

    /**
     * Subclasses return the layout resource that onCreateView inflates.
     */
    protected abstract int getLayout();

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    /**
     * Requests made with getCallBack report back to this fragment's dataBack, failBack, errorBack
     * and finishBack.
     */
    @Override
    public DataCallBack getCallBack() {
        return this;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void dataBack(Object data, int code) {
    }

    @Override
    public void dataBack(Object data, int code, Object type) {
    }

    @Override
    public void failBack(Object data, int code) {
    }

    @Override
    public void errorBack(String error_msg) {
        // Errors close the loading dialog here; subclasses that override this should call super to
        // keep that.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void finishBack() {
        // Runs when a request ends, so the loading dialog is closed whether it succeeded or not.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void exitLogin() {
        MyActivityGroup.exitLogin(getActivity());
    }

    @Override
    public void XRefreshAddListener(SmartRefreshLayout refreshLayout) {
        // A null layout is ignored, so screens without pull-to-refresh can call this safely.
        if (refreshLayout == null) {
            return;
        }
        // Turns off auto load-more, so more data loads only when the user pulls up rather than on
        // reaching the end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> onXRefresh());
        refreshLayout.setOnLoadMoreListener(refreshlayout -> onXLoadMore());
    }

    @Override
    public void XRefreshComplete(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Both are finished because the caller does not know which gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onXRefresh() {
    }

    @Override
    public void onXLoadMore() {
    }

    /**
     * Picker results are ignored by default; subclasses that open pickers override these.
     */
    @Override
    public void optionsBack(String data, int position) {
    }

    @Override
    public void optionsBack(String data, int position, int code) {
    }

    @Override
    public void optionsTimeBack(long time) {
    }

    @Override
    public void optionsTimeBack(long time, int type) {
    }

    @Override
    public void optionCancel(int code) {
    }

    /**
     * Default no-op CommonDialog answers, so a fragment can pass itself as the listener and handle
     * only the variant it uses.
     */
    @Override
    public void dialogSure(Object data, int type) {
    }

    @Override
    public void dialogSure(Object data) {
    }

    @Override
    public void dialogCancel() {
    }

    @Override
    public void dialogSure() {
    }

    @Override
    public void dialogSure(int order) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public void showInfo(String info) {
        Tools.ShowInfo(info);
    }

    /**
     * Read from preferences on every call, not cached in the fragment.
     */
    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }
}
