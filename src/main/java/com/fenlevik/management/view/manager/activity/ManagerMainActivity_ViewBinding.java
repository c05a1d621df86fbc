/*
 * Connects ManagerMainActivity to its layout: it stores the orders button in the activity's field
 * and sends clicks on both tab buttons to onViewClicked. The home button has no field and is kept
 * only for its click listener. unbind clears the field, removes both listeners and works only
 * once.
 */
package com.fenlevik.management.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class ManagerMainActivity_ViewBinding implements Unbinder {
    private ManagerMainActivity target;

    private View rbtOrderView;
    private View rbtHomeView;

    @UiThread
    public ManagerMainActivity_ViewBinding(ManagerMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerMainActivity_ViewBinding(final ManagerMainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
        target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
        rbtOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The home button is bound only for clicks, so its description names only the method and
        // no field is set.
        view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
        rbtHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ManagerMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbtOrder = null;

        // Both listeners are removed so taps after unbinding no longer reach the activity.
        rbtOrderView.setOnClickListener(null);
        rbtOrderView = null;
        rbtHomeView.setOnClickListener(null);
        rbtHomeView = null;
    }
}
