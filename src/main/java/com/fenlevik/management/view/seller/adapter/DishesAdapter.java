/*
 * Turns a list of ordered goods into list rows, one per item, showing the goods name, the spec
 * text, a quantity prefixed with "X " and the amount prefixed with a yuan sign. Rows are reused: a
 * new row is inflated and its holder bound only when no recycled view is passed in, and the holder
 * rides on the view's tag between calls. The listener setter stores a callback on the adapter.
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
import com.fenlevik.management.mode.bean.OrderGoodsBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class DishesAdapter extends MyBaseAdapter<OrderGoodsBean> {


    private HomeItemListener itemListener;

    public DishesAdapter(Context context, List<OrderGoodsBean> data) {
        super(context, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {//第一次加载，缓存中没有数据，需要创建视图
            // With a null parent, the layout's root layout attributes from the XML are not applied
            // to the row. The holder built next binds the four text views from this fresh view.
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_dishes_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);//缓存视图
        } else {//第n次加载，缓存中有数据，不需要创建视图
            holder = (ViewHolder) view.getTag();//取出已缓存的视图
        }
        final OrderGoodsBean itemData = dataList.get(position);//获取元数据
        holder.tvFoodName.setText(itemData.getGoods_name());
        holder.tvFoodLabel.setText(itemData.getSpec_key_name());
        // Quantities above one are drawn in the theme colour and all others in deep black, so 2
        // gives the theme colour and 1 gives black. The colour is set on every call, so a reused
        // row never keeps the previous item's highlight. For example, a goods number of 3 is shown
        // as "X 3".
        holder.tvFoodCount.setTextColor(getActivity().getResources().getColor(itemData.getGoods_num() > 1? R.color.theme_color : R.color.text_color_deep_black));
        holder.tvFoodCount.setText("X "+itemData.getGoods_num());
        holder.tvDishesPrice.setText("¥"+itemData.getGoods_amount());
        return view;//将视图return出去
    }


    //回调使用
    public void setItemListener(HomeItemListener listener) {
        this.itemListener = listener;
    }

    //回调使用
    public interface HomeItemListener {
        void itemClick(int position);//只是方法声明
    }


    //视图持有者
    class ViewHolder {

        /**
         * Each annotated field is filled by id from the row view when the constructor binds, and
         * set back to null by the binding's unbind.
         */
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_food_label)
        TextView tvFoodLabel;
        @BindView(R.id.tv_food_count)
        TextView tvFoodCount;
        @BindView(R.id.tv_dishes_price)
        TextView tvDishesPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
