/*
 * Binds the views of one attribute row to the holder by id: the title, the delete and add icons,
 * the single and multiple choice radio buttons and the nested value list. unbind clears them
 * again. Only the view fields are filled here; the holder's text watcher is set by the adapter. A
 * second unbind throws because the target is already null.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllListView;

public class GoodsAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsAttributeAdapter.ViewHolder target;

  @UiThread
  public GoodsAttributeAdapter$ViewHolder_ViewBinding(GoodsAttributeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.rbtRadio = Utils.findRequiredViewAsType(source, R.id.rbt_radio, "field 'rbtRadio'", RadioButton.class);
    target.rbtMultiple = Utils.findRequiredViewAsType(source, R.id.rbt_multiple, "field 'rbtMultiple'", RadioButton.class);
    // The nested list is cast to ShowAllListView, so the layout must declare that class for this
    // id or binding throws.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAttributeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgDelete = null;
    target.rbtRadio = null;
    target.rbtMultiple = null;
    target.lvData = null;
    target.imgAdd = null;
  }
}
