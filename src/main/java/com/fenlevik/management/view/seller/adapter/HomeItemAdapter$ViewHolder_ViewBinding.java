/*
 * Both lookups are required, so a row layout without img_item_icon or tv_item_name throws on
 * construction; unbind allows only one call.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

/**
 * Binds the icon and name fields of HomeItemAdapter rows.
 */
public class HomeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.ViewHolder target;

  @UiThread
  public HomeItemAdapter$ViewHolder_ViewBinding(HomeItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgItemIcon = Utils.findRequiredViewAsType(source, R.id.img_item_icon, "field 'imgItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.ViewHolder target = this.target;
    // target is null once unbound, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemIcon = null;
    target.tvItemName = null;
  }
}
