/*
 * Base screen for the app: onCreate installs a shared layout with a title bar and a content
 * container, inflates the subclass's getLayout() into the container, binds views, then calls
 * initView, initData and initListener in that order. The title-bar helpers switch the visibility,
 * text and listeners of the back image, left text, title and right text or image. The back image
 * finishes the screen unless isFinish is false. Many callback interfaces get empty or minimal
 * defaults, so subclasses override only what they need, and leaving the screen closes the keyboard
 * and the shared dialog.
 */
package com.fenlevik.management.view.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.AccountInfo;
import com.fenlevik.management.mode.bean.ManagerInfo;
import com.fenlevik.management.mode.bean.UserInfo;
import com.fenlevik.management.mode.utils.BoardUtil;
import com.fenlevik.management.mode.utils.DialogUtil;
import com.fenlevik.management.mode.utils.EventBusUtil;
import com.fenlevik.management.mode.utils.ImmersionBarUtil;
import com.fenlevik.management.mode.utils.MyActivityGroup;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.myInterface.DataCallBack;
import com.fenlevik.management.presenter.myInterface.InitInter;
import com.fenlevik.management.presenter.myInterface.PickerBack;
import com.fenlevik.management.presenter.myInterface.XRefreshInter;
import com.fenlevik.management.view.common.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, DataCallBack,
        InitInter, XRefreshInter, CommonDialog.DialogClickListener, PickerBack, TabLayout.OnTabSelectedListener, TextWatcher {

    private TextView tvTitle, tvLeft, tvRight;
    private ImageView imgBack, imgRight;
    private RelativeLayout title_bar;

    /**
     * activity, context, callBack and clickListener all hold this instance, typed for their
     * getters; they stay null until init runs.
     */
    private Activity activity;
    private Context context;
    private DataCallBack callBack;
    private View.OnClickListener clickListener;
    private LinearLayout contentLayout;

    /**
     * When false, finishBack leaves the shared DialogUtil dialog open; changed through
     * setDisDialog.
     */
    private boolean disMiss = true;
    /**
     * When false, tapping the back image calls dealDataThenFinishActivity instead of finishing.
     */
    public boolean isFinish = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout must contain content_layout and every title view, because init and
        // initTitleBar use them without null checks.
        setContentView(R.layout.activity_base);
        init();
    }

    public void init() {
        context = this;
        activity = this;
        callBack = this;
        clickListener = this;
        MyActivityGroup.addActivity(this);

        contentLayout = findViewById(R.id.content_layout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The title bar is wired before the subclass content exists, so initView can already call
        // hideTitleBar or setTitle.
        initTitleBar();
        // Inflating with a null parent ignores the XML root's layout params; the MATCH_PARENT
        // params given to addView make the content fill the container.
        View content = LayoutInflater.from(this).inflate(getLayout(), null);

        contentLayout.addView(content, params);
        // Binding must follow addView, or required views in the subclass layout would not be
        // found.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    public void initTitleBar() {
        title_bar = findViewById(R.id.title_bar);
        imgBack = findViewById(R.id.img_back);
        tvLeft = findViewById(R.id.tv_left);
        tvTitle = findViewById(R.id.tv_title);
        imgRight = findViewById(R.id.img_right);
        tvRight = findViewById(R.id.tv_right);
        // All four title views report to onClick, but it only handles img_back; taps on the others
        // do nothing unless a subclass overrides onClick or supplies its own listener.
        imgBack.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
    }

    @Override
    public void setTitle(int titleId) {
        tvTitle.setText(getString(titleId));
    }

    /**
     * Shows the bar and hides the right image, then uses a white background with dark title text;
     * the int overload below does the same with a string resource.
     */
    public void setWhiteBarTitle(String title) {
        showTitleBar();
        hideImageRight();
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(title);
    }

    public void setWhiteBarTitle(int title) {
        showTitleBar();
        hideImageRight();
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        tvTitle.setTextColor(getResources().getColor(R.color.text_color_deep_black));
        tvTitle.setText(getString(title));
    }

    /**
     * Makes the back image visible; the right text becomes INVISIBLE, so it keeps its space and
     * the title stays in place.
     */
    public void setTitle(String title) {
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.VISIBLE);
    }

    /**
     * Same as setTitle(String), except the back image is hidden but still takes its space.
     */
    public void setTitleNotBack(String title) {
        showTitleBar();
        hideImageRight();
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText(title);
        imgBack.setVisibility(View.INVISIBLE);
    }

    public void showTitleBar() {
        if (title_bar.getVisibility() != View.VISIBLE) {
            title_bar.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitleBar() {
        if (title_bar.getVisibility() != View.GONE) {
            title_bar.setVisibility(View.GONE);
        }
    }

    /**
     * Puts text where the back image was; this click goes to onClick, which ignores tv_left, so
     * use the overload below to attach an action.
     */
    public void showLeftText(String title) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(title);
        tvLeft.setOnClickListener(this);
    }

    public void showLeftText(String title, View.OnClickListener clickListener) {
        imgBack.setVisibility(View.GONE);
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(title);
        tvLeft.setOnClickListener(clickListener);
    }

    public void hideImageBack() {
        imgBack.setVisibility(View.INVISIBLE);
    }

    public void hideTitleRight() {
        tvRight.setVisibility(View.INVISIBLE);
    }

    public void hideImageRight() {
        imgRight.setVisibility(View.GONE);
    }

    public void showTitleRightBt(String title) {
        tvRight.setText(title);
        tvRight.setVisibility(View.VISIBLE);
    }


    public void enableRightBt(boolean enabled) {
        tvRight.setEnabled(enabled);
    }

    public void showTitleRightBt(String title, View.OnClickListener clickListener) {
        tvRight.setText(title);
        tvRight.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.GONE);
        tvRight.setOnClickListener(clickListener);
    }

    /**
     * Swaps the right text for an image; only this overload sets the image's click listener.
     */
    public void showImageRight(int resId, View.OnClickListener clickListener) {
        tvRight.setVisibility(View.GONE);
        imgRight.setImageDrawable(getContext().getResources().getDrawable(resId));
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setOnClickListener(clickListener);
    }

    public void showImageRight(int resId) {
        tvRight.setVisibility(View.GONE);
        imgRight.setImageDrawable(getContext().getResources().getDrawable(resId));
        imgRight.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题背景色
     */
    public void setTopBarBgColor(int colorId) {
        // colorId must be a color resource id, not a color value; it is resolved through the
        // resources.
        title_bar.setBackgroundColor(getActivity().getResources().getColor(colorId));
    }

    /**
     * Called by the back image when isFinish is false; empty here, so back does nothing unless a
     * subclass overrides it.
     */
    public void dealDataThenFinishActivity() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            // Finishes first, then closes the soft keyboard for this activity.
            if (isFinish) {
                finish();
                BoardUtil.closeBoardInActivity(getActivity());
            } else {
                dealDataThenFinishActivity();
            }
        }
    }

    /**
     * 初始化布局view
     */
    protected abstract int getLayout();

    @Override
    public void dataBack(Object data, int code) {
    }

    @Override
    public void dataBack(Object data, int code, Object type) {
    }

    @Override
    public void errorBack(String error_msg) {
        // Only dismisses the shared dialog; the error message is not shown here.
        DialogUtil.getInstance().disMissDialog();
    }

    @Override
    public void failBack(Object data, int code) {

    }

    @Override
    public void optionCancel(int code) {
    }

    @Override
    public void optionsBack(String data, int position) {

    }

    @Override
    public void optionsBack(String data, int position, int code) {

    }

    @Override
    public void optionsTimeBack(long time) {

    }

    @Override
    public void optionsTimeBack(long time, int type) {

    }

    @Override
    public void exitLogin() {
        MyActivityGroup.exitLogin(getActivity());
    }

    @Override
    public void finishBack() {
        // With setDisDialog(false), a completed request leaves the shared dialog on screen.
        if (disMiss) {
            DialogUtil.getInstance().disMissDialog();
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void XRefreshAddListener(SmartRefreshLayout refreshLayout) {
        // A null layout is ignored, so screens without a refresh layout may call this freely.
        if (refreshLayout == null) {
            return;
        }
        // Loading more happens only on an explicit pull; both gestures go to onXRefresh and
        // onXLoadMore, which do nothing here.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> onXRefresh());

        refreshLayout.setOnLoadMoreListener(refreshlayout -> onXLoadMore());
    }

    @Override
    public void XRefreshComplete(SmartRefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        // Both are finished whichever gesture was active, so one call resets the layout in either
        // case.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onXRefresh() {

    }

    @Override
    public void onXLoadMore() {
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public DataCallBack getCallBack() {
        return callBack;
    }

    public void showInfo(String info) {
        Tools.ShowInfo(info);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setTabLayoutMargin(TabLayout tabLayout, int margin1, int margin2) {
        if (tabLayout == null) return;
        // post queues the indicator change on the tab layout's UI thread, so it runs after the
        // current layout work instead of during it.
        tabLayout.post(() -> Tools.setIndicator(tabLayout, margin1, margin2));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * 清除fragment旧数据
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Removing the saved fragment state under this key means a recreated activity does not
        // restore its old fragments.
        outState.putParcelable("android:support:fragments", null);
    }

    public void setFitsSystemWindows(boolean fitsSystemWindows) {
        // Affects only the content container; the title bar is not changed.
        contentLayout.setFitsSystemWindows(fitsSystemWindows);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void dialogSure(Object data, int type) {
    }

    @Override
    public void dialogSure(Object data) {

    }

    @Override
    public void dialogCancel() {

    }

    @Override
    public void dialogSure() {

    }

    @Override
    public void dialogSure(int order) {

    }

    /**
     * Each of these getters reads afresh from PreferencesHelper on every call; nothing is cached
     * here.
     */
    public AccountInfo getAccountInfo() {
        return PreferencesHelper.getInstance().getAccountInfo();
    }

    public UserInfo getUserInfo() {
        return PreferencesHelper.getInstance().getUserInfo();
    }

    public ManagerInfo getMangerInfo() {
        return PreferencesHelper.getInstance().getManagerInfo();
    }

    public void setDisDialog(boolean dis) {
        disMiss = dis;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void refreshData() {
        // Posts event code 1000 with true; refreshDataByType posts the caller's code instead.
        new EventBusUtil<Boolean>().post(1000, true);
    }

    public void refreshDataByType(int type) {
        new EventBusUtil<Boolean>().post(type, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the immersion bar state for this activity after the framework's own teardown.
        ImmersionBarUtil.destroy(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the keyboard and shared dialog on stop keeps them from staying up while this
        // screen is in the background.
        BoardUtil.closeBoardInActivity(getActivity());
        DialogUtil.getInstance().disMissDialog();
    }
}
