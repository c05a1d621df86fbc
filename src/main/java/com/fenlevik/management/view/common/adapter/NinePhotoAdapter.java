/*
 * Shows one image per list entry, and each entry is an image address. The address goes to
 * ImageUtil's default loader. Rows are recycled through a ViewHolder stored as the view's tag, so
 * only new rows are inflated and bound.
 */
package com.fenlevik.management.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.ImageUtil;

import java.util.List;

/**
 * 评论图片（九宫格）
 */
public class NinePhotoAdapter extends MyBaseAdapter<String> {

    public NinePhotoAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_nine_photo_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A load starts on every bind, recycled rows included, with this position's address.
        ImageUtil.getInstance().loadDefault(dataList.get(position), holder.imgPhoto);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        public ViewHolder(View view) {
            // Binding here fills imgPhoto from the row view, so the field is ready before getView
            // reads it.
            ButterKnife.bind(this, view);
        }
    }
}
