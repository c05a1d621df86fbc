/*
 * Keeps a paged list of riders in beanList, shared in place with RiderListAdapter, and handles the
 * adapter's edit and delete taps. Requests use HttpClient with this fragment as callback. Tag 1
 * returns a page of riders and tag 2 confirms a deletion, and after either one dataBack refreshes
 * the adapter and the loading state. Deletion runs in two steps: itemDelete remembers the rider
 * and dialogSure sends the request, so deleteRider links them.
 */
package com.fenlevik.management.view.manager.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerRiderBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.dialog.CommonDialog;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.manager.activity.RiderInfoChangeActivity;
import com.fenlevik.management.view.manager.adapter.RiderListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送员列表, paged. Edit opens RiderInfoChangeActivity with the rider in data_key1 (request code
 * 1, page 1 is reloaded on RESULT_OK); delete asks for confirmation first.
 */
public class RiderListFragment extends BaseFragment implements RiderListAdapter.HomeItemListener {

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private RiderListAdapter riderAdapter;
    private List<ManagerRiderBean> beanList;
    /**
     * Counts from 1; refresh and a successful edit set it back to 1, and load-more raises it.
     */
    private int page = 1;
    /**
     * The rider waiting for the delete confirmation.
     */
    private ManagerRiderBean deleteRider;

    @Override
    public void initView() {
        XRefreshAddListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        riderAdapter = new RiderListAdapter(getContext(), beanList);
        riderAdapter.setItemListener(this);
        lvData.setAdapter(riderAdapter);
        requestRiderList();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_list;
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        requestRiderList();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        page++;
        requestRiderList();
    }

    private void requestRiderList() {
        // Tag 1 routes the reply to the list branch of dataBack.
        HttpClient.getInstance(getContext()).managerRiderInfoList(page, this, 1);
    }

    @Override
    public void itemClick(int position) {
        Intent intent = new Intent(getContext(), RiderInfoChangeActivity.class);
        // The rider travels as an extra, which this overload accepts only because the bean type is
        // Serializable or Parcelable.
        intent.putExtra("data_key1", beanList.get(position));
        startActivityForResult(intent, 1);
    }

    @Override
    public void itemDelete(int position) {
        deleteRider = beanList.get(position);
        CommonDialog deleteDialog = new CommonDialog(getContext());
        deleteDialog.setTitle("是否删除配送员" + deleteRider.getRealname());
        // The fragment is the dialog's listener, so confirming lands in dialogSure below.
        deleteDialog.setDialogClickListener(this);
        deleteDialog.show();
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // deleteRider is the rider remembered by the latest itemDelete; tag 2 sends the result to
        // dataBack.
        HttpClient.getInstance(getContext()).managerDeleteRider(deleteRider.getUser_id(), this, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or any other request code leaves the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            page = 1;
            requestRiderList();
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                List<ManagerRiderBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ManagerRiderBean>>() {
                });
                // Page 1 replaces the list and later pages append; for example, a refresh and then
                // two load-mores requests pages 1, 2 and 3.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(list);
                break;
            case 2:
                showInfo("删除成功");
                // Removes the rider locally by equals, without reloading; deleteRider was taken
                // from beanList itself.
                beanList.remove(deleteRider);
                break;
        }
        // Runs for both tags, so a deletion updates the rows and the empty state just as a page
        // load does.
        riderAdapter.notifyDataSetChanged();
        Tools.showLoading(loading, beanList.size() > 0);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull or load-more indicator once a request is done.
        XRefreshComplete(refresh);
    }
}
