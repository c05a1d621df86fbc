/*
 * Base adapter holding a public item list, with empty click and text-watch callbacks that
 * subclasses can override. Count and item lookups treat a null list as empty. The two-argument
 * constructor casts the context to Activity; the other constructors leave the activity, and the
 * list as well, unset.
 */
package com.fenlevik.management.view.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;

import com.fenlevik.management.mode.utils.Tools;

import java.util.List;

/**
 * 封装Adapter,方便复用
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter implements View.OnClickListener, TextWatcher {
    public List<T> dataList;
    private Context context;
    private Activity activity;

    public MyBaseAdapter() {
    }

    public MyBaseAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Throws ClassCastException when the context is not an Activity.
        activity = (Activity) context;

    }

    public MyBaseAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change whenever items shift.
        return position;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public Context getContext() {
        return context;
    }


    public Activity getActivity() {
        return activity;
    }

    public void showInfo(String info) {
        Tools.ShowInfo(info);
    }

}
