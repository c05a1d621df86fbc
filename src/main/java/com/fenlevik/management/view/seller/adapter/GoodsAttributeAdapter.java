/*
 * Renders goods attributes as rows, each holding a title, a single or multiple choice marker and a
 * nested list of the attribute's values fed by its own GoodsAttributeBeanAdapter. The adapter
 * registers itself as each inner adapter's listener and passes value edits and deletions on to its
 * own listener, so one callback set covers both levels. Row clicks and the delete and add icons
 * report the whole attribute. A text watcher kept on each holder records the position the row
 * currently shows.
 */
package com.fenlevik.management.view.seller.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.Attribute;
import com.fenlevik.management.mode.bean.AttributeBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;
import com.fenlevik.management.view.common.customview.ShowAllListView;

import java.util.List;

public class GoodsAttributeAdapter extends MyBaseAdapter<Attribute> implements GoodsAttributeBeanAdapter.AdapterListener {


    private AdapterListener adapterListener;

    public GoodsAttributeAdapter(Context context, List<Attribute> data) {
        super(context, data);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_goods_attribute_layout, null);
            holder = new ViewHolder(view);
            // The watcher is created and attached only once per inflated row. Reused rows only get
            // their position updated, which keeps a row from collecting more and more watchers.
            holder.nameTextWatcher = new NameTextWatcher();
            holder.tvTitle.addTextChangedListener(holder.nameTextWatcher);
            holder.nameTextWatcher.updatePosition(position);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            holder.nameTextWatcher.updatePosition(position);
        }
        final Attribute itemData = dataList.get(position);
        // setText also fires the attached watcher, so the position must already be updated above
        // for it to match this row.
        holder.tvTitle.setText(itemData.getName());
        // A fresh inner adapter is built on every call, so the nested list shows the current
        // item's values even in a recycled row.
        GoodsAttributeBeanAdapter adapter = new GoodsAttributeBeanAdapter(getContext(), itemData.getItem());
        adapter.setAdapterListener(this);
        holder.lvData.setAdapter(adapter);
        // Select type 1 checks the multiple button and 0 checks the single one. Any other value
        // changes neither button.
        if (itemData.getSelect_type() == 1) {
            holder.rbtMultiple.setChecked(true);
        } else if (itemData.getSelect_type() == 0) {
            holder.rbtRadio.setChecked(true);
        }
        if (adapterListener != null) {
            holder.imgDelete.setOnClickListener(v -> adapterListener.deleteAttribute(itemData));
            holder.imgAdd.setOnClickListener(v -> adapterListener.addAttributeBean(itemData));
            // The whole row acts as the edit target for the attribute, alongside the delete and
            // add icons.
            view.setOnClickListener(v -> adapterListener.editAttribute(itemData));
        }
        return view;
    }

    /**
     * Called by an inner value list. The value is passed unchanged to this adapter's listener.
     */
    @Override
    public void editAttributeBean(AttributeBean bean) {
        adapterListener.editAttributeBean(bean);
    }

    @Override
    public void deleteAttributeBean(AttributeBean bean) {
        adapterListener.deleteAttributeBean(bean);
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void deleteAttribute(Attribute attribute);

        void addAttributeBean(Attribute attribute);

        void editAttribute(Attribute attribute);

        void editAttributeBean(AttributeBean bean);

        void deleteAttributeBean(AttributeBean bean);
    }

    class NameTextWatcher implements TextWatcher {
        private int mPosition;

        /**
         * Called from getView on every bind, so mPosition follows the item the row currently
         * displays.
         */
        public void updatePosition(int position) {
            mPosition = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            TextUtils.isEmpty(s);
        }
    }


    //视图持有者
    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.rbt_radio)
        RadioButton rbtRadio;
        @BindView(R.id.rbt_multiple)
        RadioButton rbtMultiple;
        @BindView(R.id.lv_data)
        ShowAllListView lvData;
        @BindView(R.id.img_add)
        ImageView imgAdd;

        NameTextWatcher nameTextWatcher;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
