/*
 * Draws one management card per ShopBean showing the logo, name, open or resting state, notice,
 * self-pickup support, prep time, whether timed opening is on, and a count of running promotions.
 * getView reuses rows through the tagged holder, reads the inherited dataList at the position and
 * fills each view. It then points ten tap targets at the matching AdapterListener callback,
 * passing the shop. The listener must be set before rows are drawn; with none set, the cards only
 * display.
 */
package com.fenlevik.management.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.PromBean;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;
import com.fenlevik.management.view.common.customview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class StoreAdapter extends MyBaseAdapter<ShopBean> {

    public StoreAdapter(Context context, List<ShopBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_manage_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ShopBean shopBean = dataList.get(position);
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(), viewHolder.imgStoreLogo, R.drawable.ic_shop_default);
        viewHolder.tvStoreName.setText(shopBean.getShop_name());
        // Status 1 means open: it checks the toggle, picks the open label over the resting one,
        // and sets the selected state that the layout can style. Any other status shows the
        // resting form.
        viewHolder.cbShopState.setChecked(shopBean.getStatus() == 1);
        viewHolder.tvStoreState.setText(shopBean.getStatus() == 1 ? "营业中" : "休息中");
        viewHolder.tvStoreState.setSelected(shopBean.getStatus() == 1);
        viewHolder.tvStoreNotice.setText(shopBean.getAnnouncement());
        // Pickup shows the supported label only for the value 1 and is blank for anything else.
        viewHolder.tvStoreZq.setText(shopBean.getPicked_up() == 1 ? "支持" : "");
        // The prep time is followed by a minutes unit; for example, 15 shows as 15分钟.
        viewHolder.tvCcTime.setText(shopBean.getSell_time() + "分钟");
        // An opening time count of exactly 1 reads as enabled; 0 or any other number reads as not
        // enabled.
        viewHolder.tvStoreOpenTime.setText(shopBean.getOpening_time_count() == 1 ? "已开启" : "未开启");
        viewHolder.tvStoreOpenTime.setSelected(shopBean.getOpening_time_count() == 1);

        List<String> preferenceList = new ArrayList<>();
        // Each flag becomes 1 when at least one active promotion of that type exists, so
        // duplicates count once and the list holds at most three labels.
        int full = 0, first = 0, gift = 0;
        // A null prom list leaves all three flags at 0, so the card shows no activities.
        if (shopBean.getProm() != null) {
            for (int i = 0; i < shopBean.getProm().size(); i++) {
                PromBean promBean = shopBean.getProm().get(i);
                // Only promotions with status 1 count, and types other than 0, 1 and 2 are
                // ignored.
                if (shopBean.getProm().get(i).getStatus() == 1) {
                    if (promBean.getType() == 0) {// 满减
                        full = 1;
                    } else if (promBean.getType() == 2) {// 首单
                        first = 1;
                    } else if (promBean.getType() == 1) {// 赠品
                        gift = 1;
                    }
                }
            }
        }
        // Labels are added in a fixed order (full reduction, first order, gift), whatever order
        // the promotions arrived in.
        if (full == 1) {
            preferenceList.add("满减");
        }
        if (first == 1) {
            preferenceList.add("首单");
        }
        if (gift == 1) {
            preferenceList.add("赠品");
        }

        // Only the number of labels is shown. For example, two active full reduction entries plus
        // one active gift give 2项活动进行中. With none it shows 无活动 and is not selected.
        viewHolder.tvStoreActivity.setText(preferenceList.size() > 0 ? preferenceList.size() + "项活动进行中" : "无活动");
        viewHolder.tvStoreActivity.setSelected(preferenceList.size() > 0);

        // Listeners are set again on every bind, so each lambda captures this row's shopBean and
        // holder.
        if (adapterListener != null) {
            // A CheckBox flips its checked state before its click listener runs, so the callback
            // gets the new state the user picked, not the state drawn from status.
            viewHolder.cbShopState.setOnClickListener(v -> adapterListener.setStoreState(shopBean, viewHolder.cbShopState.isChecked()));
            viewHolder.tvStoreNotice.setOnClickListener(v -> adapterListener.setStoreNotice(shopBean));
            viewHolder.tvStoreOpenTime.setOnClickListener(v -> adapterListener.setStoreOpenAndDownTime(shopBean));
            viewHolder.tvStoreActivity.setOnClickListener(v -> adapterListener.setStoreActivity(shopBean));
            viewHolder.tvStoreZq.setOnClickListener(v -> adapterListener.setStoreZq(shopBean));
            viewHolder.imgStoreLogo.setOnClickListener(v -> adapterListener.upLoadLogo(shopBean));
            viewHolder.tvCcTime.setOnClickListener(v -> adapterListener.setMealTime(shopBean));
            viewHolder.tvGoodsManage.setOnClickListener(v -> adapterListener.storeGoodsManage(shopBean));
            viewHolder.tvAutoOpenClose.setOnClickListener(v -> adapterListener.autoOpenCloseStore(shopBean));
            viewHolder.tvUpLoadZz.setOnClickListener(v -> adapterListener.upLoadZZ(shopBean));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_store_logo)
        CircleImageView imgStoreLogo;
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_store_state)
        TextView tvStoreState;
        @BindView(R.id.tv_store_notice)
        TextView tvStoreNotice;
        @BindView(R.id.tv_store_open_time)
        TextView tvStoreOpenTime;
        @BindView(R.id.tv_store_activity)
        TextView tvStoreActivity;
        @BindView(R.id.tv_store_zq)
        TextView tvStoreZq;
        @BindView(R.id.tv_cc_time)
        TextView tvCcTime;
        @BindView(R.id.tv_goods_manage)
        TextView tvGoodsManage;
        @BindView(R.id.tv_auto_open_close)
        TextView tvAutoOpenClose;
        @BindView(R.id.tv_upLoad_zz)
        TextView tvUpLoadZz;
        @BindView(R.id.cb_shop_state)
        CheckBox cbShopState;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives every card tap; it stays null until setAdapterListener is called.
     */
    private AdapterListener adapterListener;

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {

        void setStoreState(ShopBean shopBean, Boolean isChecked);

        void setStoreNotice(ShopBean shopBean);

        void setStoreOpenAndDownTime(ShopBean shopBean);

        void setStoreActivity(ShopBean shopBean);

        void setStoreZq(ShopBean shopBean);

        void upLoadLogo(ShopBean shopBean);

        void setMealTime(ShopBean shopBean);

        void storeGoodsManage(ShopBean shopBean);

        void autoOpenCloseStore(ShopBean shopBean);

        void upLoadZZ(ShopBean shopBean);
    }
}
