/*
 * Fills a complaint row holder's rbtQuestion field from the row view, and clears it again on
 * unbind.
 */
package com.fenlevik.management.view.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class ComplaintsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplaintsAdapter.ViewHolder target;

  @UiThread
  public ComplaintsAdapter$ViewHolder_ViewBinding(ComplaintsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if rbt_question is missing from the row layout or is not a RadioButton.
    target.rbtQuestion = Utils.findRequiredViewAsType(source, R.id.rbt_question, "field 'rbtQuestion'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so unbinding the same holder twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtQuestion = null;
  }
}
