/*
 * Binds HomeFragment's view fields to views found by id in the inflated source view and wires
 * three clickable views to HomeFragment.onClick. The constructor does all lookups and listener
 * registration in one pass, and unbind undoes both by nulling every bound field and detaching
 * every listener. Each required lookup throws if its id is missing or the view has the wrong type,
 * so the layout must contain all of these ids. The two methods run in a fixed order: construct
 * first, then unbind exactly once.
 */
package com.fenlevik.management.view.seller.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled; unbind sets it to null, and that null is also
     * the sign that bindings were already cleared.
     */
    private HomeFragment target;

    /**
     * These three view references exist only so unbind can remove the click listeners registered
     * in the constructor.
     */
    private View view2131296584;
    private View view2131296885;
    private View view2131296910;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, which needs both an untyped reference for its listener
        // and, in two cases, a typed field.
        View view;
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
        target.tvTodayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_today_turnover, "field 'tvTodayTurnover'", TextView.class);
        target.tvYesterdayTurnover = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_turnover, "field 'tvYesterdayTurnover'", TextView.class);
        target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
        target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
        target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
        target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
        target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
        target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
        // The field tvOrderCountWaitDeal is bound to the id tv_manager_order_count, not to an id
        // that matches its own name.
        target.tvOrderCountWaitDeal = Utils.findRequiredViewAsType(source, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal'", TextView.class);
        // findRequiredView returns an untyped View; castView then checks the type before assigning
        // the field, and the untyped reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.ll_wait_order, "field 'llWaitOrder' and method 'onClick'");
        target.llWaitOrder = Utils.castView(view, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
        view2131296584 = view;
        // A debouncing listener drops taps that come in quick succession, so rapid repeat taps do
        // not each reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same target.onClick, so HomeFragment must tell the
                // sources apart by the id of v.
                target.onClick(v);
            }
        });
        target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
        target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        view2131296885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        // tv_no_order has no field on the fragment; it is looked up only to attach a click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_no_order, "method 'onClick'");
        view2131296910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second call to unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh = null;
        target.imgHead = null;
        target.tvUserNickName = null;
        target.tvTodayTurnover = null;
        target.tvYesterdayTurnover = null;
        target.tvTodayOrder = null;
        target.tvYesterdayOrder = null;
        target.tvTodayAveragePerice = null;
        target.tvYesterdayAveragePerice = null;
        target.gvData = null;
        target.llSeller = null;
        target.tvOrderCountWaitDeal = null;
        target.llWaitOrder = null;
        target.rlNews = null;
        target.tvInvite = null;
        target.marqueeView = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the fragment reachable after unbinding.
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
        view2131296885.setOnClickListener(null);
        view2131296885 = null;
        view2131296910.setOnClickListener(null);
        view2131296910 = null;
    }
}
