// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
// the 1.x RefreshLayout interface. Everything is the served 2.x interface
// (io.github.scwang90:refresh-layout-kernel) plus the 1.x-typed listener setters.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    com.scwang.smart.refresh.layout.api.RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    com.scwang.smart.refresh.layout.api.RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
