/*
 * ButterKnife binding for CommentManageActivity. Each of the four filter RadioButtons is looked up
 * once, cast into its field and given a debounced click listener that calls onViewClicked. The
 * list, root layout, LoadingLayout and SmartRefreshLayout are bound by type only. The four view
 * fields keep the clickable views so unbind can detach their listeners. unbind nulls every bound
 * field and throws if it is called again.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class CommentManageActivity_ViewBinding implements Unbinder {
  private CommentManageActivity target;

  private View view2131296687;

  private View view2131296664;

  private View view2131296669;

  private View view2131296653;

  @UiThread
  public CommentManageActivity_ViewBinding(CommentManageActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentManageActivity_ViewBinding(final CommentManageActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the description string names both in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.rbt_wait_deal, "field 'rbtWaitDeal' and method 'onViewClicked'");
    target.rbtWaitDeal = Utils.castView(view, R.id.rbt_wait_deal, "field 'rbtWaitDeal'", RadioButton.class);
    view2131296687 = view;
    // DebouncingOnClickListener passes on one click and drops clicks that come right after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_good_comment, "field 'rbtGoodComment' and method 'onViewClicked'");
    target.rbtGoodComment = Utils.castView(view, R.id.rbt_good_comment, "field 'rbtGoodComment'", RadioButton.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_middle_comment, "field 'rbtMiddleComment' and method 'onViewClicked'");
    target.rbtMiddleComment = Utils.castView(view, R.id.rbt_middle_comment, "field 'rbtMiddleComment'", RadioButton.class);
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_bad_comment, "field 'rbtBadComment' and method 'onViewClicked'");
    target.rbtBadComment = Utils.castView(view, R.id.rbt_bad_comment, "field 'rbtBadComment'", RadioButton.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so findRequiredViewAsType does the lookup and the cast in
    // one step.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentManageActivity target = this.target;
    // A second unbind fails fast because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they stop pointing at views of the old layout.
    target.rbtWaitDeal = null;
    target.rbtGoodComment = null;
    target.rbtMiddleComment = null;
    target.rbtBadComment = null;
    target.lvData = null;
    target.llRoot = null;
    target.loading = null;
    target.refresh = null;

    // Listeners are detached from the kept views because those anonymous listeners hold the
    // activity.
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
  }
}
