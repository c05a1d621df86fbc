/*
 * Looks up the rider name and order count text views under a ManagerRiderListAdapter row and
 * stores them in its ViewHolder. unbind drops them again and may be called only once.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class ManagerRiderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerRiderListAdapter.ViewHolder target;

  @UiThread
  public ManagerRiderListAdapter$ViewHolder_ViewBinding(ManagerRiderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist as TextViews in the row layout. Otherwise the lookup fails with a
    // message naming the field.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_rider_order_count, "field 'tvRiderOrderCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerRiderListAdapter.ViewHolder target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvRiderOrderCount = null;
  }
}
