/*
 * Shows a shop's goods as list rows with picture, title, price, sales count, shelf state and
 * recommend markers. Taps on the edit, shelf, delete and cancel-recommend buttons go to a listener
 * supplied from outside. Views are recycled through the holder kept in each row's tag. Click
 * handlers are attached inside getView and capture that row's item, so the listener must be set
 * before rows are drawn; a row drawn while it is null gets no new handlers.
 */
package com.fenlevik.management.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.GoodsBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GoodsAdapter extends MyBaseAdapter<GoodsBean> {


    private AdapterListener adapterListener;

    public GoodsAdapter(Context context, List<GoodsBean> data) {
        super(context, data);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final GoodsBean itemData = dataList.get(position);
        holder.tvFoodName.setText(itemData.getTitle());
        holder.tvPrice.setText("¥" + itemData.getPrice());
        holder.tvSaleCount.setText("销量：" + itemData.getSold_num());
        // A shelves status of 1 marks the button selected and labels it with the take-off-shelf
        // text. Any other value clears the selection and shows the put-on-shelf text, so the
        // button always offers the opposite of the current state.
        holder.tvFoodDown.setSelected(itemData.getShelves_status() == 1);
        holder.tvFoodDown.setText(itemData.getShelves_status() == 1 ? "下架" : "上架");
        ImageUtil.loadImageByStringRes(itemData.getDetails_figure(), holder.imgFood);
        // The recommend badge and the cancel button appear only when shop_recommend is 1.
        // Otherwise both are hidden with GONE, so they take no space in rows that are not
        // recommended.
        holder.tvRecommend.setVisibility(itemData.getShop_recommend() == 1 ? View.VISIBLE : View.GONE);
        holder.tvCancelRecommend.setVisibility(itemData.getShop_recommend() == 1 ? View.VISIBLE : View.GONE);
        if (adapterListener != null) {
            // Each lambda captures this call's itemData and replaces the handler left by the row's
            // previous item, so a recycled row reports the goods it now shows. For example, edit
            // on row 2 passes the GoodsBean at index 2.
            holder.tvEdit.setOnClickListener(v -> adapterListener.goodsEdit(itemData));
            holder.tvFoodDown.setOnClickListener(v -> adapterListener.goodsWithDraw(itemData));
            holder.tvDelete.setOnClickListener(v -> adapterListener.goodsDelete(itemData));
            holder.tvCancelRecommend.setOnClickListener(v -> adapterListener.cancelRecommend(itemData));
        }
        return view;
    }


    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }



    public interface AdapterListener {
        void goodsEdit(GoodsBean goodsBean);

        void goodsWithDraw(GoodsBean goodsBean);

        void goodsDelete(GoodsBean goodsBean);

        void cancelRecommend(GoodsBean goodsBean);
    }


    //视图持有者
    class ViewHolder {
        @BindView(R.id.img_food)
        ImageView imgFood;
        @BindView(R.id.tv_recommend)
        TextView tvRecommend;
        @BindView(R.id.left)
        FrameLayout left;
        @BindView(R.id.tv_food_name)
        TextView tvFoodName;
        @BindView(R.id.tv_sale_count)
        TextView tvSaleCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_cancel_recommend)
        TextView tvCancelRecommend;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_food_down)
        TextView tvFoodDown;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
