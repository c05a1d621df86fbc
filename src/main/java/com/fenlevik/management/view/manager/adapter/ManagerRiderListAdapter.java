/*
 * Lists ManagerRider entries, each row showing the rider's real name and an order count. A tapped
 * rider is reported to an optional AdapterItemListener. A from string set through setFrom decides
 * whether the count is visible, and setting it redraws the list at once.
 */
package com.fenlevik.management.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerRider;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 骑手列表管理
 */

public class ManagerRiderListAdapter extends MyBaseAdapter<ManagerRider> {

    private AdapterItemListener listener;
    /**
     * Null until setFrom is called. Only the value "riderOrder" changes how rows look.
     */
    private String from;

    public ManagerRiderListAdapter(Context context, List<ManagerRider> dataLists) {
        super(context, dataLists);

    }

    /**
     * notifyDataSetChanged makes the visible rows bind again, so the count's visibility follows
     * the new value right away.
     */
    public void setFrom(String from) {
        this.from = from;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_manager_rider_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ManagerRider rider = dataList.get(position);
        holder.tvRiderName.setText(rider.getRealname());
        // "riderOrder".equals(from) is false when from is null, so the count is shown by default.
        holder.tvRiderOrderCount.setVisibility("riderOrder".equals(from) ? View.GONE : View.VISIBLE);

        // The text is set even while the view is hidden. For a total_num of 12 it reads 背单量：12单.
        holder.tvRiderOrderCount.setText("背单量：" + rider.getTotal_num() + "单");
        // The handler captures this position's rider and replaces any handler left from the row's
        // previous use.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.itemClick(rider);
            }
        });

        return convertView;
    }

    public void setAdapterItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    class ViewHolder {

        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_order_count)
        TextView tvRiderOrderCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the ManagerRider of the tapped row.
     */
    public interface AdapterItemListener {
        void itemClick(ManagerRider rider);
    }
}
