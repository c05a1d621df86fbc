/*
 * Connects the views of one balance-change row to the fields of
 * RiderMoneyRecordAdapter.ViewHolder, including the LinearLayout that wraps the order details, and
 * later detaches them. The constructor, reached through ButterKnife.bind in the holder, finds each
 * view by id and assigns it. unbind nulls those fields and drops the target reference, so it can
 * run only once.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class RiderMoneyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run.
   */
  private RiderMoneyRecordAdapter.ViewHolder target;

  @UiThread
  public RiderMoneyRecordAdapter$ViewHolder_ViewBinding(RiderMoneyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing from the row layout
    // or has another view type. The quoted text names the field in that error.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRiderUpDateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rider_upDate_money, "field 'tvRiderUpDateMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvRiderIncome = Utils.findRequiredViewAsType(source, R.id.tv_rider_income, "field 'tvRiderIncome'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderMoneyRecordAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvRiderUpDateMoney = null;
    target.tvOrderNumber = null;
    target.tvOrderMoney = null;
    target.tvRiderIncome = null;
    target.llOrder = null;
  }
}
