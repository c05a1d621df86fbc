/*
 * Connects a MyWebViewActivity to its layout: it looks up the web view and five buttons, stores
 * the web view in the activity's field, and sends every button click to the activity's single
 * onViewClicked method. Each button is kept in a field so unbind can later detach its listener.
 * unbind then clears both the activity field and these references, and may run only once.
 */
package com.fenlevik.management.swit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private MyWebViewActivity target;

  private View view2131231484;

  private View view2131231240;

  private View view2131231243;

  private View view2131231470;

  private View view2131231016;

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // Searches the whole window's decor view, so the views may sit anywhere in the activity's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not a WebView; the quoted text is used only in that error
    // message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // All five buttons share onViewClicked, so that method must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
    view2131231484 = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_back, "method 'onViewClicked'");
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_go, "method 'onViewClicked'");
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_refresh, "method 'onViewClicked'");
    view2131231470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_clear, "method 'onViewClicked'");
    view2131231016 = view;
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
    MyWebViewActivity target = this.target;
    // A second unbind fails fast rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Removing each listener drops the anonymous listener's hold on the activity; nulling the
    // field then releases the view.
    view2131231484.setOnClickListener(null);
    view2131231484 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231470.setOnClickListener(null);
    view2131231470 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
  }
}
