/*
 * Looks up the nine views of one order row by id inside that row and assigns them to the holder's
 * fields, so getView can fill them without searching again. The holder's constructor runs this
 * binding once for each inflated row. unbind drops the view references and the holder link, and it
 * can succeed only once.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllListView;

/**
 * Binds the fields of ManagerAfterOrderAdapter rows.
 */
public class ManagerAfterOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerAfterOrderAdapter.ViewHolder target;

  @UiThread
  public ManagerAfterOrderAdapter$ViewHolder_ViewBinding(ManagerAfterOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a row layout lacking any of these ids fails here with an exception
    // naming the field.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRider = Utils.findRequiredViewAsType(source, R.id.tv_rider, "field 'tvRider'", TextView.class);
    // The id must point at a ShowAllListView, or the type check in the lookup fails.
    target.lvDishes = Utils.findRequiredViewAsType(source, R.id.lv_dishes, "field 'lvDishes'", ShowAllListView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvAppoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tvAppoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAfterOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvUserInfo = null;
    target.tvAddress = null;
    target.tvRider = null;
    target.lvDishes = null;
    target.tvOrderAmount = null;
    target.tvAppoint = null;
  }
}
