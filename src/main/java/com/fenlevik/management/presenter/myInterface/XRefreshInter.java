/*
 * Hooks for a screen using SmartRefreshLayout: attach listeners, handle pull-to-refresh and
 * load-more, and mark the layout finished.
 */
package com.fenlevik.management.presenter.myInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface XRefreshInter {

    void XRefreshAddListener(SmartRefreshLayout r);

    void onXRefresh();

    void onXLoadMore();

    void XRefreshComplete(SmartRefreshLayout r);
}
