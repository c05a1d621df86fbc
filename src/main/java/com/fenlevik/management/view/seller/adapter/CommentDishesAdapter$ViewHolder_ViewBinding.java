/*
 * Finds the food-name text and the rating icon in a dish-comment row, stores them in
 * CommentDishesAdapter.ViewHolder, and clears them on unbind. A missing id or a view of the wrong
 * type makes the lookup throw. Once target is null, a second unbind throws IllegalStateException.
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

public class CommentDishesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentDishesAdapter.ViewHolder target;

  @UiThread
  public CommentDishesAdapter$ViewHolder_ViewBinding(CommentDishesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.imgFoodComment = Utils.findRequiredViewAsType(source, R.id.img_food_comment, "field 'imgFoodComment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDishesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.imgFoodComment = null;
  }
}
