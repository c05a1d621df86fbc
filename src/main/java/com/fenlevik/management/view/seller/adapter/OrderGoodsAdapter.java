/*
 * Shows the goods of one order, one OrderGoodsBean per row: name, spec text, quantity, image and
 * price. getView recycles rows through a ViewHolder kept in the view's tag. It hands the
 * details_figure string and the row's ImageView to ImageUtil for loading. A listener declaring
 * edit, delete, withdraw and cancel-recommend callbacks can be stored through setAdapterListener.
 */
package com.fenlevik.management.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.OrderGoodsBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class OrderGoodsAdapter extends MyBaseAdapter<OrderGoodsBean> {

    private AdapterListener adapterListener;

    public OrderGoodsAdapter(Context context, List<OrderGoodsBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a view with no tag holder is inflated and bound. A recycled view reuses the holder
        // found in its tag.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_goods_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        OrderGoodsBean bean = dataList.get(i);
        holder.tvFoodName.setText(bean.getGoods_name());
        holder.tvFoodGg.setText(bean.getSpec_key_name());
        // Puts the quantity label before goods_num, so 2 shows as "数量：2".
        holder.tvFoodCount.setText("数量："+bean.getGoods_num());
        ImageUtil.loadImageByStringRes(bean.getDetails_figure(),holder.imgFood);
        // The parentheses make goods price and spec price combine before the ¥ prefix is added.
        // With numeric values 12.5 and 3, the row shows ¥15.5.
        holder.tvFoodPrice.setText("¥"+(bean.getGoods_price()+bean.getSpec_price()));
        return view;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {

        void goodsEdit();

        void goodsDelete();

        void goodsWithDraw();

        void cancelRecommend();

    }


    class ViewHolder {
        @BindView(R.id.img_food)
        ImageView imgFood;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_gg)
        TextView tvFoodGg;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;
        @BindView(R.id.tv_food_price)
        TextView tvFoodPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
