/*
 * Binds the eight TextView fields of SellerWithdrawalRecordAdapter.ViewHolder to the views with
 * matching ids in the row passed as source, and clears them again in unbind. unbind copies the
 * holder into a local and clears target so the binding cannot be reused. It then nulls every field
 * so the holder stops referencing the row's views.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class SellerWithdrawalRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellerWithdrawalRecordAdapter.ViewHolder target;

  @UiThread
  public SellerWithdrawalRecordAdapter$ViewHolder_ViewBinding(SellerWithdrawalRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or the view found is not a TextView, and the
    // quoted string names the field in that message.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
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
    SellerWithdrawalRecordAdapter.ViewHolder target = this.target;
    // Calling unbind a second time reaches this line and throws, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvWithdrawMoney = null;
    target.tvWithdrawTime = null;
    target.tvWithdrawStatus = null;
    target.tvWithdrawType = null;
    target.tvWithdrawAccount = null;
    target.tvWithdrawBeforeMoney = null;
    target.tvWithdrawAfterMoney = null;
  }
}
