/*
 * Lists complaint types as radio buttons and keeps at most one checked. The chosen position lives
 * in selectIndex. A tap stores it and redraws the list, so getView rechecks every row against that
 * one index. getSelect turns the index back into the type text.
 */
package com.fenlevik.management.view.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;

import java.util.List;

/**
 * 投诉类型（单选）
 */
public class ComplaintsAdapter extends MyBaseAdapter<String> {

    /**
     * -1 until the user taps a type.
     */
    private int selectIndex = -1;

    public ComplaintsAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Each row is inflated once and keeps its holder as the tag, so recycled rows skip
            // inflation and the view lookup.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_complaints_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.rbtQuestion.setText(dataList.get(position));
        // The checked state is set on every bind, because a recycled row would otherwise keep the
        // state of the row it showed before.
        holder.rbtQuestion.setChecked(position == selectIndex);
        // The listener is replaced on every bind so that it captures this row's position, not a
        // recycled row's old one.
        holder.rbtQuestion.setOnClickListener(v -> {
            selectIndex = position;
            notifyDataSetChanged();
        });
        return convertView;
    }

    /**
     * 选中的类型，未选时为null
     */
    public String getSelect() {
        // The list must not have shrunk below the stored index since the tap, or get fails.
        return selectIndex < 0 ? null : dataList.get(selectIndex);
    }

    class ViewHolder {
        @BindView(R.id.rbt_question)
        RadioButton rbtQuestion;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
