/*
 * Binds the single photo ImageView of a SellerZzPhotoAdapter slot into its holder by id and clears
 * it again on unbind; a repeat unbind throws.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class SellerZzPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerZzPhotoAdapter.ViewHolder target;

  @UiThread
  public SellerZzPhotoAdapter$ViewHolder_ViewBinding(SellerZzPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerZzPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
  }
}
