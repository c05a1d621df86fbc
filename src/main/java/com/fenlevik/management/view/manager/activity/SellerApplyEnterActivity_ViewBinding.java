/*
 * Looks up the list view, loading layout and refresh layout of the seller application screen in
 * the activity's window and assigns them to its fields. No click listeners are attached, so unbind
 * only nulls those fields.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SellerApplyEnterActivity_ViewBinding implements Unbinder {
  private SellerApplyEnterActivity target;

  @UiThread
  public SellerApplyEnterActivity_ViewBinding(SellerApplyEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerApplyEnterActivity_ViewBinding(SellerApplyEnterActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout with the expected type; a missing view or
    // a mismatch throws while binding.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerApplyEnterActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.loading = null;
    target.refresh = null;
  }
}
