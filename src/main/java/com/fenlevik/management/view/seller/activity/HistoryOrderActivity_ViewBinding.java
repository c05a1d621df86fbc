/*
 * Connects HistoryOrderActivity's layout views to its fields and sends clicks on the two date
 * labels and the store row to onViewClicked. unbind reverses this, clearing the fields and
 * removing the click listeners.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private HistoryOrderActivity target;

    /**
     * Each of these holds a clicked view so unbind can remove its listener.
     */
    private View view2131296864;
    private View view2131296981;
    private View view2131296580;

    @UiThread
    public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target) {
        // Uses the window's decor view as the root to search for the layout's views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryOrderActivity_ViewBinding(final HistoryOrderActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws if the view is absent or has a different type, naming the field in
        // the message.
        target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.editOrderNumber = Utils.findRequiredViewAsType(source, R.id.edit_order_number, "field 'editOrderNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view2131296981 = view;
        // The debouncing listener ignores rapid repeated clicks before handing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view2131296864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // The store row is bound only for clicks and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
        view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryOrderActivity target = this.target;
        // A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgStoreLogo = null;
        target.tvStoreName = null;
        target.editOrderNumber = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.lvData = null;
        target.loading = null;
        target.refresh = null;

        // Detaching the listeners releases their references to the activity.
        view2131296864.setOnClickListener(null);
        view2131296864 = null;
        view2131296981.setOnClickListener(null);
        view2131296981 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
    }
}
