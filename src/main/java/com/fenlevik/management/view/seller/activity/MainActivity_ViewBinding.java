/*
 * Connects MainActivity's order and goods radio buttons to its fields and sends clicks on all
 * three tab buttons to onViewClicked. unbind clears the fields and removes the listeners.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Each of these holds a tab button so unbind can remove its click listener.
     */
    private View view2131296666;
    private View view2131296675;
    private View view2131296665;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches the activity's whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rbt_order, "field 'rbtOrder' and method 'onViewClicked'");
        target.rbtOrder = Utils.castView(view, R.id.rbt_order, "field 'rbtOrder'", RadioButton.class);
        view2131296675 = view;
        // The debouncing listener ignores rapid repeated clicks, so one tap switches the tab only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_goods, "field 'rbtGoods' and method 'onViewClicked'");
        target.rbtGoods = Utils.castView(view, R.id.rbt_goods, "field 'rbtGoods'", RadioButton.class);
        view2131296665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The home button is bound only for clicks and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.rbt_home, "method 'onViewClicked'");
        view2131296666 = view;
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
        MainActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbtOrder = null;
        target.rbtGoods = null;

        view2131296666.setOnClickListener(null);
        view2131296666 = null;
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131296665.setOnClickListener(null);
        view2131296665 = null;
    }
}
