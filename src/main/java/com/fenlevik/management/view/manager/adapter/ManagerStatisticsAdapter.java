/*
 * Shows income statistics rows, each with an order count, an amount and a period label whose form
 * depends on the type string. setType must be called with "date", "month" or "year" before rows
 * are drawn, because each StatisticalListBean's date is parsed by MyTimeUtil according to that
 * type. A tap hands the bean, the current type and the raw date to an optional listener.
 */
package com.fenlevik.management.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.StatisticalListBean;
import com.fenlevik.management.mode.utils.MyTimeUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 管理端收益统计页
 */

public class ManagerStatisticsAdapter extends MyBaseAdapter<StatisticalListBean> {

    private AdapterListener adapterListener;
    /**
     * Must be non-null before getView runs, because a switch on a null String throws
     * NullPointerException.
     */
    private String type;

    public ManagerStatisticsAdapter(Context context, List<StatisticalListBean> dataLists) {
        super(context, dataLists);

    }

    /**
     * Redraws the visible rows so their labels are reformatted for the new type.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_income_statistics_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final StatisticalListBean bean = dataList.get(position);
        holder.tvOderCount.setText(String.valueOf(bean.getOrder_num()));
        holder.tvOrderMoney.setText(String.valueOf(bean.getTotal_amount()));
        // A type other than the three cases leaves the year and month-day views untouched.
        switch (type) {
            // Daily rows: the year goes in the top view, and the month and day, from the date
            // parsed as year-month-day, go below it.
            case "date":
                holder.tvYear.setVisibility(View.VISIBLE);
                holder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(bean.getDate())));
                holder.tvMonthDay.setText(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(bean.getDate())));
                break;
            // Monthly rows: the date is parsed as year-month. Its year goes on top, and the month
            // number followed by 月 goes below it.
            case "month":
                holder.tvYear.setVisibility(View.VISIBLE);
                holder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(MyTimeUtil.getYYMMLByString(bean.getDate()))));
                holder.tvMonthDay.setText(MyTimeUtil.getMonth(MyTimeUtil.getYYMMLByString(bean.getDate())) + "月");
                break;
            // Yearly rows hide the year view but keep its space. parseDouble reads the date as a
            // number and the cast drops any fraction, so "5.0" shows as 5. A non-numeric date
            // throws NumberFormatException.
            case "year":
                holder.tvYear.setVisibility(View.INVISIBLE);
                holder.tvMonthDay.setText(String.valueOf((int) Double.parseDouble(bean.getDate())));
                break;
        }

        // type is read from the field at tap time, while bean is the one drawn at this position.
        convertView.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.itemClick(bean, type, bean.getDate());
            }
        });


        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    class ViewHolder {

        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_oder_count)
        TextView tvOderCount;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the tapped bean together with the current type and the bean's unparsed date string.
     */
    public interface AdapterListener {
        void itemClick(StatisticalListBean bean, String type, String date);
    }
}
