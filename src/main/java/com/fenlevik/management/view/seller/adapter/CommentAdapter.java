/*
 * Builds each row of a customer-comment list: avatar, user name, a rating label, time, text, a
 * grid of attached photos and a nested list of replies, plus details and reply buttons. Rows are
 * recycled through a ViewHolder kept as the view's tag, so each getView call must reset every view
 * it touches. Taps on the two buttons go to the AdapterListener set by the screen. The reply
 * listener set through setDeleteAdapterListener is handed on to each nested ReplyAdapter.
 */
package com.fenlevik.management.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.CommentBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;
import com.fenlevik.management.view.common.adapter.NinePhotoAdapter;
import com.fenlevik.management.view.common.customview.ShowAllGridView;
import com.fenlevik.management.view.common.customview.ShowAllListView;

import java.util.List;

/**
 * 评价适配器
 */
public class CommentAdapter extends MyBaseAdapter<CommentBean> {

    private AdapterListener adapterListener;   //点击回调
    /**
     * Handed to each ReplyAdapter as getView builds it, so it should be set before rows are drawn.
     */
    private ReplyAdapter.AdapterListener deleteListener;  //监听

    public CommentAdapter(Context context, List<CommentBean> dataList) {
        super(context, dataList);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();
        // Final so the button lambdas capture the comment of this row.
        final CommentBean commentBean = dataList.get(position);

        ImageUtil.getInstance().loadCircle(commentBean.getHead_pic(), viewHolder.imgHead);  //头像
        viewHolder.tvName.setText(commentBean.getUsername());  //用户名
        // Rank 4–5 shows good, 3 neutral, 1–2 bad and 0 pending; a rank outside 0–5 leaves the
        // label's text as it was.
        if (commentBean.getService_rank() >= 4 && commentBean.getService_rank() <= 5)
            viewHolder.tvCommentLevel.setText("好评");
        else if (commentBean.getService_rank() == 3)
            viewHolder.tvCommentLevel.setText("中评");
        else if (commentBean.getService_rank() >= 1 && commentBean.getService_rank() <= 2)
            viewHolder.tvCommentLevel.setText("差评");
        else if (commentBean.getService_rank() == 0)
            viewHolder.tvCommentLevel.setText("待处理");
        viewHolder.tvTime.setText(commentBean.getCreated_at());
        viewHolder.tvContent.setText(commentBean.getContent());
        // The text view is hidden when the content is null or empty.
        viewHolder.tvContent.setVisibility(TextUtils.isEmpty(commentBean.getContent()) ? View.GONE : View.VISIBLE);

        //图片操作
        List<String> imgList = ImageUtil.getImgListBySplit(commentBean.getImg());
        // With no images the grid is hidden and its old adapter is left in place; it stays out of
        // sight.
        viewHolder.gvData.setVisibility(imgList.size() == 0 ? View.GONE : View.VISIBLE);  //当没有图片时候隐藏GridView
        if (imgList.size() > 0) {
            NinePhotoAdapter ninePhotoAdapter = new NinePhotoAdapter(getContext(), imgList);
            viewHolder.gvData.setAdapter(ninePhotoAdapter);
        }

        //回复
        if (commentBean.getComment_reply() != null) {
            ReplyAdapter replyAdapter = new ReplyAdapter(getContext(), commentBean.getComment_reply());
            replyAdapter.setAdapterListener(deleteListener);
            viewHolder.lvData.setAdapter(replyAdapter);
        } else
            viewHolder.lvData.setAdapter(null);

        // Listeners are set again on every bind so a recycled button reports the comment now in
        // the row; if no adapterListener is set, taps do nothing.
        viewHolder.btDetails.setOnClickListener(v -> {
            if (adapterListener != null) adapterListener.showDetails(commentBean);
        });

        viewHolder.btReply.setOnClickListener(v -> {
            if (adapterListener != null) adapterListener.toReply(commentBean);
        });

        return convertView;
    }


    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setDeleteAdapterListener(ReplyAdapter.AdapterListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment_level)
        TextView tvCommentLevel;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.bt_details)
        Button btDetails;
        @BindView(R.id.bt_reply)
        Button btReply;

        public ViewHolder(View view) {
            // Fills the fields above from the row view through the matching
            // ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 回调
     */
    public interface AdapterListener {
        /**
         * Called by the details button with the row's comment.
         */
        void showDetails(CommentBean commentBean);

        /**
         * Called by the reply button with the row's comment.
         */
        void toReply(CommentBean commentBean);
    }
}
