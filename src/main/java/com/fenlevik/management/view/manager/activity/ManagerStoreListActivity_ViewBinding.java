/*
 * Connects ManagerStoreListActivity to its layout: tv_school and tv_store_status become both view
 * fields and click targets, and lv_data, loading and refresh are looked up as plain fields. Both
 * click listeners forward to onViewClicked, which picks the picker by view id, and unbind sets all
 * fields and listeners to null in one call that may not be repeated.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerStoreListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private ManagerStoreListActivity target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View view2131296960;
    private View view2131296990;

    @UiThread
    public ManagerStoreListActivity_ViewBinding(ManagerStoreListActivity target) {
        // Uses the window's decor view so lookups search the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerStoreListActivity_ViewBinding(final ManagerStoreListActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener; castView then throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
        target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
        view2131296960 = view;
        // The debouncing listener suppresses rapid repeat taps, so one tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_store_status, "field 'tvStoreStatus' and method 'onViewClicked'");
        target.tvStoreStatus = Utils.castView(view, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These lookups throw if a view is missing or has another type, naming the field in the
        // message.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerStoreListActivity target = this.target;
        // Fails fast when bindings were already cleared instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSchool = null;
        target.tvStoreStatus = null;
        target.lvData = null;
        target.loading = null;
        target.refresh = null;

        // Removing the listeners drops the views' reference to the activity.
        view2131296960.setOnClickListener(null);
        view2131296960 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
    }
}
