/*
 * Assigns the goods image, name, total quantity and total amount views of a GoodsStatisticsAdapter
 * row to its holder, looking each one up by id in the row view. Unbind sets the four fields back
 * to null and refuses a second call.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class GoodsStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsStatisticsAdapter.ViewHolder target;

  @UiThread
  public GoodsStatisticsAdapter$ViewHolder_ViewBinding(GoodsStatisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsStatisticsAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvTotalNum = null;
    target.tvTotalAmount = null;
  }
}
