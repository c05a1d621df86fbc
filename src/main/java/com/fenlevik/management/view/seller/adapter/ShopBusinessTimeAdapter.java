/*
 * Shows a list of TimesBean time ranges, one row each, and reuses row views through a holder kept
 * in the row's tag. getView reads the inherited dataList at the position and either formats the
 * range or blanks the row. It then sends taps on the time text and the clear label to the optional
 * listener, with the item and its position. The listener must be set before rows are drawn, or
 * taps do nothing.
 */
package com.fenlevik.management.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.TimesBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class ShopBusinessTimeAdapter extends MyBaseAdapter<TimesBean> {

    public ShopBusinessTimeAdapter(Context context, List<TimesBean> list) {
        super(context, list);
    }

    /**
     * Hands out the inherited list itself rather than a copy, so the caller's edits change what
     * later getView calls read.
     */
    public List<TimesBean> getData() {
        return dataList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and given a new holder; a recycled row already carries its
        // holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_shop_busisness_time_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TimesBean timesBean = dataList.get(position);
        // Both times must be non-empty and at least five characters long, because each is cut to
        // its first five. For example, 09:00:00 and 21:30:00 display as 09:00~21:30. Otherwise the
        // text is cleared and the clear label is hidden but still takes up its space.
        if (!TextUtils.isEmpty(timesBean.getStart_time()) &&
                !TextUtils.isEmpty(timesBean.getEnd_time())) {
            viewHolder.tvClearTime.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setText(timesBean.getStart_time()
                    .substring(0, 5) + "~" + timesBean.getEnd_time().substring(0, 5));
        } else {
            viewHolder.tvClearTime.setVisibility(View.INVISIBLE);
            viewHolder.tvTime.setText("");
        }

        if (adapterListener != null) {
            viewHolder.tvClearTime.setOnClickListener(v -> adapterListener.delete(timesBean, position));
            viewHolder.tvTime.setOnClickListener(v -> adapterListener.setTime(timesBean, position));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_one)
        ImageView imgOne;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_clear_time)
        TextView tvClearTime;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void setTime(TimesBean bean, int position);

        void delete(TimesBean bean, int position);
    }
}
