/*
 * Connects the views and click handlers declared by GoodsStatisticsFragment, looking each one up
 * by id in the inflated layout and writing it into the fragment's fields. Both picker labels send
 * their clicks through a DebouncingOnClickListener to onViewClicked. The two clickable views are
 * kept so that unbind can detach their listeners. unbind clears every bound field and may run only
 * once.
 */
package com.fenlevik.management.view.seller.fragment;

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

public class GoodsStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private GoodsStatisticsFragment target;

  /**
   * Kept only so unbind can remove the click listener from the tv_by_days label.
   */
  private View view2131296830;

  /**
   * Kept only so unbind can remove the click listener from the tv_sale_count label.
   */
  private View view2131296958;

  @UiThread
  public GoodsStatisticsFragment_ViewBinding(final GoodsStatisticsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_by_days, "field 'tvByDays' and method 'onViewClicked'");
    target.tvByDays = Utils.castView(view, R.id.tv_by_days, "field 'tvByDays'", TextView.class);
    view2131296830 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_count, "field 'tvSaleCount' and method 'onViewClicked'");
    target.tvSaleCount = Utils.castView(view, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStatisticsFragment target = this.target;
    // A second call throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvByDays = null;
    target.tvSaleCount = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Detaching the listeners drops their reference to the fragment so it is not kept alive
    // through the views.
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
  }
}
