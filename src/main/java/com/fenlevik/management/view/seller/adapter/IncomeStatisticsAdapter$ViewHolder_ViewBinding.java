/*
 * Fills the four TextView fields of an IncomeStatisticsAdapter row holder from a row view, then
 * empties them again on unbind. The constructor does every lookup at once. unbind reverses it and
 * may run only once per instance.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class IncomeStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind; null afterwards marks the bindings as
   * cleared.
   */
  private IncomeStatisticsAdapter.ViewHolder target;

  @UiThread
  public IncomeStatisticsAdapter$ViewHolder_ViewBinding(IncomeStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or is not a TextView, so a layout change must keep all four ids.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvOderCount = Utils.findRequiredViewAsType(source, R.id.tv_oder_count, "field 'tvOderCount'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeStatisticsAdapter.ViewHolder target = this.target;
    // target is read and nulled before the fields are cleared, so a second unbind throws instead
    // of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvMonthDay = null;
    target.tvOderCount = null;
    target.tvOrderMoney = null;
  }
}
