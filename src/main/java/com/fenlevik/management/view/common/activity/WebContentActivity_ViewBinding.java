/*
 * Fills WebContentActivity's web field from the view with id web, and clears that field again on
 * unbind.
 */
package com.fenlevik.management.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class WebContentActivity_ViewBinding implements Unbinder {
  private WebContentActivity target;

  @UiThread
  public WebContentActivity_ViewBinding(WebContentActivity target) {
    // With no root view given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebContentActivity_ViewBinding(WebContentActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a WebView, so the layout must provide one with this
    // id.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebContentActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
