/*
 * Binding for InputPopupWindow. It fills editInput and routes clicks on the send button to
 * onClick, keeping the button so unbind can detach its listener; unbind clears both and throws if
 * called again.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class InputPopupWindow_ViewBinding implements Unbinder {
  private InputPopupWindow target;

  private View view2131296326;

  @UiThread
  public InputPopupWindow_ViewBinding(final InputPopupWindow target, View source) {
    this.target = target;

    View view;
    // Fails if the layout has no EditText with this id.
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    // The send button has no field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'onClick'");
    view2131296326 = view;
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
    InputPopupWindow target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;

    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
