/*
 * Shows shop statistics: a revenue line chart above two tabbed fragments, revenue and goods, that
 * swap visibility in one container. initData requests the store list (order 1). Its reply builds
 * the picker's store list with an extra all-stores entry first and selects that entry. Selecting a
 * store, either at load or through the picker, updates the name and logo, hands the store to both
 * fragments and requests weekly statistics (order 2). The weekly reply redraws the chart.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.bean.StatisticalBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.LineChartManager;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.MyTimeUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.seller.fragment.GoodsStatisticsFragment;
import com.fenlevik.management.view.seller.fragment.IncomeStatisticsFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计数据
 */
public class StatisticsDataActivity extends BaseActivity {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private List<ShopBean> shopBeanList;
    private ShopBean currentShopBean;
    /**
     * Fragments in tab order: index 0 is revenue and index 1 is goods, matching the tab positions
     * and currentTabIndex.
     */
    private List<Fragment> fragments;
    /**
     * currentTabIndex is the fragment now shown. storeIndex is the picker row to preselect, where
     * 0 is the all-stores entry once the list has loaded.
     */
    private int currentTabIndex, index, storeIndex=0;
    private IncomeStatisticsFragment incomeStatisticsFragment;
    private GoodsStatisticsFragment goodsStatisticsFragment;
    @Override
    protected int getLayout() {
        return R.layout.activity_statistics_data;
    }

    @Override
    public void initView() {
        setTitle("统计数据");
        fragments = new ArrayList<>();
        incomeStatisticsFragment = new IncomeStatisticsFragment();
        goodsStatisticsFragment = new GoodsStatisticsFragment();
        // Both fragments are added to the same container at once and the goods one is hidden, so
        // tab switches only toggle visibility.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!incomeStatisticsFragment.isAdded()) {
            transaction.add(R.id.fragment_container4, incomeStatisticsFragment);
            fragments.add(incomeStatisticsFragment);
        }
        if (!goodsStatisticsFragment.isAdded()) {
            transaction.add(R.id.fragment_container4, goodsStatisticsFragment);
            fragments.add(goodsStatisticsFragment);
        }
        transaction.show(incomeStatisticsFragment).hide(goodsStatisticsFragment);
        transaction.commit();
        tabLayout.addTab(tabLayout.newTab().setText("营收统计"));
        tabLayout.addTab(tabLayout.newTab().setText("商品统计"));
        setTabLayoutMargin(tabLayout,60,60);
        // The activity itself receives tab selections in onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        HttpClient.getInstance(getContext()).getStoreList(this,1);
    }

    @OnClick(R.id.ll_store)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_store:
                List<String> storeNameList = new ArrayList<>();
                // Picker names are built from shopBeanList in order, so the position returned to
                // optionsBack indexes that same list.
                for (int i = 0; i < shopBeanList.size(); i++) {
                    storeNameList.add(shopBeanList.get(i).getShop_name());
                }
                if (storeNameList.size()>0) {
                    PickerViewUtil.showOptionsList("选择店铺", storeNameList, getActivity(), this, storeIndex);
                } else {
                    showInfo("暂无店铺");
                }
                break;
        }
    }

    @Override
    public void dataBack(Object object, int order) {
        super.dataBack(object, order);
        switch (order){
            case 1:
                List<ShopBean> requestList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ShopBean>>() {
                });
                // A null parse leaves the previous store list untouched.
                if (requestList==null) {
                    return;
                }
                shopBeanList.clear();
                // The all-stores entry gets only a name and no shop id, and it is added only when
                // at least one store came back. An empty reply leaves shopBeanList empty, so the
                // picker shows the no-stores message instead.
                if (requestList.size()>0) {
                    ShopBean shopBean = new ShopBean();
                    shopBean.setShop_name("全部店铺");
                    currentShopBean = shopBean;
                    tvStoreName.setText(currentShopBean.getShop_name());
                    loadShopLogo();
                    incomeStatisticsFragment.setShopBean(currentShopBean);
                    goodsStatisticsFragment.setShopBean(currentShopBean);
                    // Statistics for the all-stores entry are requested right away, before the
                    // real stores are appended.
                    getWeekStatistics();
                    shopBeanList.add(shopBean);
                }
                shopBeanList.addAll(requestList);
                break;
            case 2:
                List<StatisticalBean> statisticalBeanList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<StatisticalBean>>() {
                });
                if (statisticalBeanList==null) {
                    return;
                }
                initLineChart(statisticalBeanList);
                break;
        }
    }

    @Override
    public void optionsBack(String content, int position) {
        super.optionsBack(content, position);
        tvStoreName.setText(content);
        storeIndex = position;
        // Position 0 selects the all-stores entry; later positions select the real stores in
        // server order.
        currentShopBean = shopBeanList.get(position);
        tvStoreName.setText(currentShopBean.getShop_name());
        loadShopLogo();
        incomeStatisticsFragment.setShopBean(currentShopBean);
        goodsStatisticsFragment.setShopBean(currentShopBean);
        getWeekStatistics();
    }

    private void loadShopLogo() {
        // A missing or empty logo falls back to the default shop drawable.
        if (!TextUtils.isEmpty(currentShopBean.getLogo())) {
            ImageUtil.getInstance().loadCircle(currentShopBean.getLogo(), imgStoreLogo,R.drawable.ic_shop_default);
        } else {
            ImageUtil.getInstance().loadCircleResource(R.drawable.ic_shop_default, imgStoreLogo);
        }
    }
    private void getWeekStatistics() {
        HttpClient.getInstance(getContext()).getWeekStatistics(currentShopBean.getShop_id(), this, 2);
    }
    private void initLineChart(List<StatisticalBean> statisticalBeanList) {
        // One chart point per returned day: y is total_amount and x is the day reformatted by
        // MyTimeUtil. For example, three beans give three points.
        int weekCount = statisticalBeanList.size();
        // 点的个数
        float[] yData = new float[weekCount];
        for (int i = 0; i < weekCount; i++) {
            yData[i] = (float) statisticalBeanList.get(i).getTotal_amount();
        }
        List<String> xDataList = new ArrayList<>();
        for (int i = 0; i < weekCount; i++) {
            xDataList.add(MyTimeUtil.getMMDD(MyTimeUtil.getYYMMDDLByString(statisticalBeanList.get(i).getDay())));
        }
        LineChartManager.setLineName("七日营收");
        // LineChartManager builds the line data from the point count, labels and values, then
        // applies it with styling to lineChart.
        LineData data = LineChartManager.initSingleLineChart(this, weekCount, xDataList, yData);
        LineChartManager.initDataStyle(lineChart,data);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        // Tab positions map straight to fragment indexes; any other position keeps the previous
        // index.
        switch (tab.getPosition()) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
        }
        //当点击的不是；当前的Tab
        if (currentTabIndex != index) {
            // Reselecting the shown tab changes nothing. Otherwise the old fragment is hidden and
            // the new one is shown, and the new one is added to the container only if it is not
            // yet attached.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            //当前Fragment隐藏
            transaction.hide(fragments.get(currentTabIndex));
            //是否添加了Fragment
            if (!fragments.get(index).isAdded()) {
                transaction.add(R.id.fragment_container4, fragments.get(index));
            }
            //显示新的Tab上Fragment
            transaction.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        // Recorded after the swap so the next selection knows which fragment to hide.
        currentTabIndex = index;
    }
}
