/*
 * Lists shops page by page, filtered by a campus and an opening status chosen in two pickers.
 * initData builds the list and adapter, then asks for the first page with code 2 and for the
 * campus list with code 1, and both answers arrive through dataBack. areaId, status and page form
 * the query read by requestShopList. A picker change or a pull-refresh sets page back to 1 so the
 * answer replaces the list, while load-more raises page and the answer is appended.
 */
package com.fenlevik.management.view.manager.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerArea;
import com.fenlevik.management.mode.bean.ManagerShopBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.manager.adapter.ManagerStoreListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManagerStoreListActivity extends BaseActivity {

    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_store_status)
    TextView tvStoreStatus;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private ManagerStoreListAdapter storeListAdapter;
    /**
     * One-based page; a response for page 1 clears the list before rows are added.
     */
    private int page = 1;
    private List<ManagerShopBean> beanList;
    /**
     * Sent as the status filter; it is set to the picker position, and the picker opens at
     * position 1.
     */
    private int status = 1;  // 开店状态
    private int areaId = 0;  // 校区
    private List<ManagerArea> schoolList; // 校区列表
    /**
     * Picker position of the chosen campus, 0 until a campus is picked.
     */
    private int schoolIndex;
    private int storeStatusIndex = 1; // 开店状态下标

    @Override
    public void initView() {
        setTitle("店铺管理");
        loading.setEmpty(R.layout.no_data_layout);
    }


    @Override
    public void initData() {
        // The lists and adapter are created before the requests go out, so the callbacks always
        // find them in place.
        schoolList = new ArrayList<>();
        beanList = new ArrayList<>();
        storeListAdapter = new ManagerStoreListAdapter(getContext(), beanList);
        // The adapter shares beanList, so changes to that list show after notifyDataSetChanged.
        lvData.setAdapter(storeListAdapter);
        requestShopList(true);
        HttpClient.getInstance(getContext()).managerAreaList(this, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_store_list;
    }


    @OnClick({R.id.tv_school, R.id.tv_store_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:  // 校区
                if (schoolList == null) {
                    return;
                }
                List<String> areaNameList = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    areaNameList.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showOptionsList("选择校区", areaNameList, getActivity(),
                        this, schoolIndex, 1);
                break;
            case R.id.tv_store_status: // 店铺开店状态
                // Options come from the store_status string array; the chosen position is later
                // sent as the status value, so the array's order decides what is sent.
                PickerViewUtil.showOptionsList("开店状态", Arrays.asList(getResources().
                        getStringArray(R.array.store_status)), getActivity(), this, storeStatusIndex, 2);
                break;
        }
    }

    @Override
    public void optionsBack(String option1, int option1pos, int pickerCode) {
        super.optionsBack(option1, option1pos, pickerCode);
        // A new filter must restart from the first page, or new rows would be appended to rows of
        // the old filter.
        page = 1;
        switch (pickerCode) {
            case 1:  // 选择校区后请求网络，更新列表
                schoolIndex = option1pos;
                tvSchool.setText(schoolList.get(option1pos).getAddress());
                // Position 0 is the first entry added in dataBack, which has only its address set.
                areaId = schoolList.get(option1pos).getArea_id();
                requestShopList(true);
                break;

            case 2: // 选择开店状态
                storeStatusIndex = option1pos;
                tvStoreStatus.setText(option1);
                // The position itself becomes the status filter, for example the second option
                // sends 1.
                status = option1pos;
                requestShopList(true);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh skips the full loading view because the refresh header already shows
        // progress.
        page = 1;
        requestShopList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // For example, after two load-mores page is 3 and that page is appended.
        page++;
        requestShopList(false);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        List<?> mData;
        switch (requestCode) {
            case 1: // 获取校区列表
                mData = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                // A response that cannot be parsed leaves the previous campus list in place.
                if (mData == null) return;
                // 添加全部校区
                schoolList.clear();
                // Unlike the statistics screen, this first entry is added even when no campuses
                // come back, so the picker always has at least one entry.
                ManagerArea area = new ManagerArea();
                area.setAddress("全部校区");
                schoolList.add(0, area);

                for (Object obj : mData) {
                    ManagerArea bean = (ManagerArea) obj;
                    // Only entries whose type is 0 are kept as campuses.
                    if (bean.getType() == 0)  // 取出校区
                        schoolList.add(bean);
                }
                break;

            case 2: // 获取店铺列表
                mData = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                // Must come before addAll so a first-page answer replaces the rows rather than
                // being added after them.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll((List<ManagerShopBean>) mData);
                storeListAdapter.notifyDataSetChanged();
                // Switches the loading view on whether any rows are now in the list.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh layout's pull or load animation once a request ends.
        XRefreshComplete(refresh);
    }

    /**
     * 获取店铺列表
     */
    private void requestShopList(boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) loading.showLoading();
        // Asks for 15 shops per page using the current status, campus and page; the answer arrives
        // as code 2.
        HttpClient.getInstance(getContext()).managerShopList(status, areaId, 15, page,
                ManagerStoreListActivity.this, 2);

    }
}
