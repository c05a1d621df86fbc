/*
 * Binds a GoodsAttributeActivity to its views with ButterKnife: three required views are stored in
 * the activity's fields and debounced clicks on tv_add go to onClick, which opens the
 * add-attribute dialog. unbind nulls those fields, detaches that listener and throws if called
 * twice.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllListView;

public class GoodsAttributeActivity_ViewBinding implements Unbinder {
  private GoodsAttributeActivity target;

  private View view2131296816;

  @UiThread
  public GoodsAttributeActivity_ViewBinding(GoodsAttributeActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAttributeActivity_ViewBinding(final GoodsAttributeActivity target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Kept so unbind can remove the listener, which holds a reference to the activity.
    view2131296816 = view;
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
    GoodsAttributeActivity target = this.target;
    // A null target means unbind already ran; the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvIntro = null;
    target.tvAdd = null;

    view2131296816.setOnClickListener(null);
    view2131296816 = null;
  }
}
