/*
 * Wires the views of StoreActivitySetActivity's layout into its fields and routes taps on tv_add
 * and tv_submit to its onViewClicked, then undoes all of that on unbind. The constructor must run
 * on the UI thread after the layout is set, because every lookup is required and throws when an id
 * is missing. The two clicked views are kept in fields only so unbind can detach their listeners.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class StoreActivitySetActivity_ViewBinding implements Unbinder {
  private StoreActivitySetActivity target;

  private View view2131296971;

  private View view2131296992;

  @UiThread
  public StoreActivitySetActivity_ViewBinding(StoreActivitySetActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivitySetActivity_ViewBinding(final StoreActivitySetActivity target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editReduceMoney = Utils.findRequiredViewAsType(source, R.id.edit_reduce_money, "field 'editReduceMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131296971 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit has no field on the activity and is held only in view2131296992 for unbind, so
    // onViewClicked must tell the two views apart by their id.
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
    StoreActivitySetActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.editFullMoney = null;
    target.editReduceMoney = null;
    target.tvAdd = null;

    // Clearing the listeners drops the anonymous classes, which hold a reference to the activity.
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
