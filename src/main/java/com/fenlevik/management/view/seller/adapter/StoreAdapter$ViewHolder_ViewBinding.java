/*
 * Connects the twelve view fields of the store card holder to the views of an inflated row by id,
 * and clears every field when unbind runs. The constructor fills target's fields before anything
 * reads them. Unbind sets its own reference to null first, so a second call throws instead of
 * clearing again.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.CircleImageView;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run.
   */
  private StoreAdapter.ViewHolder target;

  @UiThread
  public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // The logo is looked up as a CircleImageView, so the layout must put that class or a subclass
    // at this id. Otherwise the lookup throws and names imgStoreLogo.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", CircleImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreState = Utils.findRequiredViewAsType(source, R.id.tv_store_state, "field 'tvStoreState'", TextView.class);
    target.tvStoreNotice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", TextView.class);
    target.tvStoreOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_store_open_time, "field 'tvStoreOpenTime'", TextView.class);
    target.tvStoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_store_activity, "field 'tvStoreActivity'", TextView.class);
    target.tvStoreZq = Utils.findRequiredViewAsType(source, R.id.tv_store_zq, "field 'tvStoreZq'", TextView.class);
    target.tvCcTime = Utils.findRequiredViewAsType(source, R.id.tv_cc_time, "field 'tvCcTime'", TextView.class);
    target.tvGoodsManage = Utils.findRequiredViewAsType(source, R.id.tv_goods_manage, "field 'tvGoodsManage'", TextView.class);
    target.tvAutoOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_auto_open_close, "field 'tvAutoOpenClose'", TextView.class);
    target.tvUpLoadZz = Utils.findRequiredViewAsType(source, R.id.tv_upLoad_zz, "field 'tvUpLoadZz'", TextView.class);
    // The shop state toggle is a CheckBox, which the adapter uses both to show the state and to
    // report the checked value.
    target.cbShopState = Utils.findRequiredViewAsType(source, R.id.cb_shop_state, "field 'cbShopState'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.ViewHolder target = this.target;
    // This check stops a double unbind: the first call empties target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.tvStoreState = null;
    target.tvStoreNotice = null;
    target.tvStoreOpenTime = null;
    target.tvStoreActivity = null;
    target.tvStoreZq = null;
    target.tvCcTime = null;
    target.tvGoodsManage = null;
    target.tvAutoOpenClose = null;
    target.tvUpLoadZz = null;
    target.cbShopState = null;
  }
}
