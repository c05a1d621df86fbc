/*
 * Shows one GoodsStatistical per ListView row: the image loaded from its detail figure, its name,
 * its total count and its total amount. Rows are recycled, with a new view inflated only when none
 * is passed in and the holder kept in the view's tag.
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
import com.fenlevik.management.mode.bean.GoodsStatistical;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 商品统计：图片、名称、销量、销售额
 */
public class GoodsStatisticsAdapter extends MyBaseAdapter<GoodsStatistical> {

    public GoodsStatisticsAdapter(Context context, List<GoodsStatistical> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_statistics_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsStatistical bean = dataList.get(position);
        // The image is loaded by its string through ImageUtil into the reused ImageView, so every
        // bind replaces what an earlier row showed.
        ImageUtil.loadImageByStringRes(bean.getDetails_figure(), holder.imgGoods);
        holder.tvGoodsName.setText(bean.getGoods_name());
        // An int passed straight to setText would be read as a resource id; String.valueOf turns a
        // count of 3 into the text "3".
        holder.tvTotalNum.setText(String.valueOf(bean.getTotal_num()));
        holder.tvTotalAmount.setText(bean.getTotal_amount());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_total_num)
        TextView tvTotalNum;
        @BindView(R.id.tv_total_amount)
        TextView tvTotalAmount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
