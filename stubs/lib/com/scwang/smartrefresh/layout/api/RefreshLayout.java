// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the layout as its listeners receive it.
package com.scwang.smartrefresh.layout.api;

/**
 * Has only two of the library interface's many methods, and both are void here, though the
 * library's return the layout.
 */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
