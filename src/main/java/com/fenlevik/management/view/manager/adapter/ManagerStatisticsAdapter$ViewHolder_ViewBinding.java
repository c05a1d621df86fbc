/*
 * Binds the year, month-day, order count and order amount text views of a
 * ManagerStatisticsAdapter.ViewHolder from its row. unbind clears them. Each binding may be
 * unbound only once, because a repeat call throws.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class ManagerStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerStatisticsAdapter.ViewHolder target;

  @UiThread
  public ManagerStatisticsAdapter$ViewHolder_ViewBinding(ManagerStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All four ids must be TextViews in the row layout. A missing or mismatched one fails here
    // with the field's name in the message.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvOderCount = Utils.findRequiredViewAsType(source, R.id.tv_oder_count, "field 'tvOderCount'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStatisticsAdapter.ViewHolder target = this.target;
    // target is null once unbind has run, so a repeat call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.tvMonthDay = null;
    target.tvOderCount = null;
    target.tvOrderMoney = null;
  }
}
