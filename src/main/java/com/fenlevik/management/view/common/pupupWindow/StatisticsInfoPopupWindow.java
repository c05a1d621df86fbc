/*
 * Popup that shows a titled list of StatisticsBody rows. Each call to setDataBean sets the title
 * and builds a new StatisticsInfoAdapter over the given list.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.StatisticsBody;
import com.fenlevik.management.view.common.adapter.StatisticsInfoAdapter;

import java.util.List;

@SuppressLint("SetTextI18n")
public class StatisticsInfoPopupWindow extends BasePopupWindow {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_data)
    ListView lvData;

    public StatisticsInfoPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * Call this after construction, since the views are bound only by the base constructor. Each
     * call replaces the previous adapter rather than updating it.
     */
    public void setDataBean(List<StatisticsBody> body, String title) {
        tvTitle.setText(title);
        StatisticsInfoAdapter adapter = new StatisticsInfoAdapter(getActivity(), body);
        lvData.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_statiscs_info;
    }
}
