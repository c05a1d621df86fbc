/*
 * Shows a paged list of a shop's earnings statistics, grouped by day, month or year, and opens a
 * detail popup when a row is tapped. A shop must be supplied through setShopBean first; until then
 * every list request stops with a prompt. List requests go out with request code 1 and row-detail
 * requests with code 2; the replies arrive through the two dataBack overloads, which fill the list
 * or show the popup. The fields type, page and format_date carry state between the click, refresh
 * and load-more handlers and the reply handlers.
 */
package com.fenlevik.management.view.seller.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.bean.StatisticalBean;
import com.fenlevik.management.mode.bean.StatisticsBody;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.customview.ShowAllListView;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.fenlevik.management.view.seller.adapter.IncomeStatisticsAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class IncomeStatisticsFragment extends BaseFragment implements IncomeStatisticsAdapter.AdapterListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.radio_gp)
    RadioGroup radioGroup;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    /**
     * The same list instance is handed to the adapter in initData, so the reply handler changes it
     * in place and never replaces it.
     */
    private List<StatisticalBean> beanList;
    private IncomeStatisticsAdapter statisticsAdapter;
    private ShopBean shopBean;//店铺信息
    /**
     * The grouping sent with each list request; its default, "date", matches the by-day button.
     */
    private String type = "date";
    /**
     * The page number starts at 1; a reply for page 1 replaces the list, and any later page is
     * appended to it.
     */
    private int page = 1;
    /**
     * Saved in itemClick so the code-2 reply can pass the tapped row's date to the popup.
     */
    private String format_date;

    @Override
    public void initView() {
        // Sets the layout that the loading container uses for its empty state.
        loading.setEmpty(R.layout.no_data_layout);
        XRefreshAddListener(refresh);
        refresh.setEnableAutoLoadMore(true);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        statisticsAdapter = new IncomeStatisticsAdapter(getContext(), beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_income_statistics;
    }

    /**
     * For example, tapping the by-month button sets type to "month", resets page to 1 and reloads
     * with the loading overlay shown.
     */
    @OnClick({R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_by_day:
                type = "date";
                break;
            case R.id.rbt_by_month:
                type = "month";
                break;
            case R.id.rbt_by_year:
                type = "year";
                break;
        }
        // A new grouping starts a fresh list, so paging restarts; the old rows are cleared only
        // when the page-1 reply arrives.
        page = 1;
        requestEarningsStatistics(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestEarningsStatistics(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page advances before the request, so if page 2 is loaded, the next load-more asks
        // for page 3 and its rows are appended.
        page++;
        requestEarningsStatistics(false);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // When the base class reports finishBack, this stops the refresh and load-more indicators.
        XRefreshComplete(refresh);
    }

    /**
     * 设置店铺信息
     */
    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
        // Loads statistics for the newly chosen shop from page 1 with the overlay shown.
        page = 1;
        requestEarningsStatistics(true);
    }

    private void requestEarningsStatistics(boolean loadingShow) {
        // With no shop selected, no request is sent; the user is prompted to choose a shop and the
        // page value stays as it is.
        if (shopBean == null) {
            showInfo("请选择店铺");
            return;
        }
        if (loadingShow) loading.showLoading();
        // Request code 1 tags the reply so the three-argument dataBack treats it as list data.
        HttpClient.getInstance(getContext()).getEarningsStatistics(shopBean.getShop_id()
                , type, page, this, 1);
    }

    @Override
    public void itemClick(StatisticalBean bean
            , String statisticsType//统计类型
            , String format_date//格式化以后的时间
    ) {
        // Stored before the request so the value is still available when the asynchronous reply
        // opens the popup.
        this.format_date = format_date;

        // Request code 2 marks this as a detail query for a single row, keyed by the statistics
        // type and formatted date from the adapter.
        HttpClient.getInstance(getContext())
                .getSellerStatisticsInfo(shopBean.getShop_id(), statisticsType,
                        format_date, this, 2);

    }

    @Override
    public void dataBack(Object object, int request_code) {
        super.dataBack(object, request_code);
        // Code-2 replies are parsed with getBeanListByJson, while list replies use
        // getBeanListByData, and each reply opens a new popup at the bottom of llRoot.
        if (request_code == 2) {
            List<StatisticsBody> bodyList = MyGsonUtil.getBeanListByJson(object,
                    new TypeToken<List<StatisticsBody>>() {
                    });
            StatisticsInfoPopupWindow infoPopupWindow = new StatisticsInfoPopupWindow(getActivity());
            infoPopupWindow.setDataBean(bodyList,format_date);
            infoPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void dataBack(Object object, int request_code, Object type) {
        super.dataBack(object, request_code, type);
        // The third argument is cast to String and passed to the adapter as the grouping type for
        // the rows.
        if (request_code == 1) {//查询收益统计
            List<StatisticalBean> list = MyGsonUtil.getBeanListByData(object,
                    new TypeToken<List<StatisticalBean>>() {
                    });
            // Clearing only on page 1 lets a refresh or regroup replace the rows, while pages 2, 3
            // and so on are added after the existing ones.
            if (page == 1) beanList.clear();
            beanList.addAll(list);
            statisticsAdapter.setType((String) type);
            // Passes whether the combined list has any rows, so an empty first page and a
            // non-empty one lead to different loading states.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }
}
