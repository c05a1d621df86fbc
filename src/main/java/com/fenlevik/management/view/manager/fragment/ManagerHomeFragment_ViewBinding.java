/*
 * Connects ManagerHomeFragment's annotated view fields to views found in the inflated layout and
 * sends clicks on three views to its onClick. The constructor looks up each id in the source view,
 * failing if a required view is absent or of the wrong type, and assigns it straight into the
 * fragment's package-visible fields. Three views get listeners and are kept in fields so that
 * unbind can detach them. unbind nulls the fragment's view fields and listeners, and may run only
 * once per binding.
 */
package com.fenlevik.management.view.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ManagerHomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewTvManagerOrderCount;

  private View viewTvVersionName;

  private View viewTvInvite;

  /**
   * Must run on the main thread after the layout has been inflated, since every id is looked up in
   * source.
   */
  @UiThread
  public ManagerHomeFragment_ViewBinding(final ManagerHomeFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_amount, "field 'tvTodayAmount'", TextView.class);
    target.tvYesterdayAmount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_amount, "field 'tvYesterdayAmount'", TextView.class);
    target.tvTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_today_order, "field 'tvTodayOrder'", TextView.class);
    target.tvYesterdayOrder = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_order, "field 'tvYesterdayOrder'", TextView.class);
    target.tvTodayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_today_average_perice, "field 'tvTodayAveragePerice'", TextView.class);
    target.tvYesterdayAveragePerice = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_average_perice, "field 'tvYesterdayAveragePerice'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.llSeller = Utils.findRequiredViewAsType(source, R.id.ll_seller, "field 'llSeller'", LinearLayout.class);
    target.tvManagerShopCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_shop_count, "field 'tvManagerShopCount'", TextView.class);
    target.tvManagerGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_goods_count, "field 'tvManagerGoodsCount'", TextView.class);
    target.tvManagerRiderCount = Utils.findRequiredViewAsType(source, R.id.tv_manager_rider_count, "field 'tvManagerRiderCount'", TextView.class);
    target.llManager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    // This view both fills a field and takes a click listener, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal' and method 'onClick'");
    target.tvOrderCountWaitDeal = Utils.castView(view, R.id.tv_manager_order_count, "field 'tvOrderCountWaitDeal'", TextView.class);
    viewTvManagerOrderCount = view;
    // The debouncing listener drops repeat taps in quick succession, so one tap leads to one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_wait_order is only a field and gets no listener.
    target.llWaitOrder = Utils.findRequiredViewAsType(source, R.id.ll_wait_order, "field 'llWaitOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName' and method 'onClick'");
    target.tvVersionName = Utils.castView(view, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    viewTvVersionName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_invite has no field on the fragment; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    viewTvInvite = view;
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
    ManagerHomeFragment target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be freed while the fragment object lives on.
    target.refresh = null;
    target.imgHead = null;
    target.tvUserNickName = null;
    target.tvTodayAmount = null;
    target.tvYesterdayAmount = null;
    target.tvTodayOrder = null;
    target.tvYesterdayOrder = null;
    target.tvTodayAveragePerice = null;
    target.tvYesterdayAveragePerice = null;
    target.gvData = null;
    target.llSeller = null;
    target.tvManagerShopCount = null;
    target.tvManagerGoodsCount = null;
    target.tvManagerRiderCount = null;
    target.llManager = null;
    target.tvOrderCountWaitDeal = null;
    target.llWaitOrder = null;
    target.tvVersionName = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    viewTvManagerOrderCount.setOnClickListener(null);
    viewTvManagerOrderCount = null;
    viewTvVersionName.setOnClickListener(null);
    viewTvVersionName = null;
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
  }
}
