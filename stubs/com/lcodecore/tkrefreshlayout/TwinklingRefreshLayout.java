// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, served by no registry): a RelativeLayout
// around one content view. A pull down at the top starts a refresh, a pull up at the bottom (or, with auto load
// more, scrolling to the bottom) starts loading more; each shows its header / bottom view and calls the listener
// until finishRefreshing / finishLoadmore. The header pushes the content down unless it floats over it.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {
    protected boolean isRefreshing;
    protected boolean isLoadingMore;

    private View headerView;
    private View bottomView;
    private RefreshListenerAdapter refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean floatRefresh;
    private final int touchSlop;
    private final float pullDistance;
    private float downY;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onContentScrolled;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * getResources().getDisplayMetrics().density;
    }

    /**
     * This takes any View here, while the library's setHeaderView takes an IHeaderView that it
     * animates as the pull goes on.
     */
    public void setHeaderView(View header) {
        headerView = replaceEdgeView(headerView, header, ALIGN_PARENT_TOP);
    }

    public void setBottomView(View bottom) {
        bottomView = replaceEdgeView(bottomView, bottom, ALIGN_PARENT_BOTTOM);
    }

    private View replaceEdgeView(View old, View view, int edge) {
        if (old != null) {
            removeView(old);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(edge);
        lp.addRule(CENTER_HORIZONTAL);
        view.setVisibility(GONE);
        addView(view, lp);
        return view;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setEnableOverScroll(boolean enableOverScroll) {
        // no overscroll rebound here
    }

    public void setFloatRefresh(boolean floatRefresh) {
        this.floatRefresh = floatRefresh;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void startRefresh() {
        isRefreshing = true;
        show(headerView);
        View content = content();
        if (headerView != null && content != null && !floatRefresh) {
            headerView.measure(0, 0);
            content.setTranslationY(headerView.getMeasuredHeight());
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        isLoadingMore = true;
        show(bottomView);
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        isRefreshing = false;
        hide(headerView);
        View content = content();
        if (content != null) {
            // The content snaps back at once here, whereas the library animates the header closed.
            content.setTranslationY(0);
        }
    }

    public void finishLoadmore() {
        isLoadingMore = false;
        hide(bottomView);
    }

    private static void show(View view) {
        if (view != null) {
            view.setVisibility(VISIBLE);
            view.bringToFront();
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    /** The first child that is neither the header nor the bottom view. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    private boolean canPull(float dy) {
        if (isRefreshing || isLoadingMore) {
            return false;
        }
        View content = content();
        if (dy > 0) {
            return enableRefresh && (content == null || !content.canScrollVertically(-1));
        }
        return enableLoadmore && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return Math.abs(dy) > touchSlop && canPull(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                // Nothing moves while the finger drags. Work starts only on release, after a pull
                // of at least 60 dp, whereas the library's header follows the finger as it pulls.
                if (Math.abs(dy) >= pullDistance && canPull(dy)) {
                    if (dy > 0) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void onContentScrolled() {
        View content = content();
        if (autoLoadMore && content != null && content.canScrollVertically(-1) && canPull(-1)) {
            startLoadMore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }
}
