/*
 * Puts the reply text and delete button of a ReplyAdapter row into its holder by id and nulls them
 * when unbound. Both ids are required.
 */
package com.fenlevik.management.view.seller.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlevik.management.R;

public class ReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReplyAdapter.ViewHolder target;

  @UiThread
  public ReplyAdapter$ViewHolder_ViewBinding(ReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplyContent = null;
    target.tvDelete = null;
  }
}
