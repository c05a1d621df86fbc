/*
 * Binds the three tab radio buttons of the rider manager screen to the activity's fields, and
 * routes clicks on each through a debouncing listener to the activity's onClick. unbind clears
 * those fields and removes all three listeners, and it throws if the bindings were already
 * cleared.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class RiderManagerActivity_ViewBinding implements Unbinder {
  private RiderManagerActivity target;

  /**
   * The rider list button, kept so that unbind can remove its listener.
   */
  private View view2131296682;

  /**
   * The money record button, kept so that unbind can remove its listener.
   */
  private View view2131296670;

  /**
   * The withdrawal record button, kept so that unbind can remove its listener.
   */
  private View view2131296689;

  /**
   * Uses the activity's decor view as the lookup root, so the buttons must already be in its
   * window when this runs.
   */
  @UiThread
  public RiderManagerActivity_ViewBinding(RiderManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderManagerActivity_ViewBinding(final RiderManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_rider_list, "field 'rbtRiderList' and method 'onClick'");
    target.rbtRiderList = Utils.castView(view, R.id.rbt_rider_list, "field 'rbtRiderList'", RadioButton.class);
    view2131296682 = view;
    // All three listeners call the same onClick, which picks the tab from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_money_record, "field 'rbtMoneyRecord' and method 'onClick'");
    target.rbtMoneyRecord = Utils.castView(view, R.id.rbt_money_record, "field 'rbtMoneyRecord'", RadioButton.class);
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_withdrawal_record, "field 'rbtWithdrawalRecord' and method 'onClick'");
    target.rbtWithdrawalRecord = Utils.castView(view, R.id.rbt_withdrawal_record, "field 'rbtWithdrawalRecord'", RadioButton.class);
    view2131296689 = view;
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
    RiderManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtRiderList = null;
    target.rbtMoneyRecord = null;
    target.rbtWithdrawalRecord = null;

    // The listeners are removed so that the buttons no longer hold a reference to the activity
    // after unbind.
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
