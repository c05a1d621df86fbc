/*
 * Binds LoginActivity to its layout with ButterKnife. The constructor finds the four input views
 * and writes them into the activity's fields, then attaches a debounced click listener to the
 * login button that forwards to onViewClicked. unbind undoes both.
 */
package com.fenlevik.management.view.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;
    private View btLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // When no source view is given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or wrong view type fails here, with the quoted
        // field name in the error.
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'",
                EditText.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'",
                EditText.class);
        target.rbtSellerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_seller_login, "field 'rbtSellerLogin'",
                RadioButton.class);
        target.rbtManagerLogin = Utils.findRequiredViewAsType(source, R.id.rbt_manager_login, "field 'rbtManagerLogin'",
                RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        // The button is kept in a field only so unbind can detach its listener later.
        btLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editAccount = null;
        target.editPassword = null;
        target.rbtSellerLogin = null;
        target.rbtManagerLogin = null;

        btLoginView.setOnClickListener(null);
        btLoginView = null;
    }
}
