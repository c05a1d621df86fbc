/*
 * Wires up the rider edit screen. The constructor looks up each annotated view in the activity's
 * window and stores it on the activity, then attaches debouncing click listeners to the password
 * switch and the submit button that forward to onViewClicked. unbind reverses this by clearing the
 * activity's view fields and detaching both listeners, and it may run only once.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class RiderInfoChangeActivity_ViewBinding implements Unbinder {
  private RiderInfoChangeActivity target;

  /**
   * Kept so that unbind can remove the listener from the password switch.
   */
  private View view2131296336;

  /**
   * Kept so that unbind can remove the listener from the submit button.
   */
  private View view2131296992;

  @UiThread
  public RiderInfoChangeActivity_ViewBinding(RiderInfoChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderInfoChangeActivity_ViewBinding(final RiderInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    target.editRiderName = Utils.findRequiredViewAsType(source, R.id.edit_rider_name, "field 'editRiderName'", EditText.class);
    target.editRiderPhone = Utils.findRequiredViewAsType(source, R.id.edit_rider_phone, "field 'editRiderPhone'", EditText.class);
    target.tvRiderAccount = Utils.findRequiredViewAsType(source, R.id.tv_rider_account, "field 'tvRiderAccount'", TextView.class);
    target.tvRiderSchool = Utils.findRequiredViewAsType(source, R.id.tv_rider_school, "field 'tvRiderSchool'", TextView.class);
    // The switch is both a field and a click source. It is found as a plain View first and then
    // cast, so the same reference can receive the listener.
    view = Utils.findRequiredView(source, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch' and method 'onViewClicked'");
    target.cbChangePasswordSwitch = Utils.castView(view, R.id.cb_change_password_switch, "field 'cbChangePasswordSwitch'", CheckBox.class);
    view2131296336 = view;
    // Both listeners forward to the same onViewClicked, which tells the two views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOlderPassword = Utils.findRequiredViewAsType(source, R.id.tv_older_password, "field 'tvOlderPassword'", TextView.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
    // Submit is only a click source, so no activity field is assigned for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131296992 = view;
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
    RiderInfoChangeActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRiderName = null;
    target.editRiderPhone = null;
    target.tvRiderAccount = null;
    target.tvRiderSchool = null;
    target.cbChangePasswordSwitch = null;
    target.tvOlderPassword = null;
    target.editNewPassword = null;
    target.editConfirmPassword = null;

    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
  }
}
