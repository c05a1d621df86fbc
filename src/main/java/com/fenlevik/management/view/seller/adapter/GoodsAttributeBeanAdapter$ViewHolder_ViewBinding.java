/*
 * Fills a GoodsAttributeBeanAdapter row holder with the four TextViews it finds by id in the row
 * view, and clears them again on unbind. A missing id makes the constructor throw, so the row
 * layout must contain all four.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class GoodsAttributeBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAttributeBeanAdapter.ViewHolder target;

  @UiThread
  public GoodsAttributeBeanAdapter$ViewHolder_ViewBinding(GoodsAttributeBeanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAttributeBeanAdapter.ViewHolder target = this.target;
    // Unbind may run only once; after that target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvPrice = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
