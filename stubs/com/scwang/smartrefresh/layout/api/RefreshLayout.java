// Stand-in for SmartRefreshLayout 1.1 (not served): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The refresh container as the listeners see it. SmartRefreshLayout is the only implementation.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Moves the header down by this many dp from the top edge. */
    RefreshLayout setHeaderInsetStart(float insetDp);

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    /** Ends the running refresh after the delay (ms), unless it has ended before then. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    /** Ends the running load-more after the delay (ms), unless it has ended before then. */
    RefreshLayout finishLoadMore(int delayed);

    /** Ends the running load-more; no further load-more starts until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
