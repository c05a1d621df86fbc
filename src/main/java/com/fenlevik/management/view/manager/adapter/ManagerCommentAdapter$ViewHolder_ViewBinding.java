/*
 * Fills the eight view fields of a ManagerCommentAdapter.ViewHolder from one comment row and
 * clears them again. ButterKnife.bind(this, view) in the holder's constructor reaches this
 * constructor. The constructor looks up each id under the source view and casts the result to the
 * field's type. unbind must follow once per binding, and a second call throws.
 */
package com.fenlevik.management.view.manager.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.customview.ShowAllGridView;
import com.fenlevik.management.view.common.customview.ShowAllListView;

public class ManagerCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is what marks the
   * binding as cleared.
   */
  private ManagerCommentAdapter.ViewHolder target;

  @UiThread
  public ManagerCommentAdapter$ViewHolder_ViewBinding(ManagerCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the row layout lacks the id
    // or the view has another type. The layout must therefore hold all eight ids with matching
    // types.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvCommentLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.btDetails = Utils.findRequiredViewAsType(source, R.id.bt_details, "field 'btDetails'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerCommentAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.imgHead = null;
    target.tvName = null;
    target.tvCommentLevel = null;
    target.tvTime = null;
    target.tvContent = null;
    target.gvData = null;
    target.lvData = null;
    target.btDetails = null;
  }
}
