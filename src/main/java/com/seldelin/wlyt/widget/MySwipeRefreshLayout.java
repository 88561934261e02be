package com.seldelin.wlyt.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.seldelin.wlyt.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.f_2;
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
        setOnRefreshListener(new f_2() {
            @Override
            public void a(TwinklingRefreshLayout twinklingRefreshLayout) {
                // When q is true, B() runs and the callback is skipped. With no callback set,
                // nothing happens.
                if (q) {
                    B();
                } else if (null != refreshCallback) {
                    refreshCallback.onPullRefresh();
                }
            }

            @Override
            public void e(TwinklingRefreshLayout twinklingRefreshLayout) {
                // Same rule: when r is true, C() runs instead of onRefresh.
                if (r) {
                    C();
                } else if (null != refreshCallback) {
                    refreshCallback.onRefresh();
                }
            }
        });
    }

    /**
     * True when either q or r is set.
     */
    public boolean isRefreshingOrLoadmore() {
        return q || r;
    }


    /**
     * true calls E() only while q is false. false calls C() if q is set and B() if r is set, and
     * both can run.
     */
    public void setRefreshing(boolean isRefreshing) {
        if (isRefreshing) {
            if (!q)
                E();
        } else {
            if (q)
                C();
            if (r){
                B();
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
     * onPullRefresh is reached from the listener's a callback, and onRefresh from its e callback.
     */
    public interface RefreshCallback {
        void onPullRefresh();

        void onRefresh();
    }
}
