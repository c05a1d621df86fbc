/*
 * Looks up the single menu TextView of a MenuAdapter row holder and clears it again on unbind. A
 * second unbind throws because target is already null.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.ViewHolder target;

  @UiThread
  public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming tvMenu if the id is missing or the view is not a
    // TextView.
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
  }
}
