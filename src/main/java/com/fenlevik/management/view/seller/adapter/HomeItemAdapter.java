/*
 * Fills a ListView of home entries from HomeItem beans, each row showing the item's name and its
 * icon, and reports taps by position. Row views are recycled with their holder in the tag, and the
 * click handler is set on the whole row on every bind.
 */
package com.fenlevik.management.view.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.HomeItem;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 商家首页入口
 */
public class HomeItemAdapter extends MyBaseAdapter<HomeItem> {

    /**
     * Receives the position of a tapped entry; null means taps are ignored.
     */
    private HomeItemListener itemListener;

    public HomeItemAdapter(Context context, List<HomeItem> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_home_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeItem item = dataList.get(position);
        holder.tvItemName.setText(item.getName());
        // getIcon is used as a drawable resource id, not as an image address.
        holder.imgItemIcon.setImageResource(item.getIcon());
        // Replaced on every bind so the lambda holds the current position; the listener is checked
        // at tap time, so it may be set after the list is shown.
        convertView.setOnClickListener(v -> {
            if (itemListener != null) itemListener.itemSellerClick(position);
        });
        return convertView;
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    class ViewHolder {
        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface HomeItemListener {
        /**
         * position is the index into the adapter's dataList, for example 0 for the first entry.
         */
        void itemSellerClick(int position);
    }
}
