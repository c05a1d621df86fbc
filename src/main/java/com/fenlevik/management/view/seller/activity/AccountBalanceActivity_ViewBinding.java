/*
 * Connects AccountBalanceActivity to its layout. It stores the balance TextView into the
 * activity's field and sends clicks from four views to onViewClicked: the service-charge text, the
 * get-cash button and both tab buttons. References to the clickable views are kept so that unbind
 * can detach their listeners. unbind can run only once, and after that the binding cannot be used
 * again.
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

public class AccountBalanceActivity_ViewBinding implements Unbinder {
    private AccountBalanceActivity target;

    private View tvPoundageView;
    private View btGetCashView;
    private View rbtGetCashRecordView;
    private View rbtTransactionRecordView;

    @UiThread
    public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the activity's
        // full view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view is not a TextView.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_poundage, "method 'onViewClicked'");
        tvPoundageView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that follows too closely on an
        // earlier one. Other clicks pass the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_get_cash, "method 'onViewClicked'");
        btGetCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_get_cash_record, "method 'onViewClicked'");
        rbtGetCashRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_transaction_record, "method 'onViewClicked'");
        rbtTransactionRecordView = view;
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
        AccountBalanceActivity target = this.target;
        // A second call throws instead of silently doing nothing, because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's field and each listener so that, after unbinding, neither the
        // activity nor its views are still referenced from here.
        target.tvBalance = null;

        tvPoundageView.setOnClickListener(null);
        tvPoundageView = null;
        btGetCashView.setOnClickListener(null);
        btGetCashView = null;
        rbtGetCashRecordView.setOnClickListener(null);
        rbtGetCashRecordView = null;
        rbtTransactionRecordView.setOnClickListener(null);
        rbtTransactionRecordView = null;

    }
}
