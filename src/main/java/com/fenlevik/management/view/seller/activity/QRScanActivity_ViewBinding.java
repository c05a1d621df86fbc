/*
 * Connects the scanner screen's back image and light button to QRScanActivity.onClick through
 * debouncing listeners, and detaches them again in unbind.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class QRScanActivity_ViewBinding implements Unbinder {
  private QRScanActivity target;

  private View imgLeftBackView;
  private View btOpenView;

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target) {
    // When only the activity is given, its views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScanActivity_ViewBinding(final QRScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails when binding
    // rather than on the first click.
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
    imgLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open, "method 'onClick'");
    btOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgLeftBackView.setOnClickListener(null);
    imgLeftBackView = null;
    btOpenView.setOnClickListener(null);
    btOpenView = null;
  }
}
