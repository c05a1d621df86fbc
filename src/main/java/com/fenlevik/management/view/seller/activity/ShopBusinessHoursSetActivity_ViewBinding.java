/*
 * Binds ShopBusinessHoursSetActivity's list view into target.lvData and routes clicks on the
 * submit view to target.onViewClicked. When no root is given, the decor view is used as the lookup
 * root. Both lookups are required, so a layout lacking either id fails when the binding is built.
 * unbind detaches the listener and nulls the list field.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class ShopBusinessHoursSetActivity_ViewBinding implements Unbinder {
  private ShopBusinessHoursSetActivity target;

  private View view2131296992;

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(ShopBusinessHoursSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBusinessHoursSetActivity_ViewBinding(final ShopBusinessHoursSetActivity target,
      View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131296992 = view;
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
    ShopBusinessHoursSetActivity target = this.target;
    // Throws on a repeated unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;

    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
