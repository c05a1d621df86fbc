/*
 * Finds the five text views of a withdrawal row by id in the row view and stores them on the
 * holder. unbind detaches the target and nulls the fields. Binding happens once per holder, in its
 * constructor, and a second unbind throws because the target is already null.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class GetCashAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetCashAdapter.ViewHolder target;

  @UiThread
  public GetCashAdapter$ViewHolder_ViewBinding(GetCashAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup throw with the field name
    // in the message, so the layout and the holder must stay in step.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    target.tvGetCashTime = Utils.findRequiredViewAsType(source, R.id.tv_get_cash_time, "field 'tvGetCashTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCashAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvCardNumber = null;
    target.tvState = null;
    target.tvCashMoney = null;
    target.tvGetCashTime = null;
  }
}
