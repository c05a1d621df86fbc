/*
 * Binds the store activity row holder's two amount texts and its delete icon to the views of an
 * inflated row, and clears them again. Unbind works only once, after the constructor.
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

public class StoreActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreActivityAdapter.ViewHolder target;

  @UiThread
  public StoreActivityAdapter$ViewHolder_ViewBinding(StoreActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when source lacks the id or the view found is not of
    // the requested class.
    target.tvFullMoney = Utils.findRequiredViewAsType(source, R.id.tv_full_money, "field 'tvFullMoney'", TextView.class);
    target.tvReduceMoney = Utils.findRequiredViewAsType(source, R.id.tv_reduce_money, "field 'tvReduceMoney'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivityAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullMoney = null;
    target.tvReduceMoney = null;
    target.imgDelete = null;
  }
}
