/*
 * Seven views are bound: the shop name, type, money and time texts, the ll_order LinearLayout, and
 * the order number and order money texts. Each one is required and cast to its declared class, so
 * a layout without one of these ids, or with ll_order as another view type, makes the constructor
 * throw.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

/**
 * Looks up the views of a balance movement row by id and assigns them to the holder. Unbind sets
 * them back to null.
 */
public class TransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.ViewHolder target;

  @UiThread
  public TransactionAdapter$ViewHolder_ViewBinding(TransactionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ll_order is the only container bound; it must be a LinearLayout in the row layout for the
    // typed lookup to pass.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; target is cleared right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.llOrder = null;
    target.tvOrderNumber = null;
    target.tvOrderMoney = null;
  }
}
