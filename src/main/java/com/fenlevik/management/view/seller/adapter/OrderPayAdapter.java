/*
 * Each bind builds fresh DishesAdapter and OrderPromAdapter instances for the two nested lists of
 * an order, so nested rows follow the current OrderBean. Beyond its data list, the outer adapter
 * keeps only its listener.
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
 * One row per seller order, inflated from adapter_order_pay_layout: its number, time, dishes,
 * promotions and amount. A tap on the row hands its position to the listener.
 */
public class OrderPayAdapter extends MyBaseAdapter<OrderBean> {

    private AdapterListener adapterListener;

    public OrderPayAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view keeps its holder in the tag, so id lookups happen only when a row is
        // first inflated.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_pay_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        OrderBean bean = dataList.get(i);
        // day_num is shown after a hash sign, so 12 shows as "#12".
        holder.tvSeatNumber.setText("#" + bean.getDay_num());
        holder.tvOrderTime.setText(bean.getCreated_at());
        // New nested adapters are created on every bind. They replace the adapters of whichever
        // order the recycled view showed last.
        holder.lvData.setAdapter(new DishesAdapter(getContext(), bean.getOrder_goods()));
        holder.lvProm.setAdapter(new OrderPromAdapter(getContext(), bean.getOrder_shop_prom()));
        holder.tvOrderPrice.setText("¥" + bean.getOrder_amount());
        // The lambda captures position i, so the listener is replaced on each bind to keep taps
        // pointing at the current row.
        view.setOnClickListener(v -> {
            if (adapterListener != null) adapterListener.itemClick(i);
        });
        return view;

    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        /**
         * Receives the tapped row's position in dataList, not the OrderBean itself.
         */
        void itemClick(int index);
    }

    /**
     * Binding fails unless the layout holds all five ids with matching view types, including the
     * ShowAllListViews.
     */
    class ViewHolder {

        @BindView(R.id.tv_seat_number)
        TextView tvSeatNumber;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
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
