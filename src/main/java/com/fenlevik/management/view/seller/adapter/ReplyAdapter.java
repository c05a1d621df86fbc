/*
 * Lists CommentReplyBean replies in a ListView, each row showing the reply content after a fixed
 * label, with a delete button. Whether the button shows and what a tap on it does both depend on
 * the listener; it is read on every bind, so a listener set later needs the list redrawn before
 * the button appears.
 */
package com.fenlevik.management.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.CommentReplyBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 商家回复
 */
public class ReplyAdapter extends MyBaseAdapter<CommentReplyBean> {

    /**
     * Told which reply to delete; null (the manager's list) hides the delete button.
     */
    private AdapterListener adapterListener;

    public ReplyAdapter(Context context, List<CommentReplyBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_reply_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentReplyBean bean = dataList.get(position);
        // The content is joined to the label as it is, so a null content would read as "null".
        holder.tvReplyContent.setText("商家回复：" + bean.getContent());
        // Visibility is set on every bind, both ways, because a recycled row may carry the other
        // state.
        holder.tvDelete.setVisibility(adapterListener == null ? View.GONE : View.VISIBLE);
        holder.tvDelete.setOnClickListener(v -> {
            // Checked again at tap time, so clearing the listener stops deletions even before a
            // redraw hides the button.
            if (adapterListener != null) adapterListener.deleteReply(bean);
        });
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    class ViewHolder {
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface AdapterListener {
        void deleteReply(CommentReplyBean bean);
    }
}
