/*
 * Binds the icon and name views of a ManagerHomeItemAdapter.ViewHolder by id under the row view.
 * unbind clears them again and may run only once after construction.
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

public class ManagerHomeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerHomeItemAdapter.ViewHolder target;

  @UiThread
  public ManagerHomeItemAdapter$ViewHolder_ViewBinding(ManagerHomeItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with a message naming imgItemIcon if the layout lacks img_item_icon or that view is
    // not an ImageView.
    target.imgItemIcon = Utils.findRequiredViewAsType(source, R.id.img_item_icon, "field 'imgItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerHomeItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemIcon = null;
    target.tvItemName = null;
  }
}
