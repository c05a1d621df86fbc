/*
 * Connects ManagerOrderFragment to its inflated layout. Only the search box and the first tab
 * become fragment fields. The other four tabs and the search icon are found by id only to attach a
 * debounced listener that hands the clicked view to onViewClicked. Every clickable view is also
 * held here, so unbind can detach its listener after the fragment fields are cleared. Build one
 * binding per created view and unbind it once.
 */
package com.fenlevik.management.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

/**
 * Binds the search box and the not-picked-up tab of ManagerOrderFragment, and routes the five tabs
 * and the search icon to onViewClicked.
 */
public class ManagerOrderFragment_ViewBinding implements Unbinder {
  private ManagerOrderFragment target;

  /**
   * Held so unbind can remove the listener even though rbtNoGetOrder itself is nulled first.
   */
  private View viewRbtNoGetOrder;

  private View viewRbtWaitAssigned;

  private View viewRbtDeliveryIng;

  private View viewRbtCompleted;

  private View viewRbtAfterSales;

  private View viewImgSearch;

  @UiThread
  public ManagerOrderFragment_ViewBinding(final ManagerOrderFragment target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // This tab is both a field and a click source, so it is fetched as a View and then cast to
    // RadioButton.
    view = Utils.findRequiredView(source, R.id.rbt_no_get_order, "field 'rbtNoGetOrder' and method 'onViewClicked'");
    target.rbtNoGetOrder = Utils.castView(view, R.id.rbt_no_get_order, "field 'rbtNoGetOrder'", RadioButton.class);
    viewRbtNoGetOrder = view;
    // Debounced: a second tap that lands before the reset from the first is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is not stored in the fragment, so the error text names only the method; a missing
    // id still fails the bind.
    view = Utils.findRequiredView(source, R.id.rbt_wait_assigned, "method 'onViewClicked'");
    viewRbtWaitAssigned = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_delivery_ing, "method 'onViewClicked'");
    viewRbtDeliveryIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_completed, "method 'onViewClicked'");
    viewRbtCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_after_sales, "method 'onViewClicked'");
    viewRbtAfterSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon shares onViewClicked with the tabs, so the handler must tell it apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    viewImgSearch = view;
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
    ManagerOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind throws at the check above.
    this.target = null;

    target.editSearch = null;
    target.rbtNoGetOrder = null;

    // Listeners are removed through the saved views; the fragment only ever held two of these six.
    viewRbtNoGetOrder.setOnClickListener(null);
    viewRbtNoGetOrder = null;
    viewRbtWaitAssigned.setOnClickListener(null);
    viewRbtWaitAssigned = null;
    viewRbtDeliveryIng.setOnClickListener(null);
    viewRbtDeliveryIng = null;
    viewRbtCompleted.setOnClickListener(null);
    viewRbtCompleted = null;
    viewRbtAfterSales.setOnClickListener(null);
    viewRbtAfterSales = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
  }
}
