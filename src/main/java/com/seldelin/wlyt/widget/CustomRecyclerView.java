/*
 * Wraps a RecyclerView in a RelativeLayout together with a two-way MySwipeRefreshLayout, an
 * empty-result text and a retry button, all inflated from one layout. Pulling down reaches
 * LoadListener.onRefreshData and pulling up reaches onLoadMore, each given the inner RecyclerView.
 * The show methods and setEmptyResult switch between the list and the empty or retry state, and
 * the retry button brings the list back and starts the spinner. refreshNow and stopRefreshLater
 * post their work to the refresh layout's queue.
 */
package com.seldelin.wlyt.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldelin.wlyt.R;

/**
 * 自定义RecyclerView(封装下拉刷新、上拉加载、空显示等)
 */
public class CustomRecyclerView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {

    private Context context;
    private MySwipeRefreshLayout refreshLayout;//双向刷新布局
    private TextView emptyResult;//空结果显示
    private RecyclerView recyclerView;//列表
    private Button retryButton;
    /**
     * May be null; each call site checks it, so refresh and load-more events are dropped until
     * setListener is called.
     */
    private LoadListener listener;
    private boolean loadMoreEnabled = true;//是否可以加载更多(默认是true【可以加载更多】)
    private RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;
    private LinearLayoutManager layoutManager;
    private int lastPosition = 0;
    public interface LoadListener{
        void onRefreshData(RecyclerView recyclerView);
        void onLoadMore(RecyclerView recyclerView);
    }

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.customer_recycler_view, this, true);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyResult = findViewById(R.id.empty_result);
        retryButton = findViewById(R.id.retry);
        // Both pull directions come through this one callback; the listener decides what a refresh
        // or a load-more means for its data.
        refreshLayout.setBothModel(new MySwipeRefreshLayout.RefreshCallback() {
            @Override
            public void onRefresh() {
                if (listener!=null){
                    listener.onRefreshData(recyclerView);
                }
            }

            @Override
            public void onPullRefresh() {
                if (listener!=null){
                    listener.onLoadMore(recyclerView);
                }
            }
        });
        // Tells RecyclerView that adapter changes never change its own size, so item updates need
        // no re-layout of the view itself.
        recyclerView.setHasFixedSize(true);//高性能
        // Kept in a field because scrollToTopAndRefresh reads the first visible position from it;
        // orientation is vertical by default.
        layoutManager = new LinearLayoutManager(context);//默认垂直布局
        recyclerView.setLayoutManager(layoutManager);
    }


    /**
     * 重试
     * @param v 被点击的重试按钮
     */
    private void onRetryClick(View v) {
        // The list is shown again first, so the spinner started next is visible instead of the
        // error text.
        showList();
        startRefresh();
    }

    /**
     * 刷新
     */
    private void startRefresh() {
        refreshLayout.setRefreshing(true);
    }

    /**
     * 停止刷新
     */
    private void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }



    private void setScrollMethod(int state){
        int firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if(firstItemPosition==0){
            refreshLayout.setEnabled(true);
            return;
        }else{
            //如果不是第一个itme就禁用下拉刷新以免冲突
            refreshLayout.setEnabled(false);
        }
        if (refreshLayout.isRefreshingOrLoadmore()){
            return;
        }
        if (adapter!=null && state == RecyclerView.SCROLL_STATE_IDLE && lastPosition >= adapter.getItemCount()) {
            if (loadMoreEnabled) {
                refreshLayout.setRefreshing(true);
                if (listener != null) {
                    listener.onLoadMore(recyclerView);
                }
            }
        }

    }
    public LoadListener getListener() {
        return listener;
    }

    public RecyclerView getRecycler() {
        return recyclerView;
    }

    public TextView getmEmptyResult() {
        return emptyResult;
    }

    public LinearLayoutManager getmLayoutManager() {
        return layoutManager;
    }

    public RecyclerView getmRecycler() {
        return recyclerView;
    }

    /**
     * 滚动到顶部，未滚动时刷新数据
     */
    public void scrollToTopAndRefresh() {
        // The result is 0 at the top and -1 when there are no items, so both cases refresh at
        // once; any larger value only scrolls, and no refresh is started.
        int position = getmLayoutManager().findFirstVisibleItemPosition();
        getmRecycler().smoothScrollToPosition(0);
        if (position <= 0) {
            //如果未滚动，直接刷新
            refreshNow();
        }
    }

    public void showList(){
        refreshLayout.setVisibility(VISIBLE);
        emptyResult.setVisibility(GONE);
        retryButton.setVisibility(GONE);
    }

    /**
     * Leaves the retry button's visibility as it was, unlike showRetry and showList.
     */
    public void showError(String desc, Drawable topDrawable){
        refreshLayout.setVisibility(GONE);
        emptyResult.setVisibility(VISIBLE);
        emptyResult.setText(desc);
        emptyResult.setCompoundDrawablesWithIntrinsicBounds(null,topDrawable,null,null);
    }

    public void showRetry(String desc, Drawable topDrawable) {
        // The spinner is stopped before the refresh layout is hidden.
        refreshLayout.setRefreshing(false);
        retryButton.setVisibility(VISIBLE);
        refreshLayout.setVisibility(GONE);
        emptyResult.setVisibility(VISIBLE);
        emptyResult.setText(desc);
        emptyResult.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        // The click listener is set again on every call; a repeat call just replaces it.
        retryButton.setOnClickListener(this::onRetryClick);
    }

    /**
     * 主动刷新
     */
    public void refreshNow() {
        // Posted rather than run directly, so it runs from the refresh layout's message queue on
        // the UI thread, also when called before that view is attached.
        refreshLayout.post(this::startRefresh);
    }

    /**
     * 稍后停止刷新
     */
    public void stopRefreshLater() {
        refreshLayout.post(this::stopRefresh);
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        if (listener!=null){
            listener.onRefreshData(recyclerView);
        }
    }

    public void setAdapter(RecyclerView.Adapter<?extends  RecyclerView.ViewHolder> adapter){
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only text and visibility change; the top drawable and the retry button keep their last
     * state.
     */
    public void setEmptyResult(String desc){
        refreshLayout.setVisibility(GONE);
        emptyResult.setVisibility(VISIBLE);
        emptyResult.setText(desc);
    }

    public void setFloatRefresh(boolean floatRefresh) {
        refreshLayout.setFloatRefresh(floatRefresh);
        // Float mode also turns overscroll off; passing false leaves the overscroll setting as it
        // was.
        if (floatRefresh) {
            refreshLayout.setEnableOverScroll(false);
        }
    }


    public void setListener(LoadListener listener){
        this.listener = listener;
    }

    public void setLoadMoreEable(boolean enable){
        this.loadMoreEnabled = enable;
    }
    public void setSwipeEable(boolean enable) {
        // Disabling turns off the whole refresh layout, so both pull directions stop.
        if (enable) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }
}
