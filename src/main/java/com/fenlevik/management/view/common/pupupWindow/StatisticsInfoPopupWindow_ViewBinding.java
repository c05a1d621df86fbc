/*
 * Connects a StatisticsInfoPopupWindow's title TextView and data ListView to views in the given
 * source. The constructor looks up each id and assigns it, and unbind clears the fields. A binding
 * can be released only once, because a second unbind throws.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class StatisticsInfoPopupWindow_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private StatisticsInfoPopupWindow target;

  @UiThread
  public StatisticsInfoPopupWindow_ViewBinding(StatisticsInfoPopupWindow target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView, so the layout must
    // contain both views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsInfoPopupWindow target = this.target;
    // Throws on the second call, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the popup's references to the views.
    target.tvTitle = null;
    target.lvData = null;
  }
}
