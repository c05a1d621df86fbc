/*
 * Renders each CommentBean as a list row with the author's circular avatar, a rating label, the
 * time, the text, a grid of attached photos and a nested list of replies. getView reuses rows
 * through the ViewHolder kept as the view's tag, and on every call it builds new photo and reply
 * adapters for the bean at that position. Two listeners are set from outside. One receives the
 * bean when the details button is tapped. The other is handed to each ReplyAdapter as it is
 * created, so it must be set before rows are drawn if the replies are to get it.
 */
package com.fenlevik.management.view.manager.adapter;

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
import com.fenlevik.management.view.seller.adapter.ReplyAdapter;

import java.util.List;

/**
 * 管理端评论列表适配器
 */

public class ManagerCommentAdapter extends MyBaseAdapter<CommentBean> {

    /**
     * Receives the row's bean when its details button is tapped. It may stay null, and then taps
     * do nothing.
     */
    private AdapterListener adapterListener;
    /**
     * Copied into each ReplyAdapter built in getView. Rows drawn before setDeleteAdapterListener
     * is called keep the earlier value until they are drawn again.
     */
    private ReplyAdapter.AdapterListener deleteListener;

    public ManagerCommentAdapter(Context context, List<CommentBean> dataLists) {
        super(context, dataLists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled view, the layout is inflated and a new holder is stored as its tag.
        // Otherwise the holder stored there on an earlier call is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_manager_comment_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CommentBean bean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(bean.getHead_pic(), holder.imgHead, R.drawable.touxiang);
        holder.tvName.setText(bean.getUsername());
        // Maps service_rank to a label: 4 or 5 gives 好评, 3 gives 中评, 1 or 2 gives 差评, and 0 gives
        // 待处理. Values outside 0 to 5 set no text.
        if (bean.getService_rank() >= 4 && bean.getService_rank() <= 5) {
            holder.tvCommentLevel.setText("好评");
        } else if (bean.getService_rank() == 3) {
            holder.tvCommentLevel.setText("中评");
        } else if (bean.getService_rank() >= 1 && bean.getService_rank() <= 2) {
            holder.tvCommentLevel.setText("差评");
        } else if (bean.getService_rank() == 0) {
            holder.tvCommentLevel.setText("待处理");
        }
        holder.tvTime.setText(bean.getCreated_at());
        holder.tvContent.setText(bean.getContent());
        // TextUtils.isEmpty treats null and "" alike, so the text view is hidden in both cases.
        holder.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
        // ImageUtil splits the img string into a list. An empty list hides the grid; otherwise the
        // grid gets a new NinePhotoAdapter over that list.
        List<String> imgList = ImageUtil.getImgListBySplit(bean.getImg());
        holder.gvData.setVisibility(imgList.size() == 0 ? View.GONE : View.VISIBLE);
        if (imgList.size() > 0) {
            NinePhotoAdapter photoAdapter = new NinePhotoAdapter(getContext(), imgList);
            holder.gvData.setAdapter(photoAdapter);
        }
        // Any non-null reply list, even an empty one, shows the nested list with a new
        // ReplyAdapter that carries deleteListener. A null list hides it.
        if (bean.getComment_reply() != null) {
            ReplyAdapter adapter = new ReplyAdapter(getContext(), bean.getComment_reply());
            adapter.setAdapterListener(deleteListener);
            holder.lvData.setAdapter(adapter);
            holder.lvData.setVisibility(View.VISIBLE);
        } else {
            holder.lvData.setVisibility(View.GONE);
        }
        // adapterListener is read from the field at tap time, so setting it later still works.
        // Each getView replaces the click handler on a reused row, so the captured bean is the one
        // now shown.
        holder.btDetails.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.showDetails(bean);
            }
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the details button. It receives the comment bean of the tapped row.
     */
    public interface AdapterListener {
        void showDetails(CommentBean commentBean);
    }
}
