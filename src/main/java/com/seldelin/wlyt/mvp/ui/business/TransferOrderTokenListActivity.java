/*
 * Lists every token of one transfer order, page by page, for the order number passed in the
 * "orderNo" extra. CustomRecyclerView calls onRefreshData and onLoadMore, which ask TokenPresenter
 * for pages of 15; the presenter answers in showTransferTokens. Page 1 replaces the adapter's data
 * and later pages append to it. An empty page marks the end, so later load-more calls only stop
 * the loading indicator.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.TokenTransferView;
import com.seldelin.wlyt.presenter.TokenPresenter;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;
import com.seldelin.wlyt.mvp.ui.adapter.TokenItemForTransferOrderAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class TransferOrderTokenListActivity extends BaseActivity implements CustomRecyclerView.LoadListener, TokenTransferView {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    TokenItemForTransferOrderAdapter adapter;
    /**
     * Rows requested per page in both the refresh and load-more requests.
     */
    private int pageSize = 15;
    /**
     * Page last requested; reset to 1 on refresh and raised before each load-more request.
     */
    private int pageNo = 1;
    /**
     * Set when a response page is empty; cleared only by a refresh.
     */
    private boolean noMoreData;
    private String orderNo;
    @Inject
    TokenPresenter presenter;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        titleBarView.setTitleText("酒证清单");
        adapter = new TokenItemForTransferOrderAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        // Load-more is turned on, so further pages are requested as the list scrolls.
        customRecyclerView.setLoadMoreEable(true);
        customRecyclerView.refreshNow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_order_token_list;
    }

    @Override
    public void onLoadMore(RecyclerView r) {
        // Once the end has been reached, the loading indicator is stopped without another request.
        if(noMoreData) {
            customRecyclerView.stopRefreshLater();
        } else {
            // The pre-increment moves to the next page before the request, so after page 1 the
            // first load-more asks for page 2.
            presenter.loadTransferTokenList(orderNo, ++pageNo, pageSize);
        }
    }

    @Override
    public void onRefreshData(RecyclerView r) {
        // Resetting both fields lets a pull to refresh start over even after the end was reached.
        pageNo = 1;
        noMoreData = false;
        presenter.loadTransferTokenList(orderNo, pageNo, pageSize);
    }

    @Override
    public void showTokens(TokenList tokenList) {

    }

    @Override
    public void showTransferTokens(TransferTokenList data) {
        customRecyclerView.stopRefreshLater();

        List<TransferTokenList.PageDataBean> list = data.getPageData();
        // Page 1 replaces the list even when it is empty, so a refresh clears old rows; an empty
        // first page also shows the "暂无数据" retry view.
        if(pageNo == 1) {
            if(ListUtils.isEmpty(list)) {
                customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.drawable.ic_empty_default));
            }
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
        // An order with 15 tokens returns 15 rows on page 1 and none on page 2; that empty page
        // sets the flag, and the next onLoadMore just stops the indicator.
        noMoreData = ListUtils.isEmpty(list);
    }

    @Override
    public void showTokenCancel(TokenCancelList cancelList) {

    }

    @Override
    public void showOutTokens(OutTokenList cancelList) {

    }
}
