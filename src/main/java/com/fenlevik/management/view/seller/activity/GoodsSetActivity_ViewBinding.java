/*
 * Binds GoodsSetActivity's form views into its fields and sends taps on shop, category, picture,
 * specs and save to its one onViewClicked, which tells them apart by id. Each tappable view is
 * also kept in a field here so unbind can detach its listener. unbind then clears the activity's
 * fields and may run only once.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class GoodsSetActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the bindings as already cleared.
   */
  private GoodsSetActivity target;
  /**
   * These five fields hold the views that carry a click listener, so unbind can remove it.
   */
  private View view2131296900;
  private View view2131296901;
  private View view2131296902;
  private View view2131296903;
  private View view2131296904;

  @UiThread
  public GoodsSetActivity_ViewBinding(GoodsSetActivity target) {
    // Looks the views up in the whole window, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSetActivity_ViewBinding(final GoodsSetActivity target, View source) {
    this.target = target;

    View view;
    // Split into find and cast so one view serves both the field and the listener. The message
    // names both uses, so a missing id points at either.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view2131296900 = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // double tap on save does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cate, "field 'tvCate' and method 'onViewClicked'");
    target.tvCate = Utils.castView(view, R.id.tv_cate, "field 'tvCate'", TextView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use the one-step lookup and are not kept in this class.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_goods, "field 'imgGoods' and method 'onViewClicked'");
    target.imgGoods = Utils.castView(view, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    view2131296902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbShelves = Utils.findRequiredViewAsType(source, R.id.cb_shelves, "field 'cbShelves'", CheckBox.class);
    target.cbRecommend = Utils.findRequiredViewAsType(source, R.id.cb_recommend, "field 'cbRecommend'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_attribute, "field 'tvAttribute' and method 'onViewClicked'");
    target.tvAttribute = Utils.castView(view, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save has no field in the activity, only a listener, so the message names just the method.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShop = null;
    target.tvCate = null;
    target.editTitle = null;
    target.editPrice = null;
    target.imgGoods = null;
    target.cbShelves = null;
    target.cbRecommend = null;
    target.tvAttribute = null;

    // The listeners capture target, so removing them also drops those references to the activity.
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
  }
}
