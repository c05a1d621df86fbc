/*
 * Builds the seller home screen, with a grid of shortcut entries, today's and yesterday's sales
 * figures, a pending-order banner, a scrolling notice strip and an invite link. getData fires
 * three requests with codes 1 to 3, and initUserInfo fires a fourth with code 4. dataBack switches
 * on that code to fill the matching views. Grid taps arrive in itemSellerClick by position, so
 * those positions must stay aligned with the home_item_name array and the icon list built in
 * initView. The fragment registers with EventBus in initData, unregisters in onDestroy, and
 * refetches the pending-order count when it receives message type 1002.
 */
package com.fenlevik.management.view.seller.fragment;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.mode.bean.HomeData;
import com.fenlevik.management.mode.bean.HomeItem;
import com.fenlevik.management.mode.bean.InvitationBean;
import com.fenlevik.management.mode.bean.NoticeBean;
import com.fenlevik.management.mode.bean.OrderBean;
import com.fenlevik.management.mode.utils.EventBusUtil;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MyActivityGroup;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.SkipUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.ShareWebActivity;
import com.fenlevik.management.view.common.activity.WebContentActivity;
import com.fenlevik.management.view.common.customview.ShowAllGridView;
import com.fenlevik.management.view.common.dialog.CommonDialog;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.seller.activity.AccountBalanceActivity;
import com.fenlevik.management.view.seller.activity.BindAccountActivity;
import com.fenlevik.management.view.seller.activity.CommentManageActivity;
import com.fenlevik.management.view.seller.activity.ComplaintsActivity;
import com.fenlevik.management.view.seller.activity.HistoryOrderActivity;
import com.fenlevik.management.view.seller.activity.MainActivity;
import com.fenlevik.management.view.seller.activity.StatisticsDataActivity;
import com.fenlevik.management.view.seller.activity.StoreManageActivity;
import com.fenlevik.management.view.seller.adapter.HomeItemAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SetTextI18n is suppressed because several texts are built by concatenating literals with
 * numbers.
 */
@SuppressLint("SetTextI18n")
public class HomeFragment extends BaseFragment implements HomeItemAdapter.HomeItemListener {
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;

    @BindView(R.id.tv_today_turnover)
    TextView tvTodayTurnover;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_today_average_perice)
    TextView tvTodayAveragePerice;
    @BindView(R.id.tv_yesterday_average_perice)
    TextView tvYesterdayAveragePerice;
    @BindView(R.id.tv_yesterday_order)
    TextView tvYesterdayOrder;
    @BindView(R.id.tv_yesterday_turnover)
    TextView tvYesterdayTurnover;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Holds the sentence telling how many orders wait to be handled.
     */
    @BindView(R.id.tv_manager_order_count)
    TextView tvOrderCountWaitDeal;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.ll_seller)
    LinearLayout llSeller;

    /**
     * Last reply to request code 1; it is null until that reply arrives, and the taps that need it
     * return early while it is null.
     */
    private HomeData homeData;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        List<HomeItem> homeItems= new ArrayList<>();
        String[] itemName = this.getResources().getStringArray(R.array.home_item_name );
        List<Integer> itemIcon = new ArrayList<>();
        // Icons by position: entry i pairs with itemName[i], so this list must be at least as long
        // as the name array and keep the same order.
        Collections.addAll(itemIcon, new Integer[]{R.mipmap.wallet, R.mipmap.order, R.mipmap.store, R.mipmap.comment, R.mipmap.statistics, R.mipmap.stamp, R.mipmap.setting, R.mipmap.ic_home_complaint, R.mipmap.out});

        for(int i=0;i<itemName.length;i++) {
            HomeItem item = new HomeItem(itemName[i], itemIcon.get(i));
            homeItems.add(item);
        }
        HomeItemAdapter adapter = new HomeItemAdapter(getContext(), homeItems);
        gvData.setAdapter(adapter);
        adapter.setItemListener(this);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so the fragment gets order events only
        // between those two calls.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The home data has no pages, so only pull-to-refresh is enabled.
        refresh.setEnableLoadMore(false);
        XRefreshAddListener(refresh);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        getData();
    }

    private void getData(){
        HttpClient.getInstance(getContext()).getHomeData(this,1);
        // The pending-order count request uses getCallBack() as its callback instead of this
        // fragment.
        HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(),2);
        HttpClient.getInstance(getContext()).getShopNotice(this,3);
    }

    @OnClick({R.id.ll_wait_order,R.id.tv_no_order,R.id.tv_invite})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_wait_order:
                MainActivity activity =  (MainActivity) getActivity();
                // The cast expects MainActivity as the host; getActivity() is null once the
                // fragment is detached, and then the tab switch is skipped.
                if(activity!=null) activity.clickOrderTab();
                break;
            case R.id.tv_no_order:
                // The page address comes from the request 1 reply, so a tap before that reply
                // arrives does nothing.
                if(homeData==null) return;
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class,"收不到订单",homeData.getOrder_problem());
                break;
            case R.id.tv_invite:
                SkipUtil.getInstance(getContext()).startNewActivity(ShareWebActivity.class);
                break;
        }
    }

    @Override
    public void itemSellerClick(int position) {
        // Positions follow the order of home_item_name, e.g. 4 opens statistics and 8 asks for
        // confirmation to log out.
        switch (position) {
            case 0:
                // The balance screen receives the service charge from the home data, so it cannot
                // open before request 1 has answered.
                if(homeData==null) return;
                SkipUtil.getInstance(getContext()).startNewActivityWithData(AccountBalanceActivity.class,homeData.getService_charge());
                break;
            case 1:
                SkipUtil.getInstance(getContext()).startNewActivity(HistoryOrderActivity.class);
                break;
            case 2:
                SkipUtil.getInstance(getContext()).startNewActivity(StoreManageActivity.class);
                break;
            case 3:
                SkipUtil.getInstance(getContext()).startNewActivity(CommentManageActivity.class);
                break;
            case 4:
                SkipUtil.getInstance(getContext()).startNewActivity(StatisticsDataActivity.class);
                break;
            case 5:
                // The printer page address is the base image URL plus a path and the current
                // user's id as the user_id query parameter.
                final String url = BaseApi.getBaseImageUrl() +"mobile/prints/index?user_id=" +getUserInfo().getUser_id();
                SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class,"打印机列表",url);
                break;
            case 6:
                SkipUtil.getInstance(getContext()).startNewActivity(BindAccountActivity.class);
                break;
            case 7:
                SkipUtil.getInstance(getContext()).startNewActivity(ComplaintsActivity.class);
                break;
            case 8:
                CommonDialog commonDialog = new CommonDialog(getContext());
                commonDialog.setTitle("是否退出登录");
                // When the user confirms, dialogSure in this fragment runs and logs out.
                commonDialog.setDialogClickListener(this);
                commonDialog.show();
                break;
        }
    }

    @Override
    public void dataBack(Object obj, int requestCode) {
        super.dataBack(obj, requestCode);
        switch (requestCode){
            case 1:
                // Kept in homeData for later taps that need the service charge or the
                // order-problem page.
                homeData = (HomeData) MyGsonUtil.getJsonData(obj, HomeData.class);
                tvTodayTurnover.setText(String.valueOf(homeData.getToday().getTotal()));
                tvTodayOrder.setText(String.valueOf(homeData.getToday().getNumber()));
                tvTodayAveragePerice.setText(String.valueOf(homeData.getToday().getAverage()));
                // Yesterday's values get a text prefix, while today's are shown as bare numbers.
                tvYesterdayTurnover.setText("昨日"+homeData.getYesterday().getTotal());
                tvYesterdayOrder.setText("昨日"+homeData.getYesterday().getNumber());
                tvYesterdayAveragePerice.setText("昨日"+homeData.getYesterday().getAverage());
                break;
            case 2:
                List<OrderBean> orderBeanList= MyGsonUtil.getBeanListByData(obj, new TypeToken<List<OrderBean>>(){});
                // A null list leaves the banner as it was.
                if(orderBeanList==null) {
                    return;
                }
                // The banner shows only when at least one order is pending; e.g. with 3 orders the
                // sentence shows 3 in the highlight color between two grey parts.
                llWaitOrder.setVisibility(orderBeanList.size()>0?View.VISIBLE:View.GONE);
                tvOrderCountWaitDeal.setText(Html.fromHtml("<font color='#999999'>您有  </font>" + "<font color='#1b8adb'>" + orderBeanList.size() + "</font><font color='#999999'>个订单待处理</font>"));
                break;
            case 3:
                List<NoticeBean> noticeBeanList = MyGsonUtil.getBeanListByJson(obj,new TypeToken<List<NoticeBean>>(){});
                // With no notices the whole strip is hidden, and no item views are built.
                if(noticeBeanList==null||noticeBeanList.size()==0) {
                    rlNews.setVisibility(View.GONE);
                    return;
                }
                rlNews.setVisibility(View.VISIBLE);
                List<View> views = new ArrayList<>();
                for (int i=0;i<noticeBeanList.size();i++){
                    // One item view per notice, inflated without a parent because the marquee
                    // takes them all as a list.
                    View view =  LayoutInflater.from(getActivity()).inflate(R.layout.news_item_layout,null);
                    TextView tvContent = view.findViewById(R.id.tv_news_content);
                    tvContent.setText(noticeBeanList.get(i).getTitle());
                    views.add(view);
                    // Copies i into a final local so each click handler opens its own notice.
                    final int index = i;
                    tvContent.setOnClickListener(v -> {
                        String url =noticeBeanList.get(index).getJump_url();
                        // A notice without a jump URL ignores taps.
                        if(!TextUtils.isEmpty(url)) SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(WebContentActivity.class,"商家公告",url);
                    } );
                }
                // Replaces whatever the marquee showed before with the new set of notices.
                marqueeView.setViews(views);
                break;
            case 4:
                InvitationBean bean = MyGsonUtil.getBeanByJson(obj,InvitationBean.class);
                // The invite link is shown only when the reply's status is true.
                tvInvite.setVisibility(bean.getStatus()? View.VISIBLE:View.GONE);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    /**
     * 取消刷新
     */
    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refresh);
    }

    /**
     * 退出登录
     */
    @Override
    public void dialogSure() {
        super.dialogSure();
        MyActivityGroup.exitLogin(getActivity());
    }

    /**
     * Fills the header from the stored user info, then asks for the invite status, which comes
     * back as code 4 and controls tvInvite.
     */
    public void initUserInfo() {
        ImageUtil.getInstance().loadCircle(getUserInfo().getHeadimgurl(), imgHead, R.drawable.touxiang);
        tvUserNickName.setText("欢迎您， " + getUserInfo().getRealname());
        HttpClient.getInstance(getContext()).getInviteShareInfo(this,4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            // Type 1002 refetches only the pending-order count, not the whole home data.
            case 1002:
                HttpClient.getInstance(getContext()).requestNewOrderListSize(getCallBack(),2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
