/*
 * Shows each AdminRoleBean of the management home screen as a cell with its name and icon, reusing
 * cells through the ViewHolder kept as the view's tag. A tap anywhere on a cell passes the bean's
 * id to the HomeItemListener set through setItemListener. If none is set, the tap does nothing.
 */
package com.fenlevik.management.view.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerHomeData;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

/**
 * 管理端首页
 */
public class ManagerHomeItemAdapter extends MyBaseAdapter<ManagerHomeData.AdminRoleBean> {

    /**
     * Optional. It is read at tap time, so it can be set after the adapter is attached.
     */
    private HomeItemListener itemListener;

    public ManagerHomeItemAdapter(Context context, List<ManagerHomeData.AdminRoleBean> dataLists) {
        super(context, dataLists);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and tagged only when no recycled view is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_manager_home_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ManagerHomeData.AdminRoleBean bean = dataList.get(position);
        holder.tvItemName.setText(bean.getName());
        ImageUtil.getInstance().loadDefault(bean.getIcon(), holder.imgItemIcon);
        // Each call replaces the reused cell's click handler, so a tap always reports the id of
        // the bean the cell currently shows.
        convertView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.itemManagerClick(bean.getId());
            }
        });
        return convertView;
    }

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    class ViewHolder {

        @BindView(R.id.img_item_icon)
        ImageView imgItemIcon;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the id of the tapped role item.
     */
    public interface HomeItemListener {
        void itemManagerClick(int id);
    }
}
