/*
 * Shows the administrator home screen: today's and yesterday's order figures, shop, goods and
 * rider counts, a pending-order banner and a grid of role items. initData and every
 * pull-to-refresh call getHomeData, whose response returns through dataBack with request code 1
 * and fills the views and the grid's list. Tapping the version label sends a version check that
 * returns with code 2 and may open an update dialog. Grid taps arrive in itemManagerClick by item
 * id and open a screen or a logout dialog, whose confirm button reaches dialogSure. finishBack, a
 * base-class callback, completes the refresh.
 */
package com.fenlevik.management.view.manager.fragment;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerHomeData;
import com.fenlevik.management.mode.bean.Version;
import com.fenlevik.management.mode.downapk.InstallUtils;
import com.fenlevik.management.mode.utils.Debug;
import com.fenlevik.management.mode.utils.MyActivityGroup;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.SkipUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.ShareWebActivity;
import com.fenlevik.management.view.common.customview.ShowAllGridView;
import com.fenlevik.management.view.common.dialog.CommonDialog;
import com.fenlevik.management.view.common.dialog.VersionUpDataDialog;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.manager.activity.CustomerManagerActivity;
import com.fenlevik.management.view.manager.activity.ManagerBalanceActivity;
import com.fenlevik.management.view.manager.activity.ManagerCommentActivity;
import com.fenlevik.management.view.manager.activity.ManagerMainActivity;
import com.fenlevik.management.view.manager.activity.ManagerStatisticsDataActivity;
import com.fenlevik.management.view.manager.activity.ManagerStoreListActivity;
import com.fenlevik.management.view.manager.activity.RiderManagerActivity;
import com.fenlevik.management.view.manager.activity.SellerApplyEnterActivity;
import com.fenlevik.management.view.manager.activity.SellerWithdrawalActivity;
import com.fenlevik.management.view.manager.adapter.ManagerHomeItemAdapter;
import com.fenlevik.management.view.seller.activity.ComplaintsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员端首页
 */
@SuppressLint("SetTextI18n")
public class ManagerHomeFragment extends BaseFragment implements ManagerHomeItemAdapter.HomeItemListener, VersionUpDataDialog.DialogClickListener {
    /**
     * The view fields below are filled by ManagerHomeFragment_ViewBinding from the inflated layout
     * and set back to null by its unbind.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_today_amount)
    TextView tvTodayAmount;
    @BindView(R.id.tv_yesterday_amount)
    TextView tvYesterdayAmount;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;
    @BindView(R.id.tv_manager_shop_count)
    TextView tvManagerShopCount;
    @BindView(R.id.tv_manager_goods_count)
    TextView tvManagerGoodsCount;
    @BindView(R.id.tv_manager_rider_count)
    TextView tvManagerRiderCount;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    /**
     * Despite its name, this field is bound to tv_manager_order_count; it shows the pending-order
     * text and is also a click target in onClick that switches to the order tab.
     */
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    /**
     * Backing list shared with itemAdapter; dataBack clears and refills this same instance, so
     * replacing it with a new list would leave the adapter showing stale items.
     */
    private List<ManagerHomeData.AdminRoleBean> homeItemList;
    private ManagerHomeItemAdapter itemAdapter;
    /**
     * Holds the last successfully parsed home response; it stays null until the first one arrives,
     * and grid item 1 reads its balance.
     */
    private ManagerHomeData homeData;

    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_home;
    }

    @Override
    public void initView() {
        // The list must exist before the adapter is built, because the adapter is handed this
        // instance.
        homeItemList = new ArrayList<>();
        itemAdapter = new ManagerHomeItemAdapter(getContext(), homeItemList);
        gvData.setAdapter(itemAdapter);
        // Grid item taps come back to itemManagerClick with the item's id.
        itemAdapter.setItemListener(this);
    }

    @Override
    public void initData() {
        tvUserNickName.setText("欢迎您，管理员");
        tvVersionName.setText("当前版本：" + Tools.getCurrentVersionName());
        getHomeData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only pull-down refresh is used here; the refresh listener is attached by the base-class
        // helper.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // A refresh reissues the same request, so its response is handled by the home-data branch
        // of dataBack.
        getHomeData();
    }

    private void getHomeData() {
        // Request code 1 tags the response so that dataBack routes it to the home-data branch.
        HttpClient.getInstance(getContext()).managerHomeData(this,1);
    }

    @Override
    @OnClick({R.id.tv_invite, R.id.tv_manager_order_count,R.id.tv_version_name})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_invite://邀请
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
            case R.id.tv_manager_order_count://查看全部订单
                // getActivity() returns null once the fragment is detached, so the tab switch is
                // skipped in that case.
                ManagerMainActivity activity = (ManagerMainActivity) getActivity();
                if (activity != null) {
                    activity.clickOrderTab();
                }
                break;
            case R.id.tv_version_name:
                // Request code 2 routes the response to the version branch of dataBack.
                HttpClient.getInstance(getContext()).checkVersion(this, 2);
                break;
        }
    }

    @Override
    public void itemManagerClick(int id) {
        // The ids come from the grid adapter; any id outside 1 to 10 does nothing.
        switch (id) {
            case 1://账户管理
                SkipUtil.getInstance(getContext()).startNewActivityWithData(ManagerBalanceActivity.class, homeData.getBalance());
                break;
            case 2://运营统计
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStatisticsDataActivity.class);
                break;
            case 3://提现审核
                SkipUtil.getInstance(getContext()).startNewActivity(SellerWithdrawalActivity.class);
                break;
            case 4://顾客管理
                SkipUtil.getInstance(getContext()).startNewActivity(CustomerManagerActivity.class);
                break;
            case 5://骑手管理
                SkipUtil.getInstance(getContext()).startNewActivity(RiderManagerActivity.class);
                break;
            case 6://店铺管理
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerStoreListActivity.class);
                break;
            case 7://评论管理
                SkipUtil.getInstance(getContext()).startNewActivity(ManagerCommentActivity.class);
                break;
            case 8://商家入驻申请
                SkipUtil.getInstance(getContext()).startNewActivity(SellerApplyEnterActivity.class);
                break;
            case 9://退出登录
                CommonDialog exitDialog = new CommonDialog(getContext());
                exitDialog.setTitle("是否退出登录");
                // The confirm button of this dialog leads to dialogSure, which logs out.
                exitDialog.setDialogClickListener(this);
                exitDialog.show();
                break;
            case 10://投诉管理
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
        }
    }

    @Override
    public void dataBack(Object object, int which) {
        super.dataBack(object, which);
        switch (which) {
            case 1://首页数据
                Debug.logI("首页：" + object);
                // A failed parse returns early and keeps the previous data with the figures shown
                // on screen.
                ManagerHomeData data = MyGsonUtil.getBeanByJson(object, ManagerHomeData.class);
                if (data == null) {
                    return;
                }
                homeData = data;
                // All six strings start empty, so if is_see_amount is neither 0 nor 1 the six
                // figure views are cleared to blank text.
                String todayAmount="";
                String todayOrder="";
                String todayAverage="";
                String yesterdayAmount="";
                String yesterdayOrder="";
                String yesterdayAverage="";
                // A value of 0 masks every figure with "***", keeping the "昨日" prefix on
                // yesterday's; 1 shows real values, e.g. a yesterday order count of 12 becomes
                // "昨日12".
                if(homeData.getIs_see_amount()==0){
                    todayAmount="***";
                    todayOrder="***";
                    todayAverage="***";
                    yesterdayAmount="昨日***";
                    yesterdayOrder="昨日***";
                    yesterdayAverage="昨日***";
                }else if(homeData.getIs_see_amount()==1){
                    todayAmount=homeData.getToday_order_amount();
                    todayOrder=String.valueOf(homeData.getToday_order_num());
                    todayAverage=homeData.getToday_order_avg();
                    yesterdayAmount="昨日"+homeData.getYesterday_order_amount();
                    yesterdayOrder="昨日"+ String.valueOf(homeData.getYesterday_order_num());
                    yesterdayAverage="昨日"+homeData.getYesterday_order_avg();
                }
                tvTodayAmount.setText(todayAmount);
                tvTodayOrder.setText(todayOrder);
                tvTodayAveragePerice.setText(todayAverage);
                tvYesterdayAmount.setText(yesterdayAmount);
                tvYesterdayOrder.setText(yesterdayOrder);
                tvYesterdayAveragePerice.setText(yesterdayAverage);
                // The shop, goods and rider counts are shown whatever is_see_amount holds.
                tvManagerShopCount.setText(String.valueOf(homeData.getShop_num()));
                tvManagerGoodsCount.setText(String.valueOf(homeData.getGoods_num()));
                tvManagerRiderCount.setText(String.valueOf(homeData.getHorseman_num()));
                // The banner is hidden when the pending count is 0 or less, but its text is still
                // set below.
                llWaitOrder.setVisibility(homeData.getOrder_pending() > 0 ? View.VISIBLE : View.GONE);
                // Builds styled text with the count in a second color; for 3 pending orders it
                // reads "您有  3个订单待处理".
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font><font color='#1b8adb'>" +
                        homeData.getOrder_pending() + "</font><font color='#999999'>个订单待处理</font>"));
                // Clearing before adding replaces the grid items; a null admin_role leaves the
                // grid empty.
                homeItemList.clear();
                if(homeData.getAdmin_role()!=null){
                    homeItemList.addAll(homeData.getAdmin_role());
                }
                itemAdapter.notifyDataSetChanged();
                break;
            case 2:
                Version version= MyGsonUtil.getBeanByJson(object,Version.class);
                // The update dialog opens only when the server's version code is strictly greater;
                // an equal code shows the up-to-date message.
                if(version.getVersion_code() > Tools.getCurrentVersionCode()){
                    VersionUpDataDialog dialog=new VersionUpDataDialog(getContext());
                    dialog.initData(version);
                    // The dialog's update action calls back into startUpDate with the same
                    // version.
                    dialog.setDialogClickListener(this);
                    dialog.show();
                }else {
                    showInfo("当前已是最新版本");
                }
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the pull-to-refresh indicator started by onXRefresh.
        XRefreshComplete(refresh);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Logout is handed the host activity, which may be null if the fragment is detached.
        MyActivityGroup.exitLogin(getActivity());
    }

    /**
     * Starts the download and install of the new package from the version's uri.
     */
    @Override
    public void startUpDate(Version version) {
        //下载新版本
        InstallUtils.updateApk(getActivity(),version.getUri());
    }
}
