/*
 * Binds a ComplaintsActivity to its views with ButterKnife: the constructor finds four required
 * views, stores them in the activity's fields and sends debounced clicks on the submit button to
 * onViewClicked, while unbind clears those fields and that listener.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllGridView;

public class ComplaintsActivity_ViewBinding implements Unbinder {
  private ComplaintsActivity target;

  private View view2131296327;

  @UiThread
  public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
    this.target = target;

    View view;
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", GridView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ShowAllGridView.class);
    // Looked up once as a plain View so the same instance is both cast into btSubmit and kept for
    // unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view2131296327 = view;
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
    ComplaintsActivity target = this.target;
    // Clearing target right after this check makes unbind single-use; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvData = null;
    target.editContent = null;
    target.gvImage = null;
    target.btSubmit = null;

    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
