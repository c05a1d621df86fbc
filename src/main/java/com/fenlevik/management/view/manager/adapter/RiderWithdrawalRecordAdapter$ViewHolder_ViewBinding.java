/*
 * Connects the views of one withdrawal row to the fields of
 * RiderWithdrawalRecordAdapter.ViewHolder and releases them again. ButterKnife.bind in the holder
 * calls the constructor, which finds the eight text views by id and writes them into the holder.
 * unbind nulls the same fields and the stored target. Because target is cleared, a second unbind
 * is rejected.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class RiderWithdrawalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. unbind sets this to null, which is how a repeat call is
   * detected.
   */
  private RiderWithdrawalRecordAdapter.ViewHolder target;

  @UiThread
  public RiderWithdrawalRecordAdapter$ViewHolder_ViewBinding(
      RiderWithdrawalRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is required: findRequiredViewAsType throws IllegalStateException when the id is
    // absent or the view is not a TextView. The error message names the field given in quotes.
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    target.tvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_time, "field 'tvWithdrawTime'", TextView.class);
    target.tvWithdrawStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_status, "field 'tvWithdrawStatus'", TextView.class);
    target.tvWithdrawType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_type, "field 'tvWithdrawType'", TextView.class);
    target.tvWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_account, "field 'tvWithdrawAccount'", TextView.class);
    target.tvWithdrawBeforeMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_before_money, "field 'tvWithdrawBeforeMoney'", TextView.class);
    target.tvWithdrawAfterMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_after_money, "field 'tvWithdrawAfterMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderWithdrawalRecordAdapter.ViewHolder target = this.target;
    // Nulling target before the fields means a second call throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRiderName = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawTime = null;
    target.tvWithdrawStatus = null;
    target.tvWithdrawType = null;
    target.tvWithdrawAccount = null;
    target.tvWithdrawBeforeMoney = null;
    target.tvWithdrawAfterMoney = null;
  }
}
