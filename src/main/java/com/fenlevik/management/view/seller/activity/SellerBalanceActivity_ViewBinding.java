/*
 * Binds SellerBalanceActivity's views by id into its annotated fields, and routes clicks on seven
 * views to its onClick, each through a debouncing listener. A view that is both a field and a
 * click target is looked up once, cast to its field type, and kept in a private field so unbind
 * can detach its listener. unbind clears every field it set on the activity and every listener it
 * attached, and it may be called only once.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class SellerBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as cleared.
   */
  private SellerBalanceActivity target;

  /**
   * Private references to the clickable views, kept only so unbind can remove their listeners.
   */
  private View tvAllMoneyView;
  private View tvBankNumberView;
  private View tvSubmitView;
  private View llShopView;
  private View rbtWxView;
  private View rbtAlipayView;
  private View rbtBankView;

  @UiThread
  public SellerBalanceActivity_ViewBinding(SellerBalanceActivity target) {
    // When only the activity is given, lookups run against its window's decor view, so the content
    // view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerBalanceActivity_ViewBinding(final SellerBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is missing from the layout or the view is not
    // of the given class, so a layout mismatch fails when binding.
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopBalance = Utils.findRequiredViewAsType(source, R.id.tv_shop_balance, "field 'tvShopBalance'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editAlipayNumber = Utils.findRequiredViewAsType(source, R.id.edit_alipay_number, "field 'editAlipayNumber'", EditText.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    // This view is both a field and a click target: it is found once, cast with castView for the
    // field, and kept in tvAllMoneyView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber' and method 'onClick'");
    target.tvBankNumber = Utils.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    tvBankNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shop row and the three radio buttons are only click targets, so no field on the activity
    // is assigned for them.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onClick'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_wx, "method 'onClick'");
    rbtWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "method 'onClick'");
    rbtAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_bank, "method 'onClick'");
    rbtBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is set to null.
    SellerBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the view tree.
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopBalance = null;
    target.editMoney = null;
    target.editAlipayNumber = null;
    target.rlAlipay = null;
    target.tvAllMoney = null;
    target.rlBank = null;
    target.tvBankNumber = null;
    target.tvSubmit = null;

    // Listeners are detached before the references are dropped, so these views no longer call back
    // into the activity.
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvBankNumberView.setOnClickListener(null);
    tvBankNumberView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    rbtWxView.setOnClickListener(null);
    rbtWxView = null;
    rbtAlipayView.setOnClickListener(null);
    rbtAlipayView = null;
    rbtBankView.setOnClickListener(null);
    rbtBankView = null;
  }
}
