/*
 * Finds the name, edit and delete texts and the drag handle image of a category row by id and
 * stores them in GoodsCategoryAdapter's holder. Every id is required, so a layoutRes given to the
 * adapter without one of them throws here.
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

public class GoodsCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsCategoryAdapter.ViewHolder target;

  @UiThread
  public GoodsCategoryAdapter$ViewHolder_ViewBinding(GoodsCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.imgDrag = Utils.findRequiredViewAsType(source, R.id.img_drag, "field 'imgDrag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCategoryAdapter.ViewHolder target = this.target;
    // Only the first unbind works; the next one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.imgDrag = null;
  }
}
