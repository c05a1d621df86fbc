/*
 * Shows a paged list of seller entry applications, with pull-to-refresh and load-more. The page
 * field drives each request: refresh resets it to 1, load-more increments it, and every request
 * calls managerApplyList with code 1. dataBack then replaces or appends the results in beanList,
 * which the adapter displays, and finishBack ends the refresh indicator.
 */
package com.fenlevik.management.view.manager.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.SellerApplyBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.manager.adapter.SellerApplyAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerApplyEnterActivity extends BaseActivity {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * The backing list shared with the adapter. It is changed in place, so the adapter sees the
     * new rows after notifyDataSetChanged.
     */
    private List<SellerApplyBean>beanList;
    private SellerApplyAdapter applyAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The page sent with each request; 1 means the first page.
     */
    private int  page=1;

    @Override
    public void initView() {
        setTitle("入驻申请");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList=new ArrayList<>();
        applyAdapter=new SellerApplyAdapter(getContext(),beanList);
        lvData.setAdapter(applyAdapter);
        getApplyList();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_apply_enter;
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page=1;
        getApplyList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        getApplyList();
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type){
            case 1:
                // Type 1 is the request code passed in getApplyList.
                List<SellerApplyBean>list=MyGsonUtil.getBeanListByData(data,new TypeToken<List<SellerApplyBean>>(){});
                // Page 1 replaces the list and later pages append to it. After a refresh, the old
                // rows are cleared before the new page's rows are added.
                if(page==1){
                    beanList.clear();
                }
                beanList.addAll(list);
                applyAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, so that Tools.showLoading can pick the loading
                // layout's state.
                Tools.showLoading(loading,beanList.size()>0);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // The refresh indicator is ended here in the finish callback, rather than in dataBack.
        XRefreshComplete(refresh);
    }

    private void getApplyList(){
        HttpClient.getInstance(getContext()).managerApplyList(page,this,1);
    }
}
