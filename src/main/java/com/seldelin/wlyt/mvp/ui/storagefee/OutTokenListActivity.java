/*
 * Shows a paged list of OutToken entries for the order named by the "orderSn" intent extra.
 * initViews sets up the adapter, registers this activity as the list's load listener and calls
 * refreshNow to start loading. onRefreshData and onLoadMore ask the injected TokenPresenter for a
 * page only when orderSn is non-empty. Results arrive in showOutTokens, which replaces or appends
 * adapter data depending on pageNum. The other TokenTransferView callbacks are left empty here.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.TokenTransferView;
import com.seldelin.wlyt.presenter.TokenPresenter;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.token.OutToken;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;
import com.seldelin.wlyt.mvp.ui.adapter.OutTokenItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class OutTokenListActivity extends BaseActivity implements CustomRecyclerView.LoadListener, TokenTransferView {
    @Inject
    TokenPresenter presenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;

    OutTokenItemAdapter adapter;

    /**
     * Sent with every request. pageNum decides in showOutTokens whether a page replaces the list
     * (1) or is appended.
     */
    private int pageSize = 15;
    private int pageNum = 1;
    /**
     * Set from whether the last page came back empty. While true, onLoadMore only stops the
     * refresh indicator.
     */
    private boolean noMoreData;
    private String orderSn;

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (noMoreData) {
            customRecyclerView.stopRefreshLater();
        } else {
            // Without an order number no request is made, and the list stays as it is.
            if (StringUtils.isNotEmpty(orderSn))
                presenter.loadOutTokenList(orderSn, pageNum, pageSize);
        }
    }

    @Override
    public void showOutTokens(OutTokenList list) {
        List<OutToken> pageData = list.getPageData();
        // On the first page the adapter contents are replaced. An empty first page also shows the
        // retry view with the empty-set drawable, and the adapter is still given the empty list.
        if (pageNum == 1) {
            if (ListUtils.isEmpty(pageData)) {
                customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.drawable.empty_set));
            }
            adapter.setData(pageData);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(pageData);
            adapter.notifyDataSetChanged();
        }
        // Any empty page, first or later, marks the end of data.
        noMoreData = ListUtils.isEmpty(pageData);
        customRecyclerView.stopRefreshLater();

    }

    @Override
    public void showTransferTokens(TransferTokenList transferTokenList) {

    }

    @Override
    public void showTokens(TokenList tokenList) {

    }

    @Override
    public void showTokenCancel(TokenCancelList tokenCancelList) {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Hands the injected TokenPresenter to BaseActivity. The field is null until initInjector
        // has run.
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_token_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // orderSn is null when the extra is missing. The load methods test it with
        // StringUtils.isNotEmpty before calling the presenter.
        orderSn = getIntent().getStringExtra("orderSn");
        titleBarView.setTitleText("酒证清单");
        adapter = new OutTokenItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        // Load-more is switched off on the widget for this screen.
        customRecyclerView.setLoadMoreEable(false);
        customRecyclerView.refreshNow();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        if (StringUtils.isNotEmpty(orderSn))
            presenter.loadOutTokenList(orderSn, pageNum, pageSize);

    }
}
