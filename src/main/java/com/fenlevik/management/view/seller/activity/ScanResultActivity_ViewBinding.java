/*
 * Fills ScanResultActivity's only bound field, the result text, from its view and clears it on
 * unbind. The one-argument constructor looks in the activity's window.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if tv_result is missing or is not a TextView.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    // A repeat unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
  }
}
