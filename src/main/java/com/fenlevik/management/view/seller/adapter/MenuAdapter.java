/*
 * Lists goods categories as selectable text rows, each showing its name and goods count, with at
 * most one category selected. The selection lives in selectList. It changes through addSelect or
 * through a row tap, and a tap also records the row position in index. getView marks the selected
 * row with setSelected. Every tap is passed to the listener, whether or not the selection changed.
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
import com.fenlevik.management.mode.bean.GoodsCategory;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends MyBaseAdapter<GoodsCategory.CateBean> {

    private AdapterListener adapterListener;
    /**
     * Holds zero or one category, and membership checks use CateBean's equals.
     */
    private List<GoodsCategory.CateBean> selectList = new ArrayList<>();
    private int index = 0;

    public MenuAdapter(Context context, List<GoodsCategory.CateBean> dataList) {
        super(context, dataList);

    }

    /**
     * Replaces the selection and redraws but leaves index unchanged.
     */
    public void addSelect(GoodsCategory.CateBean category) {
        selectList.clear();
        selectList.add(category);
        notifyDataSetChanged();
    }

    public int getIndex() {
        // Only an index above the list size is pulled back. With 5 items, 7 becomes 4, while 5 is
        // returned as it is. On an empty list, any positive index becomes -1.
        if (index>dataList.size()){
          index = dataList.size()-1;
        }
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_menu_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        GoodsCategory.CateBean bean = dataList.get(i);
        // For example, a category named Drinks with 3 goods shows "Drinks(3)".
        holder.tvMenu.setText(bean.getCate_name() + "(" + bean.getGoods_count() + ")");
        holder.tvMenu.setOnClickListener(v -> {
            // Tapping the already selected row changes neither the selection nor index, but the
            // listener is still called.
            if (!selectList.contains(bean)) {
                selectList.clear();
                selectList.add(bean);
                notifyDataSetChanged();
                index = i;
            }
            if (adapterListener != null) {
                adapterListener.itemClick(bean);
            }

        });
        // Set on every bind so a recycled view drops the highlight of the row it showed before.
        holder.tvMenu.setSelected(selectList.contains(dataList.get(i)));


        return view;

    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void itemClick(GoodsCategory.CateBean bean);

    }


    class ViewHolder {

        @BindView(R.id.tv_menu)
        TextView tvMenu;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
