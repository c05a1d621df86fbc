/*
 * Shows delivery reasons as radio buttons and keeps exactly one of them selected, which getChecked
 * returns. The selection is held as the reason's text in selectList, which never holds more than
 * one item. Each tap on another reason replaces it and redraws the list.
 */
package com.fenlevik.management.view.seller.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送界面——配送原因
 */
public class DeliveryAdapter extends MyBaseAdapter<String> {

    /**
     * Holds the selected reason; after construction it always has exactly one entry.
     */
    private List<String> selectList = new ArrayList<>();
    private HomeItemListener itemListener;

    public DeliveryAdapter(Context context, List<String> dataList) {
        super(context, dataList);
        // The first reason starts selected, so the list passed in must not be empty: get(0) throws
        // on an empty list.
        selectList.add(dataList.get(0));
    }

    public String getChecked() {
        return selectList.get(0);
    }

    /**
     * setBackground(Drawable) needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_delivery_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();
        String item = dataList.get(position);

        viewHolder.rbtReason.setText(item);
        // Tapping an unselected reason replaces the selection and redraws all rows; tapping the
        // selected one does nothing. Matching is by text, so identical reasons are checked
        // together.
        viewHolder.rbtReason.setOnClickListener(v -> {
            if (!selectList.contains(item)) {
                selectList.clear();
                selectList.add(item);
                notifyDataSetChanged();
            }
        });

        // Checked state and background are set on every bind so a recycled row does not keep
        // another reason's look.
        if (selectList.contains(item)) {
            viewHolder.rbtReason.setChecked(true);
            viewHolder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.bg_color));
        } else {
            viewHolder.rbtReason.setChecked(false);
            viewHolder.rbtReason.setBackground(getActivity().getResources().getDrawable(R.color.white));
        }
        return convertView;
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    class ViewHolder {
        @BindView(R.id.rbt_reason)
        RadioButton rbtReason;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 回调接口（item的单击事件监听）
     */
    public interface HomeItemListener {
        void itemClick(int position);
    }
}
