/*
 * Connects the activity's webView field to the R.id.web view in its window when constructed, and
 * clears that field again on unbind.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class ManagerZbWebActivity_ViewBinding implements Unbinder {
  private ManagerZbWebActivity target;

  @UiThread
  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target) {
    // Without an explicit source view, lookups start from the activity's decor view, which covers
    // its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerZbWebActivity_ViewBinding(ManagerZbWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerZbWebActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
