/*
 * Connects a SellerApplyAdapter.ViewHolder's six TextView fields to the views with matching ids
 * inside the row view passed as source, and later clears them. The constructor looks up each view
 * and stores it on the holder. unbind drops its own holder reference first, then nulls each field,
 * so the holder no longer keeps the row's views.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class SellerApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerApplyAdapter.ViewHolder target;

  @UiThread
  public SellerApplyAdapter$ViewHolder_ViewBinding(SellerApplyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or that view is not a
    // TextView, and the quoted field name appears in that error.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
    target.tvSellerPhone = Utils.findRequiredViewAsType(source, R.id.tv_seller_phone, "field 'tvSellerPhone'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerApplyAdapter.ViewHolder target = this.target;
    // A second call to unbind finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvApplyStatus = null;
    target.tvSellerName = null;
    target.tvSellerPhone = null;
    target.tvStoreAddress = null;
    target.tvApplyTime = null;
  }
}
