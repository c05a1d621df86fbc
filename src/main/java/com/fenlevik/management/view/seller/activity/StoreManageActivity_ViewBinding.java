/*
 * Connects StoreManageActivity's lvData field to the lv_data ListView and clears it again on
 * unbind. The one-argument constructor searches the activity's decor view, and the lookup throws
 * if the view is missing or not a ListView.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class StoreManageActivity_ViewBinding implements Unbinder {
  private StoreManageActivity target;

  @UiThread
  public StoreManageActivity_ViewBinding(StoreManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManageActivity_ViewBinding(StoreManageActivity target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManageActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
