package com.fenlevik.management.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;
import com.fenlevik.management.view.common.customview.ShowAllListView;

import java.util.List;

/**
 * One row per string in the list, inflated from adapter_order_pay_layout.
 */
public class OrderPayAdapter extends MyBaseAdapter<String> {

    private AdapterListener adapterListener;

    public OrderPayAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // A null parent means the layout root's own layout parameters are ignored.
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_order_pay_layout, null);
            holder = new ViewHolder(view);
            // Storing the holder in the tag lets recycled rows skip the ButterKnife lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        return view;

    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(int index);
    }

    /**
     * Binding fails unless the layout holds all four ids with matching view types, including the
     * ShowAllListView.
     */
    class ViewHolder {

        @BindView(R.id.tv_seat_number)
        TextView tvSeatNumber;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.tv_order_price)
        TextView tvOrderPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
