/*
 * Binds each OrderBean to a recycled history order row and fills the row's two nested lists with
 * new DishesAdapter and OrderPromAdapter instances for the order's goods and shop promotions. The
 * holder lives in the row view's tag, so scrolling reuses the views but never the inner adapters.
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
import com.fenlevik.management.mode.bean.OrderBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;
import com.fenlevik.management.view.common.customview.ShowAllListView;

import java.util.List;

/**
 * 历史订单: shop, time and number of each order, its dishes, promotions and amount.
 */
public class HistoryOrderAdapter extends MyBaseAdapter<OrderBean> {

    public HistoryOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_history_order_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderBean bean = dataList.get(position);
        holder.tvShopName.setText(bean.getShop_name());
        holder.tvOrderTime.setText(bean.getCreated_at());
        // Day number and order number share one line; for day number 12 the text starts with
        // "#12", then two spaces and the labelled order number.
        holder.tvOrderNumber.setText("#" + bean.getDay_num() + "  订单编号：" + bean.getOrder_sn());
        // A new inner adapter on every bind means a recycled row never keeps the previous order's
        // dishes or promotions.
        holder.lvData.setAdapter(new DishesAdapter(getContext(), bean.getOrder_goods()));
        holder.lvProm.setAdapter(new OrderPromAdapter(getContext(), bean.getOrder_shop_prom()));
        // The amount follows the paid label and ¥ sign as getOrder_amount returns it, with no
        // formatting.
        holder.tvOrderPrice.setText("实付 ¥" + bean.getOrder_amount());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.lv_prom)
        ShowAllListView lvProm;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
