/*
 * Popup for picking a rider in an area. It loads the area's riders from the server, fetches again
 * when the search text changes or the search button is pressed, and reports the tapped rider to a
 * PopupWindowListener before dismissing. Every fetch uses request id 1 with the base callback.
 * dataBack refills the shared riderList in place, so the adapter built in initData keeps its
 * reference. setAreaId should come before any search, since each request sends the stored area_id.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerRider;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.manager.adapter.ManagerRiderListAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchRiderPopupWindow extends BasePopupWindow implements ManagerRiderListAdapter.AdapterItemListener {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lv_data)
    ListView lvData;
    private ManagerRiderListAdapter riderListAdapter;
    private List<ManagerRider> riderList;
    /**
     * Tag forwarded to the adapter; the setters below give it one of two values.
     */
    private String from;
    /**
     * Sent with every request; it stays 0 until setAreaId is called.
     */
    private int area_id;
    private PopupWindowListener listener;

    public SearchRiderPopupWindow(Activity activity) {
        super(activity);
    }

    public void setAreaId(int area_id) {
        // Stores the area and at once fetches its full list with no keyword.
        this.area_id = area_id;
        getRiderList(null);
    }

    public void setFromRiderOrder() {
        from = "riderOrder";
        // The adapter already exists here because initData ran inside the super constructor.
        riderListAdapter.setFrom(from);
    }

    public void setFromRiderAppoint() {
        from = "riderAppoint";
        riderListAdapter.setFrom(from);
    }

    @Override
    public void initData() {
        super.initData();
        // The list is created once and only changed in place afterwards, because the adapter holds
        // this same instance.
        riderList = new ArrayList<>();
        riderListAdapter = new ManagerRiderListAdapter(getActivity(), riderList);
        riderListAdapter.setAdapterItemListener(this);
        lvData.setAdapter(riderListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())){
                    getRiderList(null);
                }else {
                    getRiderList(editable.toString());
                }
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.img_clear, R.id.img_left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                String keyword = MyTextUtil.getValueByEditText(editSearch);
                // The button requires a keyword; the text watcher already reloads the list when
                // the box is empty.
                if (TextUtils.isEmpty(keyword)) {
                    Tools.ShowInfo("请输入名称或手机号");
                    return;
                }
                getRiderList(keyword);
                break;
            case R.id.img_clear:
                editSearch.setText("");
                break;
            case R.id.img_left_back:
                dismiss();
                break;
        }
    }

    private void getRiderList(String keyWord) {
        // The final 1 is the requestId that dataBack switches on.
        HttpClient.getInstance(getContext())
                .managerRiderList(area_id,keyWord, getCallBack(), 1);
    }

    @Override
    public void dataBack(Object o, int requestId) {
        switch (requestId) {
            case 1:
                List<ManagerRider> riderList = MyGsonUtil.getBeanListByJson(o,
                        new TypeToken<List<ManagerRider>>() {
                        });
                // Cleared and refilled rather than reassigned, so the adapter shows the new rows
                // after notifyDataSetChanged.
                this.riderList.clear();
                this.riderList.addAll(riderList);
                riderListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void itemClick(ManagerRider rider) {
        // With no listener set, a tap does nothing and the popup stays open.
        if (listener != null) {
            listener.selectRider(rider);
            this.dismiss();
        }
    }

    public void setPopupWindowListener(PopupWindowListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_appoint_rider_layout;
    }


    public interface PopupWindowListener {
        void selectRider(ManagerRider rider);
    }
}
