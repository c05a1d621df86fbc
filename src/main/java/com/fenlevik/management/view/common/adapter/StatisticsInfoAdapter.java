/*
 * Shows one row per StatisticsBody with its name, count and amount. Rows are recycled through a
 * ViewHolder kept in each row view's tag. The ViewHolder fills its three TextViews by ButterKnife
 * binding when the row is first inflated.
 */
package com.fenlevik.management.view.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.StatisticsBody;

import java.util.List;

/**
 * 统计详情：名称、数量、金额
 */
public class StatisticsInfoAdapter extends MyBaseAdapter<StatisticsBody> {

    public StatisticsInfoAdapter(Activity activity, List<StatisticsBody> dataList) {
        super(activity, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound. A recycled convertView already carries its holder
        // in its tag, so the view lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_statistics_info_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position indexes the adapter's list directly, so the list must not shrink between
        // getCount and this call.
        StatisticsBody body = dataList.get(position);
        holder.tvName.setText(body.getName());
        // The count is turned into text before it is shown.
        holder.tvNum.setText(String.valueOf(body.getNum()));
        holder.tvAmount.setText(body.getAmount());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
