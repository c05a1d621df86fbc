/*
 * Fills ListView rows for seller applications: shop name, applicant name, mobile, address,
 * creation time, and a status label whose colour follows the status key. getView inflates the row
 * layout only when no recycled view is offered. It keeps a ViewHolder in that view's tag and
 * refills the holder's fields from the bean at the requested position. ButterKnife binds the
 * holder's fields in the ViewHolder constructor.
 */
package com.fenlevik.management.view.manager.adapter;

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
import com.fenlevik.management.mode.bean.SellerApplyBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class SellerApplyAdapter extends MyBaseAdapter<SellerApplyBean> {


    public SellerApplyAdapter(Context context, List<SellerApplyBean> dataList) {
        super(context, dataList);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // convertView is null only when the list has no recycled row to offer. Otherwise its tag
        // already holds the ViewHolder made here, so view lookup happens once per row view rather
        // than once per call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_apply_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        SellerApplyBean bean = dataList.get(position);

        holder.tvStoreName.setText(bean.getShop_name());//实际店铺名称

        holder.tvSellerName.setText(bean.getUsername());
        holder.tvSellerPhone.setText(bean.getMobile());

        holder.tvStoreAddress.setText(bean.getAddress());
        holder.tvApplyTime.setText(bean.getCreated_at());

        // The status carries both a value and a key: the value is the text shown, and the key
        // picks the colour in the switch below.
        holder.tvApplyStatus.setText(bean.getStatus().getValue());

        // 状态颜色按状态码区分
        switch (bean.getStatus().getKey()) {

            // Key 0 uses the theme colour, key 1 deep black and key 2 the red theme colour.
            case 0:
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 1:
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.text_color_deep_black));
                break;
            case 2:
                holder.tvApplyStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
                break;

        }
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_apply_status)
        TextView tvApplyStatus;
        @BindView(R.id.tv_seller_name)
        TextView tvSellerName;
        @BindView(R.id.tv_seller_phone)
        TextView tvSellerPhone;
        @BindView(R.id.tv_store_address)
        TextView tvStoreAddress;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;

        /**
         * Binding in the constructor means every field is filled before getView first reads it.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface HomeItemListener {

        void itemClick(int position);
    }


}
