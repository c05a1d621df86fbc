/*
 * Connects ManagerStatisticsDataActivity to its layout by filling the seven view fields the
 * activity marks with BindView and putting click listeners on five views. All five listeners call
 * onViewClicked, which tells the views apart by their id. unbind reverses both steps, setting
 * those fields to null and removing the listeners, and it may run only once.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerStatisticsDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private ManagerStatisticsDataActivity target;

    /**
     * The five click views are kept only so unbind can remove their listeners.
     */
    private View view2131296701;
    private View view2131296718;
    private View view2131296655;
    private View view2131296656;
    private View view2131296657;

    @UiThread
    public ManagerStatisticsDataActivity_ViewBinding(ManagerStatisticsDataActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerStatisticsDataActivity_ViewBinding(final ManagerStatisticsDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
        view2131296701 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start
        // two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_by_day, "method 'onViewClicked'");
        view2131296655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_by_month, "method 'onViewClicked'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_by_year, "method 'onViewClicked'");
        view2131296657 = view;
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
        ManagerStatisticsDataActivity target = this.target;
        // A second unbind fails fast instead of working on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.tvSchoolName = null;
        target.tvShopName = null;
        target.lineChart = null;
        target.lvData = null;
        target.loading = null;
        target.refresh = null;

        // Removing each listener drops the views' reference to the activity through the anonymous
        // listener.
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131296655.setOnClickListener(null);
        view2131296655 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296657.setOnClickListener(null);
        view2131296657 = null;
    }
}
