/*
 * Fills a statistics row holder's name, count and amount text views from the row view, and clears
 * all three again on unbind.
 */
package com.fenlevik.management.view.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class StatisticsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatisticsInfoAdapter.ViewHolder target;

  @UiThread
  public StatisticsInfoAdapter$ViewHolder_ViewBinding(StatisticsInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or is not a TextView, so the
    // layout must contain tv_name, tv_num and tv_amount.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsInfoAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so unbinding the same holder twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are cleared, so the holder keeps no references to the row's views after
    // unbind.
    target.tvName = null;
    target.tvNum = null;
    target.tvAmount = null;
  }
}
