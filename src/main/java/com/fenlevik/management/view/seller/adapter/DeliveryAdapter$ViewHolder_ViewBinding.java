/*
 * Binds DeliveryAdapter.ViewHolder's rbtReason to the rbt_reason RadioButton of a row and clears
 * it on unbind. The lookup throws if the view is missing or not a RadioButton, and a second unbind
 * throws IllegalStateException.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class DeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryAdapter.ViewHolder target;

  @UiThread
  public DeliveryAdapter$ViewHolder_ViewBinding(DeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbtReason = Utils.findRequiredViewAsType(source, R.id.rbt_reason, "field 'rbtReason'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtReason = null;
  }
}
