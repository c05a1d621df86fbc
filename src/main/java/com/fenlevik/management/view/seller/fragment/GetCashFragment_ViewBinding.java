/*
 * Fills GetCashFragment's three annotated view fields from the inflated layout and clears them
 * again on unbind. The constructor looks each view up by id and casts it, failing when one is
 * missing or of another type; unbind nulls the fields so the fragment no longer holds its views,
 * and may run only once.
 */
package com.fenlevik.management.view.seller.fragment;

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
 * Binds the list, loading layout and refresh layout of GetCashFragment.
 */
public class GetCashFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private GetCashFragment target;

  @UiThread
  public GetCashFragment_ViewBinding(GetCashFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name when the id is absent or the view is not a ListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.loading = null;
    target.refresh = null;
  }
}
