/*
 * Wires ManagerAfterOrderFragment to its inflated layout by writing nine views into the fragment's
 * fields. The day, school, store and rider texts each get a debounced listener, and all four call
 * the same handler with the clicked view, so the handler must tell them apart by that view. The
 * four clickable views are also kept here, so unbind can detach their listeners after clearing the
 * fragment fields. Build one binding per created view and unbind it once.
 */
package com.fenlevik.management.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds the list and filter views of ManagerAfterOrderFragment, and routes the four filters to
 * onViewClicked.
 */
public class ManagerAfterOrderFragment_ViewBinding implements Unbinder {
  private ManagerAfterOrderFragment target;

  /**
   * Kept apart from the fragment field so unbind can still remove the listener after tvDay has
   * been nulled.
   */
  private View viewTvDay;

  private View viewTvSchool;

  private View viewTvStore;

  private View viewTvRider;

  @UiThread
  public ManagerAfterOrderFragment_ViewBinding(final ManagerAfterOrderFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, remembered, then
    // given its listener.
    View view;
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // The description text goes into the exception message if R.id.tv_day is missing.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    viewTvDay = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    viewTvSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    viewTvStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llRoot, refresh and llRider get no listener, so they are plain typed lookups.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llRider = Utils.findRequiredViewAsType(source, R.id.ll_rider, "field 'llRider'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rider, "field 'tvRider' and method 'onViewClicked'");
    target.tvRider = Utils.castView(view, R.id.tv_rider, "field 'tvRider'", TextView.class);
    viewTvRider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAfterOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.loading = null;
    target.lvData = null;
    target.tvDay = null;
    target.tvSchool = null;
    target.tvStore = null;
    target.llRoot = null;
    target.refresh = null;
    target.llRider = null;
    target.tvRider = null;

    // The listeners are removed through the saved views, because the fragment fields were just
    // nulled.
    viewTvDay.setOnClickListener(null);
    viewTvDay = null;
    viewTvSchool.setOnClickListener(null);
    viewTvSchool = null;
    viewTvStore.setOnClickListener(null);
    viewTvStore = null;
    viewTvRider.setOnClickListener(null);
    viewTvRider = null;
  }
}
