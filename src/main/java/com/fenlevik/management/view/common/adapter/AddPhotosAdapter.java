/*
 * List of photo URLs capped at number entries, where an empty string at the end stands for the
 * "add" tile. isAdd tracks whether that tile is in dataList, and isDelete whether a delete
 * restored it. showAdd, HideAdd and autoHideShowAdd keep the tile present while there is room.
 * Tapping an empty tile asks the listener to add a photo at that position, and getDataList returns
 * only real URLs.
 */
package com.fenlevik.management.view.common.adapter;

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

import java.util.ArrayList;
import java.util.List;

public class AddPhotosAdapter extends MyBaseAdapter<String> {
    /**
     * Maximum number of photos; the add tile is appended only while dataList holds fewer entries
     * than this.
     */
    private int number = 0;
    private OnClickAddListener onClickAddListener;
    private boolean isAdd = true;
    private boolean isDelete = false;

    public AddPhotosAdapter(Context context, int number, OnClickAddListener onClickAddListener) {
        super(context, new ArrayList());
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        showAdd();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_add_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // url and position are captured by the click lambdas below, so each bound row acts on its
        // own entry.
        String url = dataList.get(position);
        if (TextUtils.isEmpty(url) && isAdd) {
            holder.imgDelete.setVisibility(View.GONE);
            ImageUtil.getInstance().loadDefault(url, holder.imgPhoto, R.mipmap.addgoods);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadDefault(url, holder.imgPhoto);
        }
        // Runs on every row bind and may change dataList and notify again.
        autoHideShowAdd();
        holder.imgDelete.setOnClickListener(v -> {
            delete(position);
        });
        holder.imgPhoto.setOnClickListener(v -> {
            if (TextUtils.isEmpty(url)) {
                onClickAddListener.onClickAdd(position);
            }
        });
        return convertView;
    }

    private void delete(int index) {
        dataList.remove(index);
        // Restores the add tile when a delete takes a full list below the cap. Example with number
        // 3: three photos and no tile; deleting one leaves size 2, which equals 3-1, so "" is
        // appended and isAdd is set.
        if (dataList.size() == number - 1 && !isDelete && !isAdd) {
            isDelete = true;
            dataList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    /**
     * 照片数量（不含添加项）
     *
     * @return
     */

    public int getPhotoCount() {
        if (isAdd) {
            return getCount() - 1;
        } else {
            return getCount();
        }
    }

    public void addAllData(List<String> list) {
        // Removes the add tile first so that new URLs follow the real photos; showAdd then puts
        // the tile back at the end if room remains.
        if (isAdd) {
            HideAdd();
        }
        dataList.addAll(list);
        if (dataList.size() == number) {
            isDelete = false;
        }
        showAdd();
        notifyDataSetChanged();
    }

    private void showAdd() {
        if (dataList.size() < number) {
            dataList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    private void HideAdd() {
        int size = dataList.size() - 1;
        if (TextUtils.isEmpty(dataList.get(size))) {
            dataList.remove(size);
            isAdd = false;
            notifyDataSetChanged();
        }
    }


    /**
     * 自动隐藏或显示添加项
     */
    private void autoHideShowAdd() {
        int size = dataList.size() - 1;
        // size is the last index, so this fires only when the list holds number+1 entries with the
        // tile last, meaning the photos already fill the cap.
        if (size == number && TextUtils.isEmpty(dataList.get(size))) {
            dataList.remove(size);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else if (!isAdd) {
            showAdd();
        }

    }

    public List<String> getDataList() {
        List<String> list = new ArrayList<>();
        // Skips empty strings, so the add tile never appears in the result.
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i))) {
                list.add(dataList.get(i));
            }
        }
        return list;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    public interface OnClickAddListener {
        void onClickAdd(int index);

    }


}
