/*
 * Binds SellerLoadZzActivity's views: it looks up the grid and the load button under a root view,
 * stores the grid in target.gvData and routes button clicks to target.onViewClicked, and unbind
 * later releases both. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the content view has been set.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllGridView;

public class SellerLoadZzActivity_ViewBinding implements Unbinder {
  private SellerLoadZzActivity target;

  private View view2131296316;

  @UiThread
  public SellerLoadZzActivity_ViewBinding(SellerLoadZzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerLoadZzActivity_ViewBinding(final SellerLoadZzActivity target, View source) {
    this.target = target;

    View view;
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    view = Utils.findRequiredView(source, R.id.bt_load, "method 'onViewClicked'");
    view2131296316 = view;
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
    SellerLoadZzActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvData = null;

    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
