/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (no registry serves that library):
 * the calls the app makes on a refresh layout and that its listener receives it as. Written from how
 * the app calls it; only those members are here.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {

    /** Starts a refresh as if the user had pulled down: the listener's onRefresh runs. */
    void autoRefresh();

    /** Ends a running refresh. */
    void finishRefresh();

    /** Ends a running load-more. */
    void finishLoadmore();

    /**
     * Returns nothing here, unlike the library, whose setter returns the layout for chaining.
     */
    void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);
}
