/*
 * Gives HistoryOrderAdapter's holder its shop name, time, order number and price texts plus the
 * two ShowAllListViews for dishes and promotions, all found by id under the row view. Each lookup
 * is required and typed, so a missing id or a view of another class makes the constructor throw.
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
 * Binds the history order row views into the holder and releases them on unbind.
 */
public class HistoryOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryOrderAdapter.ViewHolder target;

  @UiThread
  public HistoryOrderAdapter$ViewHolder_ViewBinding(HistoryOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // lv_data and lv_prom must be ShowAllListView in the layout; a plain ListView there would fail
    // the typed lookup.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.lvProm = Utils.findRequiredViewAsType(source, R.id.lv_prom, "field 'lvProm'", ShowAllListView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvOrderTime = null;
    target.tvOrderNumber = null;
    target.lvData = null;
    target.lvProm = null;
    target.tvOrderPrice = null;
  }
}
