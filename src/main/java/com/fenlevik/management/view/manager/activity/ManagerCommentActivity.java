/*
 * Runs the comment management screen: four radio tabs pick a comment category, and the activity
 * pages through that category's comments from the server into a list. getData sends the current
 * type and page with request tag 1; dataBack replaces or extends the shared commentList depending
 * on the page and refreshes the tab counts. Tapping an item calls showDetails, which requests the
 * comment's detail with tag 2, and dataBack opens it in a popup at the bottom of the screen.
 * Pull-to-refresh and load-more change only page and reuse the same request path.
 */
package com.fenlevik.management.view.manager.activity;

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
import com.fenlevik.management.mode.bean.Evaluation;
import com.fenlevik.management.mode.bean.EvaluationInfo;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.pupupWindow.CommentDetailsPopupWindow;
import com.fenlevik.management.view.manager.adapter.ManagerCommentAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ManagerCommentActivity extends BaseActivity implements ManagerCommentAdapter.AdapterListener {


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
    private ManagerCommentAdapter commentAdapter;
    /**
     * Filled only in place: dataBack clears it for page 1 and appends for later pages, then calls
     * notifyDataSetChanged, so the adapter built in initData keeps seeing this same list.
     */
    private List<CommentBean> commentList;

    /**
     * One-based page sent to the server; reset to 1 on tab change and refresh, and incremented on
     * load-more.
     */
    private int page = 1;

    /**
     * Category filter sent with each list request; set to one of four values by the tab clicks,
     * starting on the pending tab.
     */
    private String type = "pending";

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_manage;
    }

    @Override
    public void initView() {
        setTitle("评论管理");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        commentList = new ArrayList<>();
        commentAdapter = new ManagerCommentAdapter(getContext(), commentList);
        lvData.setAdapter(commentAdapter);

        // The first load passes false, so the loading overlay is not shown for it.
        getData(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        XRefreshAddListener(refresh);
        commentAdapter.setAdapterListener(this);
    }

    /**
     * A tab change resets to page 1 and shows the loading overlay, because the page-1 reply
     * replaces the list with the new category.
     */
    @OnClick({R.id.rbt_wait_deal, R.id.rbt_good_comment, R.id.rbt_middle_comment, R.id.rbt_bad_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_wait_deal:
                type = "pending";
                break;
            case R.id.rbt_good_comment:
                type = "good";
                break;
            case R.id.rbt_middle_comment:
                type = "medium";
                break;
            case R.id.rbt_bad_comment:
                type = "bad";
                break;
        }
        page = 1;
        getData(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void dataBack(Object info, int requestCode) {
        super.dataBack(info, requestCode);
        switch (requestCode) {
            case 1:
                Evaluation evaluation = MyGsonUtil.getBeanByJson(info, Evaluation.class);
                List<CommentBean> commentBeans = MyGsonUtil.getBeanListByJson(evaluation.getComment().getData(),
                        new TypeToken<List<CommentBean>>() {
                        });
                rbtWaitDeal.setText("待处理(" + evaluation.getCount().getPending() + ")");
                rbtGoodComment.setText("好评(" + evaluation.getCount().getGood() + ")");
                rbtMiddleComment.setText("中评(" + evaluation.getCount().getMedium() + ")");
                rbtBadComment.setText("差评(" + evaluation.getCount().getBad() + ")");
                if (page == 1) {
                    commentList.clear();
                }
                commentList.addAll(commentBeans);
                commentAdapter.notifyDataSetChanged();
                // Passes whether the list has any rows, so an empty category can switch to the
                // empty layout set in initView.
                Tools.showLoading(loading, commentList.size() > 0);
                break;
            case 2:
                EvaluationInfo evaluationInfo = MyGsonUtil.getBeanByJson(info, EvaluationInfo.class);
                CommentDetailsPopupWindow popupWindow = new CommentDetailsPopupWindow(this);
                popupWindow.setEvaluationInfo(evaluationInfo);
                // The popup is anchored to the root layout at the bottom of the screen, with no
                // offset.
                popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        getData(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // The page is advanced before the request, so the reply is seen as a later page and
        // appended.
        page++;
        getData(false);
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more indicator of the pull layout.
        XRefreshComplete(refresh);
    }

    /**
     * The parameter hides the loading field, hence this.loading. The request always uses the
     * current type and page.
     */
    private void getData(boolean loading) {
        if (loading) {
            this.loading.showLoading();
        }
        HttpClient.getInstance(getContext()).managerEvaluationList(type, page, this, 1);
    }

    @Override
    public void showDetails(CommentBean bean) {
        HttpClient.getInstance(getContext()).managerEvaluationInfo(bean.getComment_id(), this, 2);
    }
}
