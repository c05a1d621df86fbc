/*
 * Connects the views of one rider row to the fields of RiderListAdapter.ViewHolder, and later
 * detaches them. ButterKnife.bind in the holder's constructor reaches this class's constructor.
 * The constructor looks up each view in the inflated row by its id and writes it straight into the
 * holder's package-private field. unbind reverses this and clears the only state kept here, the
 * target reference, so a second call fails.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class RiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind clears it, so null means the bindings
   * were already released.
   */
  private RiderListAdapter.ViewHolder target;

  @UiThread
  public RiderListAdapter$ViewHolder_ViewBinding(RiderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, makes
    // findRequiredViewAsType throw IllegalStateException, and the quoted field description names
    // the failing field in that message.
    target.imgRiderHead = Utils.findRequiredViewAsType(source, R.id.img_rider_head, "field 'imgRiderHead'", ImageView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderPhone = Utils.findRequiredViewAsType(source, R.id.tv_rider_phone, "field 'tvRiderPhone'", TextView.class);
    target.tvRiderStatus = Utils.findRequiredViewAsType(source, R.id.tv_rider_status, "field 'tvRiderStatus'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvRiderMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_rider_month_order_count, "field 'tvRiderMonthOrderCount'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvRiderBalance = Utils.findRequiredViewAsType(source, R.id.tv_rider_balance, "field 'tvRiderBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderListAdapter.ViewHolder target = this.target;
    // Reading target and nulling it before clearing the fields makes a second unbind fail at once
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRiderHead = null;
    target.tvRiderName = null;
    target.tvRiderPhone = null;
    target.tvRiderStatus = null;
    target.tvSchool = null;
    target.tvRiderMonthOrderCount = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.tvRiderBalance = null;
  }
}
