/*
 * Wires the business time row holder's image and two text fields to the matching views of an
 * inflated row, and clears them again in unbind. The constructor must run first, and unbind can
 * succeed only once.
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

public class ShopBusinessTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. Unbind sets it to null, which marks this binding as used up.
   */
  private ShopBusinessTimeAdapter.ViewHolder target;

  @UiThread
  public ShopBusinessTimeAdapter$ViewHolder_ViewBinding(ShopBusinessTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source has no view with this id or the view found
    // is not of the requested class.
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClearTime = Utils.findRequiredViewAsType(source, R.id.tv_clear_time, "field 'tvClearTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBusinessTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOne = null;
    target.tvTime = null;
    target.tvClearTime = null;
  }
}
