/*
 * Shows an order's shop promotions as rows that reuse the dishes row layout. Each row puts the
 * title in the name slot and adds a kind label, an optional count and the price effect. The kind
 * comes from prom_type. Types 0 and 2 show a deduction amount, and type 1 shows a free gift at ¥0.
 * A HomeItemListener can be stored through setItemListener.
 */
package com.fenlevik.management.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.OrderShopProm;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class OrderPromAdapter extends MyBaseAdapter<OrderShopProm> {

    private HomeItemListener itemListener;

    public OrderPromAdapter(Context context, List<OrderShopProm> dataList) {
        super(context, dataList);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflates adapter_dishes_layout, whose ids match this ViewHolder's bindings.
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_dishes_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        OrderShopProm prom = dataList.get(i);
        holder.tvFoodName.setText(prom.getProm_title());
        // Only types 0, 1 and 2 fill the label, count and price. Any other value leaves them as
        // the recycled row last set them. Type 0 writes the deduction with a space, as "- ¥5",
        // while type 2 writes "-¥5".
        if (prom.getProm_type() == 0) {
            holder.tvFoodLabel.setText("满减");
            // The count is cleared explicitly so a recycled row that showed a gift does not keep
            // "X 1".
            holder.tvFoodCount.setText("");
            holder.tvDishesPrice.setText("- ¥" + prom.getDeduction_money());
        } else if (prom.getProm_type() == 1) {
            holder.tvFoodLabel.setText("赠品");
            // A gift row always shows one item at ¥0, whatever deduction_money holds.
            holder.tvFoodCount.setText("X 1");
            holder.tvDishesPrice.setText("¥0");
        } else if (prom.getProm_type() == 2) {
            holder.tvFoodLabel.setText("优惠");
            holder.tvFoodCount.setText("");
            holder.tvDishesPrice.setText("-¥" + prom.getDeduction_money());
        }


        return view;
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface HomeItemListener {
        void itemClick(int index);

    }

    class ViewHolder {
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_label)
        TextView tvFoodLabel;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;
        @BindView(R.id.tv_dishes_price)
        TextView tvDishesPrice;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
