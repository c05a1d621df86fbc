/*
 * Binds the image view and four text views of an OrderGoodsAdapter row holder from a row view, and
 * sets them back to null on unbind. Every lookup happens in the constructor. A second unbind
 * throws because target is already null.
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

public class OrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderGoodsAdapter$ViewHolder_ViewBinding(OrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the field if its id is missing from source or
    // the view has a different type. imgFood must be an ImageView and the rest must be TextViews.
    target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodGg = Utils.findRequiredViewAsType(source, R.id.tv_food_gg, "field 'tvFoodGg'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFood = null;
    target.tvFoodName = null;
    target.tvFoodGg = null;
    target.tvFoodCount = null;
    target.tvFoodPrice = null;
  }
}
