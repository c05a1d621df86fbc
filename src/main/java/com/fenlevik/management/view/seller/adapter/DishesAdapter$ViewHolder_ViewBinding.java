/*
 * Looks up the four text views of a dish row by id inside the row view and stores them in the
 * holder's fields, then clears them again on unbind. The constructor runs once per holder before
 * any field is read. unbind may run only once, because it detaches the target first and a second
 * call finds it already null and throws.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class DishesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DishesAdapter.ViewHolder target;

  @UiThread
  public DishesAdapter$ViewHolder_ViewBinding(DishesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing from the row or
    // the view is not a TextView, so the layout and the holder must change together.
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodLabel = Utils.findRequiredViewAsType(source, R.id.tv_food_label, "field 'tvFoodLabel'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvDishesPrice = Utils.findRequiredViewAsType(source, R.id.tv_dishes_price, "field 'tvDishesPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.tvFoodLabel = null;
    target.tvFoodCount = null;
    target.tvDishesPrice = null;
  }
}
