/*
 * Fills the balance text, list and loading layout of ManagerBalanceActivity from its views by id,
 * and nulls them again in unbind. Each lookup is required, so a layout missing one of the three
 * ids fails the bind with an exception naming the field.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

import ezy.ui.layout.LoadingLayout;

public class ManagerBalanceActivity_ViewBinding implements Unbinder {
  private ManagerBalanceActivity target;

  @UiThread
  public ManagerBalanceActivity_ViewBinding(ManagerBalanceActivity target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerBalanceActivity_ViewBinding(ManagerBalanceActivity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws at the check above.
    this.target = null;

    target.tvBalance = null;
    target.lvData = null;
    target.loading = null;
  }
}
