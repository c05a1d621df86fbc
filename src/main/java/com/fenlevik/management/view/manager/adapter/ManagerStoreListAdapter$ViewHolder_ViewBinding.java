/*
 * Attaches the logo, name, status, address, today's amount and balance views of a
 * ManagerStoreListAdapter row to its ViewHolder fields, and detaches them in unbind. Each lookup
 * is by resource id under the given row view. Each binding allows a single unbind call after the
 * constructor.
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

public class ManagerStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerStoreListAdapter.ViewHolder target;

  @UiThread
  public ManagerStoreListAdapter$ViewHolder_ViewBinding(ManagerStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the field's type. A missing or mismatched id
    // fails at once with the field named in the message.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tvTodayAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStoreListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are nulled so the holder no longer references the row's views.
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreStatus = null;
    target.tvStoreAddress = null;
    target.tvTodayAmount = null;
    target.tvBalance = null;
  }
}
