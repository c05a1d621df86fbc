/*
 * Shows one seller per row from ManagerShopStatisticsBean data. getView inflates a row or reuses
 * one through a tagged ViewHolder, then writes in the logo, name, ¥-prefixed balance sum, address
 * and monthly order number. It also fills a nested grid with a fresh StoreItemAdapter built from
 * the seller's shop list, so each row carries its own inner adapter.
 */
package com.fenlevik.management.view.manager.adapter;

import android.annotation.SuppressLint;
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
import com.fenlevik.management.mode.bean.ManagerShopStatisticsBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;
import com.fenlevik.management.view.common.customview.ShowAllGridView;

import java.util.List;

public class SellerAmountAdapter extends MyBaseAdapter<ManagerShopStatisticsBean>{

    public interface HomeItemListener {
        void itemClick(int position);
    }

    public SellerAmountAdapter(Context context, List<ManagerShopStatisticsBean> data) {
        super(context, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and holder creation happen only when no row is offered for reuse. Otherwise
        // the holder comes from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_amount_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ManagerShopStatisticsBean item = dataList.get(position);
        // ImageUtil loads the seller's head image URL into the round logo view.
        ImageUtil.getInstance().loadCircleX(item.getHeadimgurl(), viewHolder.imgLogo);
        viewHolder.tvStoreName.setText(item.getNickname());
        viewHolder.tvSellerAmount.setText("¥"+item.getSum_balance());
        viewHolder.tvSchool.setText(item.getAddress());
        // Appending an empty string makes a String, so setText treats the value as text, not as a
        // resource id.
        viewHolder.tvMonthOrderCount.setText(item.getMonth_order_num()+"");

        // A new StoreItemAdapter over this item's shop list is made on every call. The reused
        // row's grid therefore shows the current seller's shops, not the ones it showed before.
        StoreItemAdapter storeItemAdapter = new StoreItemAdapter(getContext(),item.getShop());
        viewHolder.gvData.setAdapter(storeItemAdapter);
        return convertView;
    }

    /**
     * Holds one seller row's views so reuse needs no lookups. The binding class writes these
     * package-private fields.
     */
    class ViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_seller_amount)
        TextView tvSellerAmount;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_month_order_count)
        TextView tvMonthOrderCount;
        @BindView(R.id.gv_data)
        ShowAllGridView gvData;

        ViewHolder(View view) {
            // ButterKnife.bind finds SellerAmountAdapter$ViewHolder_ViewBinding by name and runs
            // its constructor to assign the fields above.
            ButterKnife.bind(this, view);
        }
    }
}
