/*
 * Lists StoreActivity.Type0Bean entries as rows that show a threshold amount and a reduced amount.
 * Rows are reused through a holder kept in each row's tag. Tapping the whole row asks the listener
 * to edit that entry, and tapping the delete icon asks it to delete the entry, each time passing
 * the entry and its position. With no listener set, rows still display but ignore taps.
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
import com.fenlevik.management.mode.bean.StoreActivity;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class StoreActivityAdapter extends MyBaseAdapter<StoreActivity.Type0Bean> {
    public StoreActivityAdapter(Context context, List<StoreActivity.Type0Bean> list) {
        super(context, list);
    }

    /**
     * Returns the inherited list itself, not a copy.
     */
    public List<StoreActivity.Type0Bean> getDataList() {
        return dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_activity_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StoreActivity.Type0Bean type0Bean = dataList.get(position);
        // Only a trailing .0 is removed, so a condition that prints as 100.0 shows as 100, while
        // 99.5 stays as it is. The money figure on the next line follows the same rule.
        viewHolder.tvFullMoney.setText(String.valueOf(type0Bean.getCondition()).replaceAll("\\.0$", ""));
        viewHolder.tvReduceMoney.setText(String.valueOf(type0Bean.getMoney()).replaceAll("\\.0$", ""));

        if (adapterListener != null) {
            // The row view itself takes the edit tap, while the delete icon has its own listener
            // that calls the delete callback.
            convertView.setOnClickListener((v) -> adapterListener.editStoreActivity(type0Bean, position));
            viewHolder.imgDelete.setOnClickListener((v) -> adapterListener.deleteStoreActivity(type0Bean, position));
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_full_money)
        TextView tvFullMoney;
        @BindView(R.id.tv_reduce_money)
        TextView tvReduceMoney;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {


        void editStoreActivity(StoreActivity.Type0Bean type0Bean, int position);

        void deleteStoreActivity(StoreActivity.Type0Bean type0Bean, int position);
    }
}
