/*
 * Renders each customer as a platform two-line list row, reusing the recycled row when the list
 * supplies one.
 */
package com.fenlevik.management.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlevik.management.mode.bean.CustomerBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 顾客列表: the name above, the phone and area below.
 */
public class CustomerAdapter extends MyBaseAdapter<CustomerBean> {

    public CustomerAdapter(Context context, List<CustomerBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform layout only has text1 and text2, so no holder is kept and each bind
            // finds them again.
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // A null mobile or address is written as the word null in the joined second line, since
        // string concatenation does that.
        CustomerBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getNickname());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bean.getMobile() + "  " + bean.getAddress());
        return convertView;
    }
}
