/*
 * Shows one rider balance change per row. getView inflates a row or reuses one, keeps its views in
 * a ViewHolder stored in the tag, and writes in the rider's name, the change type, the time and
 * the amount from a ManagerMoneyRecordBean. When the record carries an order, an order block shows
 * that order's day number, amount and delivery earnings. Otherwise the block is hidden.
 */
package com.fenlevik.management.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerMoneyRecordBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderMoneyRecordAdapter extends MyBaseAdapter<ManagerMoneyRecordBean>{

    public interface HomeItemListener {
        void itemClick(int position);
    }

    public RiderMoneyRecordAdapter(Context context, List<ManagerMoneyRecordBean> data) {
        super(context, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate and tag a holder only when no row can be reused. Otherwise take the holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_money_record_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ManagerMoneyRecordBean item = dataList.get(position);
        // getUser() and getType() are dereferenced without checks, so each record needs both. The
        // values get label prefixes meaning courier and change type.
        viewHolder.tvRiderName.setText("配送员："+item.getUser().getRealname());
        viewHolder.tvType.setText("变动方式："+item.getType().getValue());
        viewHolder.tvTime.setText(item.getCreated_at());
        viewHolder.tvRiderUpDateMoney.setText(item.getMoney());

        // Visibility is set on both branches because rows are reused. Without the GONE branch, a
        // row that last showed an order would keep showing it for a record with none. When hidden,
        // the order texts keep their old values but are not seen.
        if(item.getOrder()!=null){
            viewHolder.llOrder.setVisibility(View.VISIBLE);
            // The day number is followed by a suffix meaning order, so a day number of 12 reads as
            // 12号订单.
            viewHolder.tvOrderNumber.setText(item.getOrder().getDay_num()+"号订单");
            viewHolder.tvOrderMoney.setText("订单金额："+item.getOrder().getOrder_amount());
            viewHolder.tvRiderIncome.setText("配送收益："+item.getOrder().getPs_formula());
        }else{
            viewHolder.llOrder.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds one row's views so reuse skips lookups. The binding class assigns these
     * package-private fields directly.
     */
    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_rider_upDate_money)
        TextView tvRiderUpDateMoney;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.tv_rider_income)
        TextView tvRiderIncome;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;

        ViewHolder(View view) {
            // ButterKnife.bind locates RiderMoneyRecordAdapter$ViewHolder_ViewBinding by name and
            // calls its constructor to fill the fields above.
            ButterKnife.bind(this, view);
        }
    }
}
