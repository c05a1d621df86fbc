/*
 * Shows the shop's comments in a paged list filtered by one of four tabs, with pull-to-refresh and
 * load-more. Shared state is the filter string type and the page number; requestOnePageData sends
 * both with request code 2. dataBack dispatches on the code: 2 fills the list and tab counts, 3
 * and 4 reload page 1 after a reply is posted or deleted, and 5 opens a detail popup. Replies are
 * typed in an InputPopupWindow whose inputContent callback posts them.
 */
package com.fenlevik.management.view.seller.activity;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.CommentBean;
import com.fenlevik.management.mode.bean.CommentReplyBean;
import com.fenlevik.management.mode.bean.Evaluation;
import com.fenlevik.management.mode.bean.EvaluationInfo;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.fenlevik.management.view.common.pupupWindow.InputPopupWindow;
import com.fenlevik.management.view.seller.adapter.CommentAdapter;
import com.fenlevik.management.view.seller.adapter.ReplyAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class CommentManageActivity extends BaseActivity implements CommentAdapter.AdapterListener, ReplyAdapter.AdapterListener, InputPopupWindow.InputListener {
    @BindView(R.id.rbt_wait_deal)
    RadioButton rbtWaitDeal;
    @BindView(R.id.rbt_good_comment)
    RadioButton rbtGoodComment;
    @BindView(R.id.rbt_middle_comment)
    RadioButton rbtMiddleComment;
    @BindView(R.id.rbt_bad_comment)
    RadioButton rbtBadComment;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private CommentAdapter commentAdapter;
    private List<CommentBean> commentList;
    /**
     * 1-based page; 1 means the next list reply replaces the rows instead of appending.
     */
    private int page = 1;
    /**
     * Starts on the pending filter, matching the wait-deal tab.
     */
    private String type = "pending";
    /**
     * Latest reply popup; kept so the code 3 reply can dismiss it.
     */
    private InputPopupWindow inputPopupWindow;


    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void initView() {
        setTitle("评论管理");
        // no_data_layout becomes the empty view that LoadingLayout can show.
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        commentAdapter = new CommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);
        // true shows the full-screen loading view for the first fetch.
        requestOnePageData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        commentAdapter.setAdapterListener(this);
        // The same activity also receives reply deletions, through deleteReply.
        commentAdapter.setDeleteAdapterListener(this);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.rbt_wait_deal, R.id.rbt_good_comment, R.id.rbt_middle_comment, R.id.rbt_bad_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_wait_deal:
                //等待处理
                type = "pending";
                break;
            case R.id.rbt_good_comment:
                //好评
                type = "good";
                break;
            case R.id.rbt_middle_comment:
                //中评
                type = "medium";
                break;
            case R.id.rbt_bad_comment:
                //差评
                type = "bad";
                break;
        }
        // Going back to page 1 makes the next reply clear the old filter's rows.
        page = 1;
        requestOnePageData(true);
    }


    @Override
    public void dataBack(Object result, int requestCode) {
        super.dataBack(result, requestCode);
        switch (requestCode) {
            case 2:
                //商家评论列表
                Evaluation evaluation = MyGsonUtil.getBeanByJson(result, Evaluation.class);
                List<CommentBean> commentBeans = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(), new TypeToken<List<CommentBean>>() {
                });
                // Tab counts are rewritten on every list reply, so they stay current after replies
                // and deletions.
                rbtWaitDeal.setText("待处理(" + evaluation.getCount().getPending() + ")");
                rbtGoodComment.setText("好评(" + evaluation.getCount().getGood() + ")");
                rbtMiddleComment.setText("中评(" + evaluation.getCount().getMedium() + ")");
                rbtBadComment.setText("差评(" + evaluation.getCount().getBad() + ")");
                // Page 1 replaces the list, and later pages append. For example, after page 1 with
                // 10 rows, page 2 with 5 rows leaves 15.
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(commentBeans);
                commentAdapter.notifyDataSetChanged();
                // Passes whether any rows exist, so the loading area can switch between the list
                // and the empty view.
                Tools.showLoading(loading, commentList.size() > 0);
                break;
            case 3:
                //商家回复
                page = 1;
                requestOnePageData(true);
                inputPopupWindow.dismiss();
                break;
            case 4:
                //删除评论回复
                page = 1;
                requestOnePageData(true);
                break;
            case 5:
                //查看评论详情
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(result, EvaluationInfo.class);
                CommentDetailsPopupWindow window = new CommentDetailsPopupWindow(this);
                window.setEvaluationInfo(evaluationInfo);
                window.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // false keeps the full-screen loading view hidden, since the pull gesture already shows
        // progress.
        requestOnePageData(false);
    }

    /**
     * 加载更多
     */
    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // page is raised before the request is sent, whatever the request returns.
        page++;
        requestOnePageData(false);
    }

    /**
     * 解除刷新
     */
    @Override
    public void finishBack() {
        super.finishBack();
        // Hands the refresh layout to XRefreshComplete so its pull or load indicator can end.
        XRefreshComplete(refresh);
    }

    /**
     * 查看评论详情
     */
    @Override
    public void showDetails(CommentBean bean) {
        // Code 5's reply is shown in CommentDetailsPopupWindow by dataBack.
        HttpClient.getInstance(getContext()).getEvaluationInfo(bean.getComment_id(), this, 5);
    }

    /**
     * 点击回复
     */
    @Override
    public void toReply(CommentBean bean) {
        // A new popup each time; the field then points at the newest one.
        inputPopupWindow = new InputPopupWindow(getActivity());//浮窗
        inputPopupWindow.setDataBean(bean);
        inputPopupWindow.setAdapterListener(this);
        inputPopupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        // Opens the keyboard right away so typing can start without another tap.
        inputPopupWindow.showSoftInput();
    }


    /**
     * 输入内容回调
     *
     * @param content 输入的内容
     * @param bean    回复的CommentBean
     */
    @Override
    public void inputContent(String content, Object bean) {
        // bean is the CommentBean given to the popup in toReply.
        CommentBean commentBean = (CommentBean) bean;
        HttpClient.getInstance(getContext()).shopReply(commentBean.getComment_id(), content, commentBean.getShop_id(), this, 3);
    }

    /**
     * 请求列表数据
     *
     * @param showLoading 是否开启Loading
     */
    private void requestOnePageData(boolean showLoading) {
        if (showLoading) {
            loading.showLoading();
        }
        // Sends the current filter and page; the reply comes back as code 2.
        HttpClient.getInstance(getContext()).getShopEvaluation(type, page, this, 2);
    }

    /**
     * 删除回复
     */
    @Override
    public void deleteReply(CommentReplyBean bean) {
        // Reply, comment and shop ids together identify the reply; code 4 reloads page 1.
        HttpClient.getInstance(getContext()).deleteEvaluationReply(bean.getShop_id(), bean.getComment_id(), bean.getReply_id(), this, 4);
    }


}
