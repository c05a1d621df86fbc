/*
 * Looks up the nine views of one comment row inside the given row view and stores them in the
 * fields of CommentAdapter.ViewHolder, then nulls them on unbind. Every lookup is required: a
 * missing id or a view of another type makes findRequiredViewAsType throw while the row is built.
 * This means the ids in adapter_comment_layout and the classes named here must stay in step.
 */
package com.fenlevik.management.view.seller.adapter;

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

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvCommentLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.btDetails = Utils.findRequiredViewAsType(source, R.id.bt_details, "field 'btDetails'", Button.class);
    target.btReply = Utils.findRequiredViewAsType(source, R.id.bt_reply, "field 'btReply'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of running twice; nulling the fields releases the row's views
    // from the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvCommentLevel = null;
    target.tvTime = null;
    target.tvContent = null;
    target.gvData = null;
    target.lvData = null;
    target.btDetails = null;
    target.btReply = null;
  }
}
