/*
 * Backs an adapter view with a list of strings in which each entry is either a photo reference or
 * empty. getView shows the add image for an empty entry or loads the photo through ImageUtil's
 * default loader, and getData drops the empty entries for the code that saves the photos.
 */
package com.fenlevik.management.view.seller.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The qualification photo slots. An empty string is an empty slot and shows the add image; a tap
 * hands the slot's position to the listener.
 */
public class SellerZzPhotoAdapter extends MyBaseAdapter<String> {

    public SellerZzPhotoAdapter(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * Only the filled slots, in slot order.
     */
    public List<String> getData() {
        // Builds a new list on each call, so changing it leaves the slots alone; for ["a", "",
        // "b"] it returns ["a", "b"].
        List<String> photos = new ArrayList<>();
        for (String photo : dataList) {
            // TextUtils.isEmpty treats null the same as an empty string, so a null slot is skipped
            // too.
            if (!TextUtils.isEmpty(photo)) photos.add(photo);
        }
        return photos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_seller_zz_photo_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String photo = dataList.get(position);
        // A null entry also counts as empty and shows the add image; a filled entry is loaded with
        // ic_image_default passed to loadDefault.
        if (TextUtils.isEmpty(photo)) viewHolder.imgPhoto.setImageResource(R.mipmap.addgoods);
        else ImageUtil.getInstance().loadDefault(photo, viewHolder.imgPhoto, R.drawable.ic_image_default);
        // The listener gets the position whether the slot is empty or filled, so it must choose
        // between adding and replacing on its own.
        convertView.setOnClickListener(v -> {
            if (itemListener != null) itemListener.itemClick(position);
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Read at tap time, so it may be set after the rows are drawn; while it is null, taps do
     * nothing.
     */
    private AdapterItemListener itemListener;

    public void setItemListener(AdapterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface AdapterItemListener {
        void itemClick(int position);
    }
}
