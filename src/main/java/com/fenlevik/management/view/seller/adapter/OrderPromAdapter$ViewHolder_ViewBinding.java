/*
 * Binds the name, label, count and price TextViews of an OrderPromAdapter row holder, and nulls
 * them on unbind. unbind throws once the bindings are already cleared. The ids are those of the
 * dishes row layout that OrderPromAdapter inflates.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class OrderPromAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPromAdapter.ViewHolder target;

  @UiThread
  public OrderPromAdapter$ViewHolder_ViewBinding(OrderPromAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this throw IllegalStateException
    // naming the field.
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodLabel = Utils.findRequiredViewAsType(source, R.id.tv_food_label, "field 'tvFoodLabel'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvDishesPrice = Utils.findRequiredViewAsType(source, R.id.tv_dishes_price, "field 'tvDishesPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPromAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.tvFoodLabel = null;
    target.tvFoodCount = null;
    target.tvDishesPrice = null;
  }
}
