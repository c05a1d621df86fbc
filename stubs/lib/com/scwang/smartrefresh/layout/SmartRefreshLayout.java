// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the pull-down is the support SwipeRefreshLayout's;
// a swipe up while the list shows its end (or, with auto load-more, scrolling to the end) loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true, autoLoadMore = true, refreshNotified, loadingMore;
    private final int touchSlop;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(this::notifyRefresh);
        // The list may sit deeper than the direct child (e.g. inside a LoadingLayout).
        setOnChildScrollUpCallback((parent, child) -> canScroll(-1));
        getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (autoLoadMore && canScroll(-1) && !canScroll(1)) loadMore();
        });
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
        refreshNotified = false;
    }

    @Override
    public void finishLoadMore() {
        // Only the flag is cleared, because this stub has no load-more footer to hide, unlike
        // SmartRefreshLayout.
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY - ev.getY() > touchSlop && !canScroll(1)) loadMore();
                break;
            case MotionEvent.ACTION_UP:
                // A pull released past the threshold has started the spinner: tell the listener now.
                if (isRefreshing()) notifyRefresh();
                break;
        }
        return handled;
    }

    private void notifyRefresh() {
        if (refreshNotified) return;
        refreshNotified = true;
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void loadMore() {
        // No footer or spinner shows while more loads, since the pull-down spinner of
        // SwipeRefreshLayout is the only indicator here.
        if (!enableLoadMore || loadingMore || isRefreshing() || loadMoreListener == null) return;
        loadingMore = true;
        loadMoreListener.onLoadMore(this);
    }

    private boolean canScroll(int direction) {
        View list = findList(this);
        return list != null && list.canScrollVertically(direction);
    }

    /** The outermost visible scrolling view inside. */
    private static View findList(View v) {
        if (v.getVisibility() != VISIBLE) return null;
        if (v instanceof AbsListView || v instanceof ScrollView || v instanceof ScrollingView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
