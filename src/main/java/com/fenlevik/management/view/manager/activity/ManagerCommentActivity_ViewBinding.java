/*
 * Connects ManagerCommentActivity to its layout: it finds each required view by id, stores it in
 * the activity's field, and sends clicks on the four tab buttons to onViewClicked. It keeps its
 * own references to the clickable views so that unbind can remove their listeners and clear every
 * field it set, and it may be unbound only once.
 */
package com.fenlevik.management.view.manager.activity;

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

public class ManagerCommentActivity_ViewBinding implements Unbinder {
    private ManagerCommentActivity target;

    /**
     * Held only so unbind can detach the click listeners from these views.
     */
    private View rbtWaitDealView;
    private View rbtGoodCommentView;
    private View rbtMiddleCommentView;
    private View rbtBadCommentView;

    @UiThread
    public ManagerCommentActivity_ViewBinding(ManagerCommentActivity target) {
        // Looks up the views under the window's decor view, which holds the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerCommentActivity_ViewBinding(final ManagerCommentActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error thrown when the id is absent, so a missing
        // view fails at bind time and not later as a null field.
        view = Utils.findRequiredView(source, R.id.rbt_wait_deal, "field 'rbtWaitDeal' and method 'onViewClicked'");
        target.rbtWaitDeal = Utils.castView(view, R.id.rbt_wait_deal, "field 'rbtWaitDeal'", RadioButton.class);
        rbtWaitDealView = view;
        // The debouncing listener drops clicks that come right after one already handled, so a
        // fast double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_good_comment, "field 'rbtGoodComment' and method 'onViewClicked'");
        target.rbtGoodComment = Utils.castView(view, R.id.rbt_good_comment, "field 'rbtGoodComment'", RadioButton.class);
        rbtGoodCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_middle_comment, "field 'rbtMiddleComment' and method 'onViewClicked'");
        target.rbtMiddleComment = Utils.castView(view, R.id.rbt_middle_comment, "field 'rbtMiddleComment'", RadioButton.class);
        rbtMiddleCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_bad_comment, "field 'rbtBadComment' and method 'onViewClicked'");
        target.rbtBadComment = Utils.castView(view, R.id.rbt_bad_comment, "field 'rbtBadComment'", RadioButton.class);
        rbtBadCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are only looked up and cast to the field's type.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ManagerCommentActivity target = this.target;
        // A second unbind call fails here, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means that a later unbind call reaches the check above
        // and throws.
        this.target = null;

        target.rbtWaitDeal = null;
        target.rbtGoodComment = null;
        target.rbtMiddleComment = null;
        target.rbtBadComment = null;
        target.lvData = null;
        target.llRoot = null;
        target.loading = null;
        target.refresh = null;

        // Removing the listeners stops clicks from reaching the activity after unbinding.
        rbtWaitDealView.setOnClickListener(null);
        rbtWaitDealView = null;
        rbtGoodCommentView.setOnClickListener(null);
        rbtGoodCommentView = null;
        rbtMiddleCommentView.setOnClickListener(null);
        rbtMiddleCommentView = null;
        rbtBadCommentView.setOnClickListener(null);
        rbtBadCommentView = null;
    }
}
