/*
 * Shows, for each dish of a comment, its name and an icon for the rating that dish got, reusing
 * rows through a ViewHolder kept in the view's tag.
 */
package com.fenlevik.management.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.GoodsBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 评价之菜品评论
 */
public class CommentDishesAdapter extends MyBaseAdapter<GoodsBean> {
    public CommentDishesAdapter(Context context, List<GoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_comment_dishes_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();
        GoodsBean goodsBean = dataList.get(position);

        viewHolder.tvFoodName.setText(goodsBean.getGoods_name());
        // Praise is checked first, so a dish with praise 1 and stamp 1 shows the good icon. The
        // neutral icon needs both to be 0. Any other pair, for example praise 2 with stamp 0, sets
        // no icon and leaves whatever icon the recycled row had.
        if (goodsBean.getPraise() == 1) {                //好评
            viewHolder.imgFoodComment.setImageResource(R.mipmap.good);
        } else if (goodsBean.getStamp() == 1) {       //差评
            viewHolder.imgFoodComment.setImageResource(R.mipmap.bad);
        } else if (goodsBean.getStamp() == 0 && goodsBean.getPraise() == 0) {    //默认（当好评和差评都为0时）
            viewHolder.imgFoodComment.setImageResource(R.mipmap.none);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.img_food_comment)
        ImageView imgFoodComment;

        /**
         * Fills tvFoodName and imgFoodComment from the row view through the matching
         * ViewHolder_ViewBinding.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
