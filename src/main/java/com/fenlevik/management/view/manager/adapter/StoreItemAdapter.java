/*
 * Binds each ShopBean to a recycled cell, reusing the holder stored in the view tag so the two
 * text views are found only once per cell.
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
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * Grid cell of SellerAmountAdapter: one shop of a seller with its balance.
 */
public class StoreItemAdapter extends MyBaseAdapter<ShopBean> {

    public StoreItemAdapter(Context context, List<ShopBean> dataList) {
        super(context, dataList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the root layout params in the cell XML are ignored.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_item_layout, null);
            holder = new ViewHolder(convertView);
            // The tag keeps the holder so a recycled cell can skip the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopBean bean = dataList.get(position);
        holder.tvStoreName.setText(bean.getShop_name());
        // The balance goes through Tools.transDoubleTo2F before the currency sign is put in front,
        // so the shown figure is whatever that helper returns.
        holder.tvBalance.setText("¥" + Tools.transDoubleTo2F(bean.getBalance()));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_balance)
        TextView tvBalance;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
