/*
 * Turns each SellerMoneyRecordBean in dataList into one row of adapter_transaction_layout. getView
 * reuses a recycled row when ListView offers one and reaches its views through the ViewHolder kept
 * in the row's tag, so views are looked up only when a row is first inflated. Every field is
 * rewritten on each call, and the order block is shown or hidden per record, because a reused row
 * still carries the previous record's values.
 */
package com.fenlevik.management.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.SellerMoneyRecordBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Lists a seller's balance movements, showing shop, how the balance changed, amount and time, and
 * for an order its number and amount.
 */
public class TransactionAdapter extends MyBaseAdapter<SellerMoneyRecordBean> {

    /**
     * getView reads records from dataList by position, so this adapter shows whatever that list
     * holds when it is notified.
     */
    public TransactionAdapter(Context context, List<SellerMoneyRecordBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_transaction_layout, null);
            // Views are bound once here; the holder rides in the tag so a recycled row skips the
            // id lookups.
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final SellerMoneyRecordBean itemData = dataList.get(position);
        holder.tvShopName.setText("店铺：" + itemData.getShop_name());
        // getType() must not return null, since getValue() is read on it directly.
        holder.tvType.setText("变动方式：" + itemData.getType().getValue());
        // Money and time are shown exactly as the record gives them, with no label or formatting.
        holder.tvMoney.setText(itemData.getMoney());
        holder.tvTime.setText(itemData.getCreated_at());
        // Rows are reused, so the order block is hidden again for a record without an order.
        if (itemData.getOrder() != null) {
            holder.llOrder.setVisibility(View.VISIBLE);
            // Example: a day_num of 12 shows as 12号订单.
            holder.tvOrderNumber.setText(itemData.getOrder().getDay_num() + "号订单");
            holder.tvOrderMoney.setText("订单金额：" + itemData.getOrder().getOrder_amount());
        } else {
            holder.llOrder.setVisibility(View.GONE);
        }
        return view;
    }


    //视图持有者
    class ViewHolder {
        /**
         * Each field is filled by ButterKnife.bind from the row view with that id; a missing id
         * fails when the holder is made.
         */
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
