// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): called when the user pulls past the end of the list.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
