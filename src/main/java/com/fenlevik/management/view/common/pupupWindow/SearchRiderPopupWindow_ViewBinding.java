/*
 * Binding for SearchRiderPopupWindow. It fills editSearch, imgClear and lvData, and routes clicks
 * on the clear image, the back image and the search text to onViewClicked, which branches on the
 * view id. The three clicked views are kept so unbind can detach their listeners; unbind clears
 * everything and throws if called a second time.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class SearchRiderPopupWindow_ViewBinding implements Unbinder {
  private SearchRiderPopupWindow target;

  /**
   * Clear image, held so unbind can detach its listener.
   */
  private View view2131296473;

  /**
   * Back image, bound only for its click.
   */
  private View view2131296493;

  /**
   * Search text view, bound only for its click.
   */
  private View view2131296963;

  @UiThread
  public SearchRiderPopupWindow_ViewBinding(final SearchRiderPopupWindow target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    // The clear image is both a field and a click source, so it is found once and then cast.
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131296963 = view;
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
    SearchRiderPopupWindow target = this.target;
    // A null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.imgClear = null;
    target.lvData = null;

    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
  }
}
