/*
 * Connects GoodsFragment's annotated fields to views in its inflated layout and routes clicks from
 * six views to its onViewClicked. The constructor looks up each view by id and keeps the clickable
 * ones. unbind later nulls the fragment's fields, detaches those listeners and drops the
 * references, and it may run only once per binding.
 */
package com.fenlevik.management.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding is already released.
   */
  private GoodsFragment target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131296583;

  private View view2131296836;

  private View view2131296683;

  private View view2131296674;

  private View view2131296465;

  private View view2131296679;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.lvCategoryData = Utils.findRequiredViewAsType(source, R.id.lv_category_data, "field 'lvCategoryData'", ListView.class);
    target.lvGoodsData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvGoodsData'", ListView.class);
    target.loadingCate = Utils.findRequiredViewAsType(source, R.id.loading_cate, "field 'loadingCate'", LoadingLayout.class);
    target.loadingGoods = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingGoods'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // All six views forward to the same method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    view2131296583 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_manage, "method 'onViewClicked'");
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_sale, "method 'onViewClicked'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_no_sale, "method 'onViewClicked'");
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_recommend, "method 'onViewClicked'");
    view2131296679 = view;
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
    GoodsFragment target = this.target;
    // A second unbind fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after they are gone.
    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.lvCategoryData = null;
    target.lvGoodsData = null;
    target.loadingCate = null;
    target.loadingGoods = null;
    target.refreshLayout = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
