/*
 * Binding for ImageSavePopupWindow. It fills btSave and btCancel from the layout and routes clicks
 * on both to the single onClick, which tells them apart by view id. unbind clears the fields,
 * detaches both listeners, and may run only once.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class ImageSavePopupWindow_ViewBinding implements Unbinder {
  private ImageSavePopupWindow target;

  /**
   * Save button reference, held so unbind can detach its listener.
   */
  private View view2131296325;

  /**
   * Cancel button reference, held for the same reason.
   */
  private View view2131296311;

  @UiThread
  public ImageSavePopupWindow_ViewBinding(final ImageSavePopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    // castView checks that the view already found is a Button, so one lookup serves both the field
    // and the click handler.
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    view2131296311 = view;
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
    ImageSavePopupWindow target = this.target;
    // A null target marks an earlier unbind, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSave = null;
    target.btCancel = null;

    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
