/*
 * Finds the shop name and balance texts of one grid cell by id, stores them in StoreItemAdapter's
 * holder, and clears them in unbind. Both ids are required, so a cell layout missing one fails the
 * bind with an exception naming the field; a repeated unbind throws.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class StoreItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreItemAdapter.ViewHolder target;

  @UiThread
  public StoreItemAdapter$ViewHolder_ViewBinding(StoreItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvBalance = null;
  }
}
