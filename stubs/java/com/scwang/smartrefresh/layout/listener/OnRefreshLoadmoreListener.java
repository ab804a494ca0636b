/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadmoreListener (no registry serves that
 * library): told when a refresh or a load-more starts. Written from how the app uses it.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
