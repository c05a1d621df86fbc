/*
 * Connects one seller row's views, a logo image, four text views and a ShowAllGridView, to the
 * fields of SellerAmountAdapter.ViewHolder, and releases them. The constructor runs from
 * ButterKnife.bind in the holder and assigns each view found by id. unbind nulls the fields and
 * the target reference, so it works only once.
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
import com.fenlevik.management.view.common.customview.ShowAllGridView;

public class SellerAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind.
   */
  private SellerAmountAdapter.ViewHolder target;

  @UiThread
  public SellerAmountAdapter$ViewHolder_ViewBinding(SellerAmountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    // The quoted field text names the culprit in that error.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvSellerAmount = Utils.findRequiredViewAsType(source, R.id.tv_seller_amount, "field 'tvSellerAmount'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAmountAdapter.ViewHolder target = this.target;
    // Because target is nulled first, calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvStoreName = null;
    target.tvSellerAmount = null;
    target.tvSchool = null;
    target.tvMonthOrderCount = null;
    target.gvData = null;
  }
}
