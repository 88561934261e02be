/*
 * Pages through the tokens of one ID passed in the intent, 15 per request, into a
 * ProductTokenItemAdapter. CustomRecyclerView drives the paging by calling onRefreshData and
 * onLoadMore, and each asks TokenPresenter for a page. showTokens applies the answer, replacing
 * the list on page 1 and appending otherwise. The other TokenTransferView callbacks are left
 * empty.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.TokenTransferView;
import com.seldelin.wlyt.presenter.TokenPresenter;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.bean.token.OutTokenList;
import com.seldelin.wlyt.mvp.bean.token.Token;
import com.seldelin.wlyt.mvp.bean.token.TokenCancelList;
import com.seldelin.wlyt.mvp.bean.token.TokenList;
import com.seldelin.wlyt.mvp.ui.adapter.ProductTokenItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class TokenListActivity extends BaseActivity implements CustomRecyclerView.LoadListener, TokenTransferView {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.tv_token_name)
    TextView tvTokenName;
    @Inject
    TokenPresenter presenter;

    ProductTokenItemAdapter adapter;
    private int tokenId;

    /**
     * Set when a page comes back empty; it blocks further load-more requests until the next
     * refresh.
     */
    private boolean noMoreData;
    private int pageSize = 15;
    /**
     * One-based page of the last request; showTokens reads it to choose between replacing and
     * appending.
     */
    private int pageNumber = 1;

    String tokenName;

    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Defaults to 0 when no "id" extra is given.
        tokenId = getIntent().getIntExtra("id", 0);
        tokenName = getIntent().getStringExtra("token_name");

        titleBarView.setTitleText("查看酒证ID");
        adapter = new ProductTokenItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);

        tvTokenName.setText(tokenName);
        customRecyclerView.refreshNow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_token_list;
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Resetting both the page and the flag lets a pull-to-refresh reopen paging after the end
        // was reached.
        pageNumber = 1;
        noMoreData = false;
        presenter.loadTokenList(String.valueOf(tokenId), pageNumber, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (noMoreData) {
            // Just stops the list's loading state; no request goes out.
            customRecyclerView.stopRefreshLater();
        } else {
            // The pre-increment records the next page before the answer arrives: after page 2,
            // this requests page 3 with size 15.
            presenter.loadTokenList(String.valueOf(tokenId), ++pageNumber, pageSize);
        }
    }

    @Override
    public void showTokenCancel(TokenCancelList tokenCancelLists) {

    }

    @Override
    public void showTokens(TokenList tokenLists) {
        List<Token> datas = tokenLists.getPageData();
        if (pageNumber == 1) {
            if (ListUtils.isEmpty(datas)) {
                customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.drawable.ic_no_search_result));
            }
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(datas);
            adapter.notifyDataSetChanged();
        }
        // Only an empty page marks the end, so a short page such as 7 of 15 still allows one more
        // request, which then returns empty and sets the flag.
        noMoreData = ListUtils.isEmpty(datas);
        customRecyclerView.stopRefreshLater();
    }

    @Override
    public void showOutTokens(OutTokenList outToken) {

    }

    @Override
    public void showTransferTokens(TransferTokenList tokenTranLists) {

    }
}
