// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (com.lcodecore.tkrefreshlayout, served by no
// registry): the two callbacks the layout makes.
package com.lcodecore.tkrefreshlayout;

/**
 * Only these two callbacks exist here; the library's adapter also reports pulling, releasing and
 * finishing.
 */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
