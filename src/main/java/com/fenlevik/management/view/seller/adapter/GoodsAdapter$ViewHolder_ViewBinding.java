/*
 * Finds the ten views of a goods row by id and assigns them to the holder's fields: the picture,
 * the recommend badge, the left frame, the name, sales and price labels, and the action buttons.
 * unbind detaches the target first and then nulls every field. It can therefore run only once per
 * binding, and a second call throws.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.ViewHolder target;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // The left container is looked up as a FrameLayout, so changing that view's type in the layout
    // makes binding throw instead of returning a view of the wrong type.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", FrameLayout.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The four text views bound from here on are the ones the adapter attaches click handlers to,
    // so each id must exist in the row layout or binding throws.
    target.tvCancelRecommend = Utils.findRequiredViewAsType(source, R.id.tv_cancel_recommend, "field 'tvCancelRecommend'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvFoodDown = Utils.findRequiredViewAsType(source, R.id.tv_food_down, "field 'tvFoodDown'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFood = null;
    target.tvRecommend = null;
    target.left = null;
    target.tvFoodName = null;
    target.tvSaleCount = null;
    target.tvPrice = null;
    target.tvCancelRecommend = null;
    target.tvEdit = null;
    target.tvFoodDown = null;
    target.tvDelete = null;
  }
}
