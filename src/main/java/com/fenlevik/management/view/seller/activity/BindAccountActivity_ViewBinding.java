/*
 * Connects BindAccountActivity to its layout. It fills the three account TextViews, the version
 * TextView and the three account-row fields, and it sends clicks from five views to onViewClicked:
 * those three rows, the change-password text and the version-check row. The account rows serve two
 * roles: they are fields the activity enables or disables, and they are click sources. Each click
 * source is also kept here so that unbind can detach its listener and clear the activity's fields.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class BindAccountActivity_ViewBinding implements Unbinder {

    private BindAccountActivity target;

    private View rlBindAlipayView;
    private View rlBindWeixinView;
    private View rlBindBankCardView;
    private View tvChangePasswordView;
    private View rlCheckVersionView;

    @UiThread
    public BindAccountActivity_ViewBinding(BindAccountActivity target) {
        // Looks up ids from the window's decor view, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, throws an exception whose message names
        // the quoted field.
        target.tvAlipayNumber = Utils.findRequiredViewAsType(source, R.id.tv_alipay_number, "field 'tvAlipayNumber'", TextView.class);
        target.tvWeixinNumber = Utils.findRequiredViewAsType(source, R.id.tv_weixin_number, "field 'tvWeixinNumber'", TextView.class);

        View view;

        // The row is looked up once and used twice: castView checks that it is a RelativeLayout
        // for the field, and the same view receives the click listener.
        view = Utils.findRequiredView(source, R.id.rl_bind_alipay, "field 'rlBindAlipay' and method 'onViewClicked'");
        target.rlBindAlipay = Utils.castView(view, R.id.rl_bind_alipay, "field 'rlBindAlipay'", RelativeLayout.class);
        rlBindAlipayView = view;
        // DebouncingOnClickListener ignores a click that comes too soon after an earlier one.
        // Other clicks forward the view to onViewClicked, which picks the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_bind_weixin, "field 'rlBindWeixin' and method 'onViewClicked'");

        target.rlBindWeixin = Utils.castView(view, R.id.rl_bind_weixin, "field 'rlBindWeixin'", RelativeLayout.class);
        rlBindWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_bind_bank_card, "field 'rlBindBankCard' and method 'onViewClicked'");

        target.rlBindBankCard = Utils.castView(view, R.id.rl_bind_bank_card, "field 'rlBindBankCard'", RelativeLayout.class);
        rlBindBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);

        // The password text and the version row have no activity fields, so they are kept only
        // here, for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
        tvChangePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onViewClicked'");

        rlCheckVersionView = view;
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
        BindAccountActivity target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and then the listeners leaves no references between the activity and
        // its views once unbinding is done.
        target.tvAlipayNumber = null;
        target.tvWeixinNumber = null;
        target.rlBindAlipay = null;
        target.rlBindWeixin = null;
        target.tvBankCard = null;
        target.rlBindBankCard = null;
        target.tvVersionName = null;

        rlBindAlipayView.setOnClickListener(null);
        rlBindAlipayView = null;
        rlBindWeixinView.setOnClickListener(null);
        rlBindWeixinView = null;
        rlBindBankCardView.setOnClickListener(null);
        rlBindBankCardView = null;
        tvChangePasswordView.setOnClickListener(null);
        tvChangePasswordView = null;
        rlCheckVersionView.setOnClickListener(null);
        rlCheckVersionView = null;
    }
}
