/*
 * Shows a paged, filterable list of orders with pull-to-refresh and load-more. Filters are the
 * order status, a keyword, a date, an area, and a shop or a rider within that area. Each filter
 * change resets page to 1 and resends the order request with every current filter. Responses come
 * back through dataBack under a request tag: 1 for orders, 2 for areas, 3 for shops and 4 for
 * riders. Picker results arrive through optionsBack, optionsTimeBack and optionCancel with a type
 * code matching the tapped filter, and choosing an area refetches that area's shop and rider
 * lists.
 */
package com.fenlevik.management.view.manager.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerArea;
import com.fenlevik.management.mode.bean.ManagerRider;
import com.fenlevik.management.mode.bean.ManagerShopBean;
import com.fenlevik.management.mode.bean.OrderBean;
import com.fenlevik.management.mode.utils.Debug;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.MyTimeUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.common.pupupWindow.SearchRiderPopupWindow;
import com.fenlevik.management.view.manager.adapter.ManagerAfterOrderAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后订单管理
 */
public class ManagerAfterOrderFragment extends BaseFragment implements SearchRiderPopupWindow.PopupWindowListener {


    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_rider)
    LinearLayout llRider;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    /**
     * page starts at 1. onXLoadMore increments it, and dataBack clears the list only for a page-1
     * response, so later pages append in order.
     */
    private int page = 1;
    private List<OrderBean> beanList;
    private ManagerAfterOrderAdapter orderAdapter;
    /**
     * Sent with every order request. It starts at 3 and is replaced by setOrderType.
     */
    private int orderStatus = 3;
    private List<ManagerArea> arealList;
    private List<ManagerShopBean> shopBeanList;
    /**
     * area_id, shop_id and rider_id are sent as they stand with each order request. The code sets
     * them back to 0 whenever it drops that filter.
     */
    private int area_id;//校区id
    private int shop_id;//店铺id
    private int rider_id;//骑手id
    private String keyWord;
    /**
     * A non-null managerArea is what lets the shop and rider pickers open. It is set when an area
     * is picked and nulled when the area filter is reset.
     */
    private ManagerArea managerArea;
    private String date;
    /**
     * These indexes preselect the last chosen item when the matching picker reopens.
     */
    private int schoolIndex;
    private int storeIndex;
    private int riderIndex;
    private List<ManagerRider> riderList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_after_order;
    }

    @Override
    public void initView() {
        //初始化刷新
        getOrderList(true);
        XRefreshAddListener(refresh);

        //初始化校区店铺
        arealList = new ArrayList<>();
        loading.setEmpty(R.layout.no_order_layout);

    }

    /**
     * Switches to another order status and keyword, empties the shown list and reloads from page
     * 1. Status 4 also drops the rider filter.
     */
    public void setOrderType(int orderType, String keyWord) {
        this.orderStatus = orderType;
        this.keyWord = keyWord;
        beanList.clear();
        page = 1;
        if (orderType == 4) {
            rider_id = 0;
            tvRider.setText("选择配送员");
        }
        // 仅状态 3 显示配送员筛选
        llRider.setVisibility(orderType == 3 ? View.VISIBLE : View.GONE);

        getOrderList(true);
    }


    /**
     * Creates the list and adapter that dataBack fills, then requests the area list under tag 2 so
     * the area picker has entries.
     */
    @Override
    public void initData() {
        beanList = new ArrayList<>();
        orderAdapter = new ManagerAfterOrderAdapter(getContext(), beanList);
        lvData.setAdapter(orderAdapter);

        //请求一次校区
        HttpClient.getInstance(getContext()).managerAreaList(this, 2);
    }


    @OnClick({R.id.tv_rider, R.id.tv_day, R.id.tv_store, R.id.tv_school})
    public void onViewClicked(View view) {
        List<String> itemPickerList;
        switch (view.getId()) {
            case R.id.tv_day://日期
                PickerViewUtil.showCustomTimePicker("选择日期", "确定", "重置",
                        new boolean[]{true, true, true, false, false, false}, getActivity(),
                        this, 1);
                break;
            case R.id.tv_school://校区
                // The area picker lists whatever areas the tag-2 response has kept so far, which
                // may be none.
                if (arealList == null) return;
                itemPickerList = new ArrayList<>();
                for (int i = 0; i < arealList.size(); i++) {
                    itemPickerList.add(arealList.get(i).getAddress());
                }
                PickerViewUtil.showCustomOptionsList("选择校区", "确定", "重置", itemPickerList, getActivity(), this, schoolIndex, 2);
                break;
            case R.id.tv_store://店铺
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                // A null shop list means no usable tag-3 response has arrived yet. The tap starts
                // that request and asks the user to try again instead of waiting.
                if (shopBeanList == null) {
                    requestShopListByArea();//请求店铺
                    showInfo("请重新选择");
                    return;
                }
                itemPickerList = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    itemPickerList.add(shopBeanList.get(i).getShop_name());
                }
                if (itemPickerList.size() == 0) {
                    showInfo("该校区暂无店铺");
                    return;
                }

                PickerViewUtil.showCustomOptionsList("选择店铺", "确定", "重置", itemPickerList, getActivity(), this, storeIndex, 3);
                break;
            case R.id.tv_rider://选择配送员
                if (managerArea == null) {
                    showInfo("请选择校区");
                    return;
                }
                if (riderList == null) {
                    requestRiderListByArea();//请求
                    showInfo("请重新选择");
                    return;
                }

                // A non-empty list always begins with the all-riders entry that dataBack inserts,
                // so picking index 0 sets rider_id to 0.
                if (riderList.size() == 0) {
                    showInfo("该校区暂无配送员");
                    return;
                }
                itemPickerList = new ArrayList<>();
                for (int i = 0; i < riderList.size(); i++) {
                    itemPickerList.add(riderList.get(i).getRealname());
                }

                // This picker's second button is labelled search, so optionCancel type 4 opens the
                // rider search popup instead of clearing the filter.
                PickerViewUtil.showCustomOptionsList("选择配送员", "确定", "搜索", itemPickerList, getActivity(), this, riderIndex, 4);
                break;
        }
    }


    @Override
    public void optionsTimeBack(long mills, int type) {
        super.optionsTimeBack(mills);
        // Only the date picker (type 1) is handled here. The picked millis are formatted by
        // MyTimeUtil.getYYMMDDL, and that text is both shown and sent as the date filter.
        if (type == 1) {
            date = MyTimeUtil.getYYMMDDL(mills);
            tvDay.setText(date);
            requestOnePageOrder();
        }
    }

    /**
     * @param content 具体显示的文本
     * @param opt1    选项的id位置
     * @param type    选项的点击类型
     */
    @Override
    public void optionsBack(String content, int opt1, int type) {
        super.optionsBack(content, opt1, type);

        switch (type) {
            case 2://选择校区
                tvSchool.setText(arealList.get(opt1).getAddress());
                schoolIndex = opt1;
                managerArea = arealList.get(opt1);//用于选择骑手及店铺
                area_id = arealList.get(opt1).getArea_id();
                // A new area drops the shop and rider filters, and the shop and rider lists are
                // fetched again for it.
                shop_id = 0;
                tvStore.setText("");
                rider_id = 0;
                tvRider.setText("选择配送员");
                requestOnePageOrder();
                //获取店铺列表
                requestShopListByArea();
                //获取骑手列表
                requestRiderListByArea();
                break;
            case 3://根据校区选择店铺
                tvStore.setText(content);
                storeIndex = opt1;
                // The shop picker was built from shopBeanList in the same order, so opt1 indexes
                // straight into it.
                shop_id = shopBeanList.get(opt1).getShop_id();
                // The shop and rider filters exclude each other: picking a shop clears the rider,
                // and picking a rider (case 4 or selectRider) clears the shop.
                rider_id = 0;
                tvRider.setText("选择配送员");
                requestOnePageOrder();
                break;
            case 4://选择骑手
                riderIndex = opt1;
                tvRider.setText(riderList.get(opt1).getRealname().trim());
                // Picking the all-riders entry gives user_id 0, which drops the rider filter.
                rider_id = riderList.get(opt1).getUser_id();

                shop_id = 0;
                tvStore.setText("");

                requestOnePageOrder();
                Debug.logI("选中配送员", "//" + MyGsonUtil.toJson(riderList.get(opt1)));
                break;
        }
    }

    @Override
    public void optionCancel(int type) {
        super.optionCancel(type);
        switch (type) {
            case 1://日期
                tvDay.setText("");
                date = null;
                requestOnePageOrder();
                break;
            case 2://选择校区
                tvSchool.setText("");
                // Resetting the area also clears the shop and rider filters. managerArea is nulled
                // after the reload, so the shop and rider pickers refuse to open until an area is
                // picked again.
                area_id = 0;

                shop_id = 0;//店铺重制
                rider_id = 0;//骑手重制
                tvRider.setText("选择配送员");

                tvStore.setText("");
                requestOnePageOrder();

                managerArea = null;
                break;
            case 3://店铺
                tvStore.setText("");
                shop_id = 0;
                requestOnePageOrder();
                break;
            case 4:
                // Opens the rider search popup scoped to the current area_id. Its choice comes
                // back through selectRider.
                SearchRiderPopupWindow allPopupWindow = new SearchRiderPopupWindow(getActivity());
                allPopupWindow.setAreaId(area_id);
                allPopupWindow.setFromRiderOrder();
                allPopupWindow.setPopupWindowListener(this);
                allPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }



    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh reloads page 1 without the full loading view, and dataBack then replaces
        // the list.
        page = 1;
        getOrderList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Load-more asks for the next page, and dataBack appends the result.
        page++;
        getOrderList(false);
    }


    /**
     * 重新请求数据
     */
    private void requestOnePageOrder() {
        page = 1;
        getOrderList(true);
    }


    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        switch (tag) {
            case 1:
                List<OrderBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<OrderBean>>() {
                });
                // A null parse result returns before the list or the adapter is touched.
                if (list == null) return;

                // Page 1 replaces the list and later pages append. For example, 10 orders on page
                // 1 followed by 10 from load-more leaves 20 rows in the adapter.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(list);
                orderAdapter.notifyDataSetChanged();

                // Passes true only when at least one order is held after this response.
                Tools.showLoading(loading, beanList.size() > 0);

                break;
            case 2:
                List<ManagerArea> managerAreaList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (managerAreaList == null) return;
                // The list is cleared first so that a repeated area response does not duplicate
                // entries.
                arealList.clear();

                for (ManagerArea area : managerAreaList) {
                    // Only areas whose type is 0 are offered in the area picker.
                    if (area.getType() == 0) arealList.add(area);
                }

                break;
            case 3:
                // The whole list is replaced. A null result here makes the next shop tap request
                // it again.
                shopBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                break;
            case 4:
                riderList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                // The all-riders entry with user id 0 goes first only when the area has riders. An
                // empty list stays empty, so the picker reports that there are no riders.
                if (riderList!=null && riderList.size()>0){
                    ManagerRider rider=new ManagerRider();
                    rider.setRealname("全部配送员");
                    rider.setUser_id(0);
                    riderList.add(0,rider);

                }
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }


    /**
     * 获取订单列表
     */
    private void getOrderList(boolean isShowLoading) {
        // Filter changes and the first load pass true. Refresh and load-more pass false.
        if (isShowLoading) loading.showLoading();
        HttpClient.getInstance(getContext())
                .managerOrderList(orderStatus, date, area_id, shop_id, rider_id, keyWord, page, this, 1);
    }

    /**
     * 根据校区获取店铺
     */
    private void requestShopListByArea() {
        // Uses area_id as it stands at the time of the call, and the result replaces shopBeanList
        // under tag 3.
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(area_id, 1000, 1, this, 3);
    }

    /**
     * 请求骑手
     */
    private void requestRiderListByArea() {
        // The result arrives under tag 4, where the all-riders entry is added.
        HttpClient.getInstance(getContext()).managerRiderList(area_id, null, this, 4);
    }


    @Override
    public void selectRider(ManagerRider rider) {
        // A rider chosen in the search popup is applied just like a picker choice: the rider is
        // shown and filtered on, the shop filter is cleared, and page 1 is reloaded.
        tvRider.setText(rider.getRealname().trim());
        rider_id = rider.getUser_id();

        shop_id = 0;
        tvStore.setText("");
        requestOnePageOrder();
    }
}
