/*
 * Shows revenue statistics for a chosen campus and shop as a seven-point line chart and a paged
 * list, grouped by day, month or year. Every network call goes through HttpClient with this
 * activity as the callback and a request code, and each answer comes back through dataBack. Code
 * 1, whose extra is a String, fills the chart and list; code 2 loads the campuses; code 4 loads
 * the shops of the chosen campus; code 3 opens a detail popup for a tapped row. The fields areaId,
 * shopId, type and page hold the query that requestStatisticsData sends, so each handler sets them
 * before it calls that method.
 */
package com.fenlevik.management.view.manager.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerArea;
import com.fenlevik.management.mode.bean.ManagerShopBean;
import com.fenlevik.management.mode.bean.ManagerStatistics;
import com.fenlevik.management.mode.bean.StatisticalListBean;
import com.fenlevik.management.mode.bean.StatisticsBody;
import com.fenlevik.management.mode.utils.LineChartManager;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.MyTimeUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.pupupWindow.StatisticsInfoPopupWindow;
import com.fenlevik.management.view.manager.adapter.ManagerStatisticsAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerStatisticsDataActivity extends BaseActivity implements ManagerStatisticsAdapter.AdapterListener {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private List<ManagerArea> schoolList;  // 校区
    private List<ManagerShopBean> shopBeanList;  // 店铺
    private ManagerStatisticsAdapter statisticsAdapter;
    private List<StatisticalListBean> beanList;
    /**
     * Picker position of the selected campus, passed back to the picker so it opens on the current
     * choice.
     */
    private int index = 0;
    /**
     * One-based page of the list query; a response for page 1 replaces the list, and a response
     * for any later page is appended to it.
     */
    private int page = 1;
    /**
     * Starts at 0, the same id the synthetic first campus entry carries, and is sent with every
     * statistics request.
     */
    private int areaId;  // 校区ID
    /**
     * Starts at 0 and is reset to 0 on every campus change, which is the id given to the synthetic
     * first shop entry.
     */
    private int shopId; // 店铺ID
    private int shopIndex = 0;
    /**
     * Period sent with the statistics query; the buttons set it to "date", "month" or "year".
     */
    private String type = "date";
    /**
     * Date of the last tapped row, kept until the code 3 response arrives so the popup can show
     * it.
     */
    private String format_date;


    @Override
    public void initView() {
        setTitle("统计数据");
        beanList = new ArrayList<>();
        schoolList = new ArrayList<>();
        // The adapter shares beanList, so clearing or appending to beanList and then calling
        // notifyDataSetChanged refreshes the rows without a new adapter.
        statisticsAdapter = new ManagerStatisticsAdapter(getContext(), beanList);
        statisticsAdapter.setAdapterListener(this);
        lvData.setAdapter(statisticsAdapter);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // areaId and shopId are still 0 here, so the first load uses the same ids as the first
        // entries of both pickers; the campus list follows with code 2.
        requestStatisticsData(true);
        HttpClient.getInstance(getContext()).managerAreaList(ManagerStatisticsDataActivity.this, 2);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manager_statistics_data;
    }

    @OnClick({R.id.rl_area, R.id.rl_shop, R.id.rbt_by_day, R.id.rbt_by_month, R.id.rbt_by_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_by_day:
                type = "date";
                // Each period button resets the page to 1 so the answer replaces the rows instead
                // of being appended to rows of another period.
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_month:
                type = "month";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rbt_by_year:
                type = "year";
                page = 1;
                requestStatisticsData(true);
                break;
            case R.id.rl_area:   // 选择校区
                if (schoolList == null) {
                    return;
                }
                // Picker positions match schoolList indexes, and optionsBack with pickerCode 1
                // maps the chosen position back to a campus.
                List<String> schoolNameList = new ArrayList<>();
                for (int i = 0; i < schoolList.size(); i++) {
                    schoolNameList.add(schoolList.get(i).getAddress());
                }
                PickerViewUtil.showOptionsList("选择区域", schoolNameList, getActivity(),
                        this, index, 1);
                break;
            case R.id.rl_shop:      // 选择店铺
                // The list is null until a campus with shops has been loaded through code 4, and
                // choosing a campus with area id 0 sets it back to null.
                if (shopBeanList == null) {
                    showInfo("请先选择校区");
                } else {
                    // An empty list comes from a code 4 response that had no shops or could not be
                    // parsed.
                    if (shopBeanList.size() < 1) {
                        showInfo("该校区暂无店铺");
                    } else {
                        List<String> shopNameList = new ArrayList<>();
                        for (int i = 0; i < shopBeanList.size(); i++) {
                            shopNameList.add(shopBeanList.get(i).getShop_name());
                        }
                        PickerViewUtil.showOptionsList("选择店铺", shopNameList, getActivity(),
                                ManagerStatisticsDataActivity.this, shopIndex, 2);
                    }
                }
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh reloads page 1 without the full loading view, because the refresh header
        // already shows progress.
        page = 1;
        requestStatisticsData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // Load-more asks for the next page; for example, after two load-mores page is 3 and the
        // answer is appended.
        page++;
        requestStatisticsData(false);
    }

    private void requestStatisticsData(boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) loading.showLoading();
        // Reads areaId, shopId, type and page as they are at call time, so callers must set them
        // first.
        HttpClient.getInstance(getContext()).managerStatistics(areaId, shopId, type, page, ManagerStatisticsDataActivity.this, 1);
    }


    private void requestShopList() {
        // 查询该校区店铺
        HttpClient.getInstance(getContext()).managerGetShopListByAreaId(areaId,
                1000, 1, ManagerStatisticsDataActivity.this, 4);

    }

    @Override
    public void itemClick(StatisticalListBean bean, String type, String format_date) {
        this.format_date = format_date;
        HttpClient.getInstance(getContext()).getManagerStatisticsInfo(areaId, shopId,
                type, format_date, ManagerStatisticsDataActivity.this, 3);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        List<?> list;
        switch (requestCode) {
            case 2:
                list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerArea>>() {
                });
                if (list == null) return;
                schoolList.clear();
                for (Object obj : list) {
                    ManagerArea bean = (ManagerArea) obj;
                    // Only entries whose type is 0 are kept as campuses.
                    if (bean.getType() == 0)  // 取出校区
                        schoolList.add(bean);
                }
                // The entry with area id 0 is put first only when at least one campus exists,
                // which shifts every real campus one position down in the picker.
                if (schoolList.size() > 0) {
                    ManagerArea bean = new ManagerArea();
                    bean.setArea_id(0);
                    bean.setAddress("全部校区");
                    schoolList.add(0, bean);
                    tvSchoolName.setText("全部校区");
                }
                break;

            case 4:
                list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerShopBean>>() {
                });
                // A missing list is stored as empty, so tapping the shop row shows the no-shop
                // message rather than the choose-a-campus message.
                if (list == null) {
                    shopBeanList = new ArrayList<>();
                } else {
                    shopBeanList = (List<ManagerShopBean>) list;
                }
                // A new shop list always clears the shop filter, and the label matches it.
                shopId = 0;
                tvShopName.setText(shopBeanList.size() > 0 ? "全部店铺" : "暂无店铺");
                // For example, three shops give four picker entries, and position 0 (shop id 0)
                // selects no single shop.
                if (shopBeanList.size() > 0) {
                    ManagerShopBean bean = new ManagerShopBean();
                    bean.setShop_id(0);
                    bean.setShop_name("全部店铺");
                    shopBeanList.add(0, bean);
                }
                break;

            case 3: // 统计详情
                List<StatisticsBody> bodyList = MyGsonUtil.getBeanListByJson(data,
                        new TypeToken<List<StatisticsBody>>() {
                        });
                StatisticsInfoPopupWindow pw = new StatisticsInfoPopupWindow(getActivity());
                pw.setDataBean(bodyList, format_date);
                // The popup is anchored to the root layout and shown from the bottom edge.
                pw.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode, Object extra) {
        super.dataBack(data, requestCode, extra);
        List<StatisticalListBean> list;
        if (requestCode == 1) {
            ManagerStatistics bean = MyGsonUtil.getBeanByJson(data, ManagerStatistics.class);
            // The chart is redrawn on every response, including load-more pages.
            initLineChart(bean.getStatistical_chart());   // 赋值折线图
            // Clearing has to come before addAll, or a refresh would append the new first page
            // after the old rows.
            if (page == 1) {
                beanList.clear();
            }
            list = MyGsonUtil.getBeanListByJson(bean.getStatistical_list().getData(), new TypeToken<List<StatisticalListBean>>() {
            });

            beanList.addAll(list);
            statisticsAdapter.notifyDataSetChanged();
            statisticsAdapter.setType((String) extra);
            // Called after the rows are updated, so the loading view switches on whether beanList
            // now has any rows.
            Tools.showLoading(loading, beanList.size() > 0);


        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh layout's pull or load animation when a request ends.
        XRefreshComplete(refresh);
    }

    @Override
    public void optionsBack(String option, int option1pos, int pickerCode) {
        super.optionsBack(option, option1pos);
        // Both pickers change the query, so the list restarts from the first page.
        page = 1;
        switch (pickerCode) {
            case 1:
                index = option1pos;
                tvSchoolName.setText(schoolList.get(option1pos).getAddress());
                areaId = schoolList.get(option1pos).getArea_id();
                // Area id 0 means no single campus: the shop list is dropped so the shop row asks
                // for a campus first, and the shop label is reset.
                if (areaId == 0) {
                    shopId = 0;
                    requestStatisticsData(true);
                    shopBeanList = null;
                    tvShopName.setText("全部店铺");
                    shopIndex = option1pos;
                } else {
                    // A real campus gets its statistics at once with no shop filter, and its shop
                    // list is then loaded through code 4.
                    shopId = 0;
                    requestStatisticsData(true);
                    requestShopList();
                }
                break;

            case 2: // 选择店铺
                shopIndex = option1pos;
                tvShopName.setText(shopBeanList.get(option1pos).getShop_name()); // 设置点击店铺名称
                // The shop at position 0 has id 0, so choosing it removes the shop filter again.
                shopId = shopBeanList.get(option1pos).getShop_id();
                requestStatisticsData(true);
                break;
        }

    }

    /**
     * Draws the chart only when at least seven points arrived, otherwise the previous chart stays;
     * only the first seven totals are used.
     */
    private void initLineChart(List<ManagerStatistics.StatisticalChartBean> statisticalChart) {
        float[] floatData = new float[7];
        if (statisticalChart.size() < 7) return;

        for (int i = 0; i < 7; i++) {
            floatData[i] = (float) statisticalChart.get(i).getTotal_amount();
        }
        List<String> xNameList = new ArrayList<>();
        for (int i = 0; i < 7; i++)
            xNameList.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(statisticalChart.get(i).getDay())));
        LineChartManager.setLineName("七日营收");
        LineData lineData = LineChartManager.initSingleLineChart(this, 7, xNameList, floatData);
        LineChartManager.initDataStyle(lineChart, lineData);
    }
}
