/*
 * Renders income statistics rows, one StatisticalBean each, showing the shop count and total
 * amount plus a date laid out for the current type: "date", "month" or "year". setType stores the
 * type and redraws every row. getView reads the type on each bind, and the click listener reads it
 * again at tap time. A tap passes the bean, the type and the raw date string to the listener. Rows
 * are recycled through a ViewHolder kept in the view's tag.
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
import com.fenlevik.management.mode.bean.StatisticalBean;
import com.fenlevik.management.mode.utils.MyTimeUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class IncomeStatisticsAdapter extends MyBaseAdapter<StatisticalBean> {

    private AdapterListener adapterListener;
    /**
     * Selects the date layout. It must be set before the first row is bound, because a switch on a
     * null String throws NullPointerException.
     */
    private String type;

    public IncomeStatisticsAdapter(Context context, List<StatisticalBean> dataList) {
        super(context, dataList);
    }

    public void setType(String type) {
        this.type = type;
        // Redraws at once so rows already on screen switch to the new date layout.
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh view stores its holder as the tag, and a recycled view reuses that holder, so
        // inflation and view lookup happen once per view.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_income_statistics_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        StatisticalBean bean = dataList.get(i);
        holder.tvOderCount.setText(String.valueOf(bean.getConut_shop()));
        holder.tvOrderMoney.setText(String.valueOf(bean.getTotal_amount()));
        // A type that matches no case leaves tvYear and tvMonthDay showing what the recycled view
        // last held.
        switch (type) {
            case "date":
                holder.tvYear.setVisibility(View.VISIBLE);
                holder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(bean.getDate())));
                holder.tvMonthDay.setText(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(bean.getDate())));
                break;
            case "month":
                holder.tvYear.setVisibility(View.VISIBLE);
                holder.tvYear.setText(String.valueOf(MyTimeUtil.getYear(MyTimeUtil.getYYMMLByString(bean.getDate()))));
                // The month number from getMonth is followed by the month suffix 月.
                holder.tvMonthDay.setText(MyTimeUtil.getMonth(MyTimeUtil.getYYMMLByString(bean.getDate())) + "月");
                break;
            case "year":
                // INVISIBLE rather than GONE keeps the year slot's space in the row.
                holder.tvYear.setVisibility(View.INVISIBLE);
                // The date text is parsed as a double and then truncated. For example, "2023" and
                // "2023.0" both show 2023. Text that is not a number throws NumberFormatException.
                holder.tvMonthDay.setText(String.valueOf((int)Double.parseDouble(bean.getDate())));
                break;
        }

        // Each bind replaces the recycled view's old listener. bean is fixed to this row, while
        // type is read from the field when the row is tapped.
        view.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.itemClick(bean,type,bean.getDate());
            }
        });


        return view;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(StatisticalBean bean, String type,String date);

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
}
