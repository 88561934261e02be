package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.seldelin.wlyt.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**
 * Refresh layout with a progress header and a loading footer. It forwards both listener callbacks
 * to a single RefreshCallback.
 */
public class MySwipeRefreshLayout extends TwinklingRefreshLayout {
    private RefreshCallback refreshCallback;

    public MySwipeRefreshLayout(Context context) {
        super(context);
        initView();
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ProgressLayout headerView = new ProgressLayout(getContext());
        headerView.setColorSchemeColors(R.color.colorPrimary);
        headerView.setColorSchemeResources(R.color.colorPrimary);
        setHeaderView(headerView);

        LoadingView footerView = new LoadingView(getContext());
        setBottomView(footerView);

        // Loading more starts on reaching the bottom as well as on a pull.
        setAutoLoadMore(true);
        setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
                // When isRefreshing is true, finishLoadmore() runs and the callback is skipped. With no callback set,
                // nothing happens.
                if (isRefreshing) {
                    finishLoadmore();
                } else if (null != refreshCallback) {
                    refreshCallback.onPullRefresh();
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
                // Same rule: when isLoadingMore is true, finishRefreshing() runs instead of onRefresh.
                if (isLoadingMore) {
                    finishRefreshing();
                } else if (null != refreshCallback) {
                    refreshCallback.onRefresh();
                }
            }
        });
    }

    /**
     * True when either isRefreshing or isLoadingMore is set.
     */
    public boolean isRefreshingOrLoadmore() {
        return isRefreshing || isLoadingMore;
    }


    /**
     * true calls startRefresh() only while isRefreshing is false. false calls finishRefreshing() if isRefreshing is set and finishLoadmore() if isLoadingMore is set, and
     * both can run.
     */
    public void setRefreshing(boolean isRefreshing) {
        if (isRefreshing) {
            if (!this.isRefreshing)
                startRefresh();
        } else {
            if (this.isRefreshing)
                finishRefreshing();
            if (isLoadingMore){
                finishLoadmore();
            }
        }
    }

    /**
     * 上下拉刷新
     */
    public void setBothModel(RefreshCallback callback){
        // Only turns on overscroll. The refresh and load-more flags keep their current values.
        setEnableOverScroll(true);
        this.refreshCallback = callback;
    }

    /**
     * 仅下拉刷新
     */
    public void setOnlyRefresh(RefreshCallback callback){
        setEnableRefresh(true);
        setEnableLoadmore(false);
        this.refreshCallback = callback;
    }

    /**
     * 仅上拉加载更多
     */
    public void setOnlyLoadmore(RefreshCallback callback){
        setEnableRefresh(false);
        setEnableLoadmore(true);
        this.refreshCallback = callback;
    }

    /**
     * super is not called, so the view's own enabled state stays unchanged. Only refresh and
     * load-more are toggled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setEnableRefresh(enabled);
        setEnableLoadmore(enabled);
    }

    /**
     * onPullRefresh is reached from the listener's onLoadMore callback, and onRefresh from its onRefresh callback.
     */
    public interface RefreshCallback {
        void onPullRefresh();

        void onRefresh();
    }
}
