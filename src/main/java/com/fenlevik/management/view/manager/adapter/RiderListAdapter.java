/*
 * Fills the rows of a rider list whose data MyBaseAdapter holds. getView inflates a row or reuses
 * one, gets its views through a ViewHolder kept in the row's tag, and writes in the rider's head
 * image, name, phone, balance, campus, order total and work status. The edit and delete views pass
 * the row position to a HomeItemListener. setItemListener must be called before rows are drawn,
 * because getView wires the clicks only when a listener is present.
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
import com.fenlevik.management.mode.bean.ManagerRiderBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderListAdapter extends MyBaseAdapter<ManagerRiderBean>{

    /**
     * Callback that receives the position of a row whose edit (itemClick) or delete view was clicked.
     */
    public interface HomeItemListener {
        void itemClick(int position);

        void itemDelete(int position);
    }

    /**
     * Receives edit and delete clicks. It may stay null, and then getView attaches no click
     * handlers.
     */
    private HomeItemListener itemListener;

    public void setItemListener(HomeItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public RiderListAdapter(Context context, List<ManagerRiderBean> data) {
        super(context, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available for reuse, so the layout is inflated and
        // its ViewHolder is built once and stored as the tag. A reused row gets its holder back
        // from the tag and only has its contents rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_list_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        ManagerRiderBean item = dataList.get(position);
        // ImageUtil loads the head image URL into the round image view. Every field below is
        // overwritten on each call, so a recycled row keeps no data from the rider it showed
        // before.
        ImageUtil.getInstance().loadCircle(item.getHeadimgurl(), viewHolder.imgRiderHead,R.drawable.touxiang);
        viewHolder.tvRiderName.setText(item.getRealname());
        viewHolder.tvRiderPhone.setText(item.getMobile());
        viewHolder.tvRiderBalance.setText("¥"+item.getRider_money()+"");
        // The campus line reads getArea().getAddress() with no check, so each rider bean needs a
        // non-null area.
        viewHolder.tvSchool.setText("隶属校区："+item.getArea().getAddress());
        // Appending an empty string turns the value into a String. setText then takes it as text,
        // not as a resource id as it would for a bare int.
        viewHolder.tvRiderMonthOrderCount.setText(item.getNumber_total()+"");

        // Only a work status of exactly 1 selects the status view and labels the rider as taking
        // orders. Any other value, such as 0 or 2, unselects it and labels the rider as resting.
        viewHolder.tvRiderStatus.setSelected(item.getWork_status()==1?true:false);
        viewHolder.tvRiderStatus.setText(item.getWork_status()==1?"接单中":"休息中");
        if (itemListener != null) {
            // Each lambda captures this call's position, so a reused row reports the position it
            // shows now. For example, a row moved from position 3 to 8 reports 8.
            viewHolder.tvEdit.setOnClickListener(v -> itemListener.itemClick(position));
            viewHolder.tvDelete.setOnClickListener(v -> itemListener.itemDelete(position));
        }


        return convertView;
    }


    /**
     * Holds the views of one row so that reuse needs no view lookups. The fields are
     * package-private because the binding class writes them directly.
     */
    class ViewHolder {
        @BindView(R.id.img_rider_head)
        ImageView imgRiderHead;
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_rider_phone)
        TextView tvRiderPhone;
        @BindView(R.id.tv_rider_status)
        TextView tvRiderStatus;
        @BindView(R.id.tv_school)
        TextView tvSchool;
        @BindView(R.id.tv_rider_month_order_count)
        TextView tvRiderMonthOrderCount;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_rider_balance)
        TextView tvRiderBalance;

        ViewHolder(View view) {
            // ButterKnife.bind finds RiderListAdapter$ViewHolder_ViewBinding by name and runs its
            // constructor, which fills the fields below from view.
            ButterKnife.bind(this, view);
        }
    }
}
