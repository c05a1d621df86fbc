/*
 * Writes the refresh layout, loading layout and list found in ManagerBeforeOrderFragment's view
 * into its fields, and nulls them in unbind. The fragment may use these fields only between
 * construction and unbind. A missing id fails construction with an exception naming the field, and
 * a repeated unbind throws.
 */
package com.fenlevik.management.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds the refresh layout, loading layout and list of ManagerBeforeOrderFragment.
 */
public class ManagerBeforeOrderFragment_ViewBinding implements Unbinder {
  private ManagerBeforeOrderFragment target;

  @UiThread
  public ManagerBeforeOrderFragment_ViewBinding(ManagerBeforeOrderFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerBeforeOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call hits the check above.
    this.target = null;

    target.refresh = null;
    target.loading = null;
    target.lvData = null;
  }
}
