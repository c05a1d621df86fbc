/*
 * Shows ManagerShopBean entries as store rows with a logo, name, address, today's order amount,
 * balance and an open or resting status. Rows are reused through the ViewHolder kept as the view's
 * tag. Every view is rewritten on each getView, so a recycled row shows only the current store. No
 * click handling is set on the rows.
 */
package com.fenlevik.management.view.manager.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerShopBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 管理端门店列表管理
 */

public class ManagerStoreListAdapter extends MyBaseAdapter<ManagerShopBean> {

    public ManagerStoreListAdapter(Context context, List<ManagerShopBean> dataLists) {
        super(context, dataLists);

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is inflated, and a holder created and tagged, only when no recycled view is
        // given.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_manager_store_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ManagerShopBean bean = dataList.get(position);
        ImageUtil.getInstance().loadDefault(bean.getLogo(), holder.imgStoreLogo,
                R.drawable.ic_shop_default);
        holder.tvStoreName.setText(bean.getShop_name());
        holder.tvStoreAddress.setText(bean.getAddr());
        // The amount and the balance are shown as the bean returns them, with no formatting in
        // this adapter.
        holder.tvTodayAmount.setText(bean.getToday_order_amount());
        holder.tvBalance.setText(bean.getBalance());
        // Status 1 marks the label selected and shows 营业中. Any other status, 0 included, shows 休息中
        // with the label not selected.
        holder.tvStoreStatus.setSelected(bean.getStatus() == 1);
        holder.tvStoreStatus.setText(bean.getStatus() == 1 ? "营业中" : "休息中");

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.img_store_logo)
        ImageView imgStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_status)
        TextView tvStoreStatus;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.tv_today_amount)
        TextView tvTodayAmount;
        @BindView(R.id.tv_balance)
        TextView tvBalance;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface HomeItemListener {
        void itemClick(int id);
    }
}
