/*
 * Turns OrderBean rows into order cards, recycling each card with a ViewHolder kept in the view
 * tag. getView writes the header, status label, buyer, rider, nested dish list and amount. It then
 * shows the appoint button only when a listener was set and the order waits for assignment. The
 * hosting screen sets the listener through setAppointListener and receives the tapped order.
 */
package com.fenlevik.management.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.fenlevik.management.view.seller.adapter.DishesAdapter;

import java.util.List;

/**
 * 站长订单列表：店铺、状态、收货人、配送员和菜品。待分配的订单在设置了监听时显示指派按钮。
 */
public class ManagerAfterOrderAdapter extends MyBaseAdapter<OrderBean> {

    /**
     * Labels indexed by order status 0 to 4, in the order of the tabs.
     */
    private static final String[] STATUS = {"未取货", "待分配", "配送中", "已完成", "售后中"};
    /**
     * Null until setAppointListener is called; while it is null every appoint button stays hidden.
     */
    private AppointListener appointListener;

    public ManagerAfterOrderAdapter(Context context, List<OrderBean> data) {
        super(context, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root layout params from the row XML are not
            // applied.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_manager_after_order_layout, null);
            holder = new ViewHolder(convertView);
            // The holder rides in the tag so a recycled row skips the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click lambda below captures this row's order.
        final OrderBean bean = dataList.get(position);
        holder.tvOrderNumber.setText("#" + bean.getDay_num() + "  " + bean.getShop_name());
        // getStatus() must be 0 to 4, or the lookup throws ArrayIndexOutOfBoundsException; for
        // example status 2 shows 配送中.
        holder.tvOrderStatus.setText(STATUS[bean.getStatus()]);
        holder.tvOrderTime.setText("下单时间：" + bean.getCreated_at());
        holder.tvUserInfo.setText("收货人：" + bean.getContact() + "  " + bean.getMobile());
        holder.tvAddress.setText("地址：" + bean.getAddress());
        // TextUtils.isEmpty covers null too, so a missing rider name also shows 暂无.
        holder.tvRider.setText("配送员：" + (TextUtils.isEmpty(bean.getRider_name()) ? "暂无" : bean.getRider_name()));
        // A new DishesAdapter is built on every bind, because a recycled row may still show
        // another order's dishes.
        holder.lvDishes.setAdapter(new DishesAdapter(getContext(), bean.getOrder_goods()));
        holder.tvOrderAmount.setText("订单金额：¥" + bean.getOrder_amount());
        // 仅状态 1（待分配）可指派配送员
        holder.tvAppoint.setVisibility(appointListener != null && bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // Set again on every bind so a recycled row taps the current order, not the one it showed
        // before.
        holder.tvAppoint.setOnClickListener(v -> appointListener.appointRider(bean));
        return convertView;
    }

    public void setAppointListener(AppointListener appointListener) {
        this.appointListener = appointListener;
    }

    class ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_user_info)
        TextView tvUserInfo;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_rider)
        TextView tvRider;
        @BindView(R.id.lv_dishes)
        ShowAllListView lvDishes;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_appoint)
        TextView tvAppoint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called with the waiting order whose appoint button was tapped.
     */
    public interface AppointListener {
        void appointRider(OrderBean bean);
    }
}
