/*
 * Binds IncomeStatisticsFragment's five view fields by id and makes the day, month and year
 * buttons call onViewClicked. The constructor does every lookup and listener registration, and
 * unbind nulls the fields and detaches the listeners; a second unbind throws. Any missing id or
 * wrong view type makes construction fail.
 */
package com.fenlevik.management.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class IncomeStatisticsFragment_ViewBinding implements Unbinder {
    private IncomeStatisticsFragment target;

    /**
     * Kept only so unbind can remove the three button listeners.
     */
    private View view2131296655;
    private View view2131296656;
    private View view2131296657;

    @UiThread
    public IncomeStatisticsFragment_ViewBinding(final IncomeStatisticsFragment target, View source) {
        this.target = target;

        View view;
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_gp, "field 'radioGroup'", RadioGroup.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // The three buttons have no fields on the fragment; they are looked up only to attach
        // listeners.
        view = Utils.findRequiredView(source, R.id.rbt_by_day, "method 'onViewClicked'");
        view2131296655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three buttons route to the same onViewClicked, which switches on the view id
                // to choose the grouping.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_by_month, "method 'onViewClicked'");
        view2131296656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_by_year, "method 'onViewClicked'");
        view2131296657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeStatisticsFragment target = this.target;
        // Clearing target first turns any later unbind call into this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.lvData = null;
        target.loading = null;
        target.radioGroup = null;
        target.refresh = null;

        // The listeners capture target, so removing them stops the buttons from keeping the
        // fragment reachable.
        view2131296655.setOnClickListener(null);
        view2131296655 = null;
        view2131296656.setOnClickListener(null);
        view2131296656 = null;
        view2131296657.setOnClickListener(null);
        view2131296657 = null;
    }
}
