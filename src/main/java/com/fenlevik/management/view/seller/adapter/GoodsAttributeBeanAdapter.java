/*
 * Feeds a ListView with AttributeBean rows from MyBaseAdapter's dataList and reuses each row view,
 * keeping its holder in the view's tag. Each row shows the item name and its price with a plus and
 * yen sign in front, and its edit and delete texts call back with that row's bean. The listener is
 * read while a row is bound, so it must be set before the rows are drawn.
 */
package com.fenlevik.management.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.AttributeBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * The items of one attribute, each with its extra price and edit and delete actions.
 */
public class GoodsAttributeBeanAdapter extends MyBaseAdapter<AttributeBean> {

    /**
     * Set through setAdapterListener; while it is null, the rows get no click handlers at all.
     */
    private AdapterListener adapterListener;

    public GoodsAttributeBeanAdapter(Context context, List<AttributeBean> data) {
        super(context, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the list has no view to recycle; otherwise the holder
        // stored in its tag is reused, so that tag must never be replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_attribute_bean_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AttributeBean bean = dataList.get(position);
        holder.tvItem.setText(bean.getItem());
        // For a price of 5 the text reads "+¥5"; the value is joined to the text as it is, with no
        // formatting.
        holder.tvPrice.setText("+¥" + bean.getPrice());
        if (adapterListener != null) {
            // When a listener is set, the handlers are replaced on every bind and capture this
            // position's bean, so a recycled row reports the bean it now shows.
            holder.tvEdit.setOnClickListener(v -> adapterListener.editAttributeBean(bean));
            holder.tvDelete.setOnClickListener(v -> adapterListener.deleteAttributeBean(bean));
        }
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void editAttributeBean(AttributeBean bean);

        void deleteAttributeBean(AttributeBean bean);
    }

    class ViewHolder {
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
