/*
 * Binds the two record radio buttons and the fragment container of the seller withdrawal screen to
 * the activity, and routes button clicks through debouncing listeners to onViewClicked. unbind
 * clears the fields, detaches both listeners and may be called only once.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class SellerWithdrawalActivity_ViewBinding implements Unbinder {
  private SellerWithdrawalActivity target;

  /**
   * The withdrawal record button, held so that unbind can detach its listener.
   */
  private View view2131296662;

  /**
   * The transaction record button, held so that unbind can detach its listener.
   */
  private View view2131296685;

  @UiThread
  public SellerWithdrawalActivity_ViewBinding(SellerWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerWithdrawalActivity_ViewBinding(final SellerWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Each button is found as a View, cast to RadioButton for the field, and then given its
    // listener through the same reference.
    view = Utils.findRequiredView(source, R.id.rbt_get_cash_record, "field 'rbtGetCashRecord' and method 'onViewClicked'");
    target.rbtGetCashRecord = Utils.castView(view, R.id.rbt_get_cash_record, "field 'rbtGetCashRecord'", RadioButton.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_transaction_record, "field 'rbtTransactionRecord' and method 'onViewClicked'");
    target.rbtTransactionRecord = Utils.castView(view, R.id.rbt_transaction_record, "field 'rbtTransactionRecord'", RadioButton.class);
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound only as a field and gets no listener.
    target.fragmentContainer5 = Utils.findRequiredViewAsType(source, R.id.fragment_container5, "field 'fragmentContainer5'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerWithdrawalActivity target = this.target;
    // Throws on a repeated unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtGetCashRecord = null;
    target.rbtTransactionRecord = null;
    target.fragmentContainer5 = null;

    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
