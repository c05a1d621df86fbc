/*
 * Wires the seat number, time, two nested list views and price into an OrderPayAdapter row holder.
 * The source view must come from a layout that holds all those ids. The lookups run in the
 * constructor, and unbind may be called only once.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllListView;

/**
 * Binds the five order-row views into the holder and releases them on unbind.
 */
public class OrderPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its clearing is what the repeated-unbind check
   * detects.
   */
  private OrderPayAdapter.ViewHolder target;

  @UiThread
  public OrderPayAdapter$ViewHolder_ViewBinding(OrderPayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSeatNumber = Utils.findRequiredViewAsType(source, R.id.tv_seat_number, "field 'tvSeatNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // Both list fields must be ShowAllListView instances, not just any ListView, or the type check
    // throws IllegalStateException naming the field.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.lvProm = Utils.findRequiredViewAsType(source, R.id.lv_prom, "field 'lvProm'", ShowAllListView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeatNumber = null;
    target.tvOrderTime = null;
    target.lvData = null;
    target.lvProm = null;
    target.tvOrderPrice = null;
  }
}
