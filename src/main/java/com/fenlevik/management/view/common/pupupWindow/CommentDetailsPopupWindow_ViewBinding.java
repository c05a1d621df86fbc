/*
 * Binding for CommentDetailsPopupWindow. The constructor looks up each annotated view in the
 * inflated layout, stores it in the popup's fields, and wires the close image to onViewClicked.
 * unbind undoes this once, clearing the fields and the click listener; the target field serves as
 * the bound or unbound flag.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllListView;
import com.hedgehog.ratingbar.RatingBar;

public class CommentDetailsPopupWindow_ViewBinding implements Unbinder {
  private CommentDetailsPopupWindow target;

  /**
   * Kept so that unbind can detach the click listener from the close image.
   */
  private View view2131296486;

  @UiThread
  public CommentDetailsPopupWindow_ViewBinding(final CommentDetailsPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has a different type.
    target.imgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'imgStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.goodsCommentBar = Utils.findRequiredViewAsType(source, R.id.goods_comment_bar, "field 'goodsCommentBar'", RatingBar.class);
    target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
    target.goodsSendBar = Utils.findRequiredViewAsType(source, R.id.goods_send_bar, "field 'goodsSendBar'", RatingBar.class);
    target.tvSendLevel = Utils.findRequiredViewAsType(source, R.id.tv_send_level, "field 'tvSendLevel'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The close image is needed only for its click, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131296486 = view;
    // The debouncing listener forwards clicks to the popup's onViewClicked and ignores rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsPopupWindow target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStoreLogo = null;
    target.tvStoreName = null;
    target.goodsCommentBar = null;
    target.tvGoodsLevel = null;
    target.goodsSendBar = null;
    target.tvSendLevel = null;
    target.lvData = null;
    target.tvOrderNumber = null;

    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
