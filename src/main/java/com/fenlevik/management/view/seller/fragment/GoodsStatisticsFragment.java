/*
 * Shows a paged list of per-goods sales statistics for one shop, filtered by a time range and a
 * sort order picked from two option pickers. Picker choices arrive in optionsBack, which maps the
 * chosen position to a request key, resets to the first page and reloads. Pull-to-refresh also
 * resets the page, while load-more advances it. Every request goes through requestGoodsStatistics,
 * which refuses to run until a shop has been set through setShopBean. The reply comes back in
 * dataBack under request code 1, where page 1 replaces the list and later pages are appended to
 * it.
 */
package com.fenlevik.management.view.seller.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.GoodsStatistical;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.seller.adapter.GoodsStatisticsAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsStatisticsFragment extends BaseFragment{
    @BindView(R.id.tv_by_days)
    TextView tvByDays;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Display labels for the two pickers, matched by position with timeLabelKeyList and
     * sortLabelKeyList, so the label and key arrays must keep the same order and length.
     */
    private List<String> timeLabelList;
    private List<String> sortLabelList;
    /**
     * Backing list shared with the adapter; it is only changed in place and the adapter notified,
     * so the adapter keeps seeing the same list object.
     */
    private List<GoodsStatistical> goodsStatisticalList;
    private GoodsStatisticsAdapter goodsStatisticsAdapter;

    /**
     * Current picker selections, handed back to the picker so it opens on the last choice.
     */
    private int timeIndex =0;
    private int sortIndex =0;
    private List<String> timeLabelKeyList;
    private List<String> sortLabelKeyList;
    /**
     * Request parameters sent with every call; these defaults hold until the user picks an option.
     */
    private String type = "date";
    private String orderby ="total_num";
    /**
     * 1-based page number; when it is 1, the next reply replaces the list instead of appending to
     * it.
     */
    private int page = 1;
    /**
     * Null until setShopBean is called; requests are refused while it is null.
     */
    private ShopBean shopBean;

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods_statistics;
    }

    @Override
    public void initView() {
        XRefreshAddListener(refresh);
        // Layout the loading container uses for its empty state.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        goodsStatisticalList = new ArrayList<>();
        goodsStatisticsAdapter =new GoodsStatisticsAdapter(getContext(),goodsStatisticalList);
        lvData.setAdapter(goodsStatisticsAdapter);
        // Arrays.asList gives fixed-size lists backed by the resource arrays, which is enough here
        // because they are only read by index.
        timeLabelList= Arrays.asList(getResources().getStringArray(R.array.statistics_by_time));
        sortLabelList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_sort));
        timeLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_time_key));
        sortLabelKeyList = Arrays.asList(getResources().getStringArray(R.array.statistics_by_sort_key));
    }


    @OnClick({R.id.tv_by_days, R.id.tv_sale_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_by_days:
                // The last argument (1 for time, 2 for sort) comes back as code in optionsBack
                // and selects which filter changed.
                PickerViewUtil.showOptionsList("商品统计",timeLabelList, getActivity(),this,timeIndex,1);
                break;
            case R.id.tv_sale_count:
                PickerViewUtil.showOptionsList("商品统计",sortLabelList, getActivity(),this,sortIndex,2);
                break;
        }
    }

    @Override
    public void optionsBack(String options, int index,int code) {
        super.optionsBack(options, index,code);
        switch (code){
            case 1:
                tvByDays.setText(options);
                timeIndex=index;
                // Turns the picked position into the server key, e.g. index 2 takes the third
                // entry of statistics_by_time_key.
                type = timeLabelKeyList.get(timeIndex);
                break;
            case 2:
                tvSaleCount.setText(options);
                sortIndex=index;
                orderby = sortLabelKeyList.get(sortIndex);
                break;
        }
        // Any filter change starts over at page 1 so dataBack drops the old rows, and the full
        // loading view is shown.
        page = 1;
        requestGoodsStatistics(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Pull-to-refresh reloads from page 1 but passes false, so the loading view is not shown
        // over the list.
        page=1;
        requestGoodsStatistics(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is advanced before the request so dataBack appends, e.g. going from page 1 to
        // page 2 keeps the existing rows and adds the new ones below.
        page++;
        requestGoodsStatistics(false);
    }


    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh or load-more indicator once the request finishes.
        XRefreshComplete(refresh);
    }

    /**
     * Choosing a shop resets paging and loads that shop's statistics with the loading view.
     */
    public void setShopBean(ShopBean shopBean) {
        this.shopBean = shopBean;
        page = 1;
        requestGoodsStatistics(true);
    }

    private void requestGoodsStatistics(boolean isShowLoading){
        // Without a shop there is nothing to query, so a prompt is shown and no request is sent.
        if(shopBean==null){
            showInfo("请选择店铺");
            return;
        }
        if(isShowLoading)loading.showLoading();
        // The current type, orderby and page values go out with request code 1, and this fragment
        // receives the reply.
        HttpClient.getInstance(getContext()).getGoodsStatistics(shopBean.getShop_id(),type,orderby,page,this,1);
    }

    @Override
    public void dataBack(Object obj, int requestCode) {
        super.dataBack(obj, requestCode);
        switch (requestCode){
            case 1:
                List<GoodsStatistical> goodsStatisticals =MyGsonUtil.getBeanListByData(obj, new TypeToken<List<GoodsStatistical>>(){});
                // Only the first page clears earlier rows; later pages append to them.
                if(page==1) goodsStatisticalList.clear();
                goodsStatisticalList.addAll(goodsStatisticals);
                goodsStatisticsAdapter.notifyDataSetChanged();
                // The flag is true only when the accumulated list has rows, so it reflects the
                // whole list and not just this page.
                Tools.showLoading(loading,goodsStatisticalList.size()<=0?false:true);
                break;
        }
    }
}
