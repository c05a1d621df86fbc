/*
 * Binds TestActivity's views from a root view, wires two click handlers, and undoes all of it in
 * unbind. The constructor looks up each required view by id and stores it in the activity's
 * fields. It keeps the two clickable views in its own fields so unbind can detach their listeners
 * later. Both clicks pass through a debouncing listener to the activity's single onViewClicked,
 * which must tell them apart by the view it receives. unbind may run only once; a second call
 * throws.
 */
package com.fenlevik.management.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View tvEncryptionView;

  private View tvUnEncryptionView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_encryption, "field 'tvEncryption' and method 'onViewClicked'");
    target.tvEncryption = Utils.castView(view, R.id.tv_encryption, "field 'tvEncryption'", TextView.class);
    tvEncryptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_encryption_content, "field 'editEncryptionContent'", EditText.class);
    target.editUnEncryptionContent = Utils.findRequiredViewAsType(source, R.id.edit_unEncryption_content, "field 'editUnEncryptionContent'", EditText.class);
    // This view is wired only for clicks; no activity field receives it, so it is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_unEncryption, "method 'onViewClicked'");
    tvUnEncryptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInput = null;
    target.tvEncryption = null;
    target.editEncryptionContent = null;
    target.editUnEncryptionContent = null;

    tvEncryptionView.setOnClickListener(null);
    tvEncryptionView = null;
    tvUnEncryptionView.setOnClickListener(null);
    tvUnEncryptionView = null;
  }
}
