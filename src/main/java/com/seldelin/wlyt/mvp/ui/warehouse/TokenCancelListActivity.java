/*
 * Shows a paged list of token strings for one item. Loads go to TokenPresenter.loadOutTokenList
 * when the "orderSn" extra is non-empty, and otherwise to loadTokenCancelList with the integer
 * "id" extra. showTokenCancel expands each page's shared sku fields and token strings into one
 * TokenForCancel row per token for ProductTokenCancelItemAdapter. Page 1 replaces the rows and
 * later pages append. Load-more starts disabled and stays on only while the last page was
 * non-empty.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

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
import com.seldelin.wlyt.mvp.bean.token.TokenForCancel;
import com.seldelin.wlyt.mvp.bean.token.TokenList;
import com.seldelin.wlyt.mvp.ui.adapter.ProductTokenCancelItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 酒证清单
 * 入口参数：id、orderSn
 */
public class TokenCancelListActivity extends BaseActivity
        implements CustomRecyclerView.LoadListener, TokenTransferView {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    /**
     * 酒证
     */
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    @Inject
    TokenPresenter tokenCancelPresenter;

    ProductTokenCancelItemAdapter adapter;

    /**
     * True after an empty page; onLoadMore checks it, and it also switches load-more off.
     */
    private boolean noMoreData;

    /**
     * 15 rows per request; pageNumber is 1-based and set back to 1 on refresh.
     */
    private int pageSize = 15;
    private int pageNumber = 1;
    /**
     * From the "id" extra, default 0; used only when orderSn is empty.
     */
    private int id;
    private String orderSn;
    @Override
    public void onRefreshData(RecyclerView view) {
        pageNumber = 1;
        noMoreData = false;
        // A non-empty orderSn takes precedence over id, here and in onLoadMore.
        if (StringUtils.isNotEmpty(orderSn)){
            tokenCancelPresenter.loadOutTokenList(orderSn, pageNumber, pageSize);
        }else {
            tokenCancelPresenter.loadTokenCancelList(String.valueOf(id), pageNumber, pageSize);
        }
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // With paging ended, only the indicator is stopped and no request is sent.
        if (noMoreData) {
            customRecyclerView.stopRefreshLater();
            return;
        }
        pageNumber++;
        if (StringUtils.isNotEmpty(orderSn)){
            tokenCancelPresenter.loadOutTokenList(orderSn, pageNumber, pageSize);
        }else {
            tokenCancelPresenter.loadTokenCancelList(String.valueOf(id), pageNumber, pageSize);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return tokenCancelPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_token_cancel_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id",0);
        orderSn = getIntent().getStringExtra("orderSn");
        titleBarView.setTitleText("酒证清单");
        adapter = new ProductTokenCancelItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        // Load-more stays off until showTokenCancel receives a non-empty page.
        customRecyclerView.setLoadMoreEable(false);
        customRecyclerView.refreshNow();
    }

    @Override
    public void showTokenCancel(TokenCancelList tokenCancelList) {
        // skuInfo is read once and copied into every row. The page list must be non-null because
        // its size drives the loop, and skuInfo must be non-null whenever the page has tokens.
        TokenCancelList.SkuInfoBean skuInfoBean = tokenCancelList.getSkuInfo();
        List<TokenForCancel> tokenForCancels = new ArrayList<>();
        List<String> tokenList = tokenCancelList.getPageData();
        // Example: a page with 3 token strings yields 3 TokenForCancel rows that differ only in
        // their token field.
        for (int i = 0;i<tokenList.size();i++){
            TokenForCancel item = new TokenForCancel();
            item.setMakeYear(skuInfoBean.getMakeYear());
            item.setMakeMonth(skuInfoBean.getMakeMonth());
            item.setMakeDay(skuInfoBean.getMakeDay());
            item.setSkuName(skuInfoBean.getSkuName());
            item.setToken(tokenList.get(i));
            item.setTokenCreator(skuInfoBean.getTokenCreator());
            item.setTokenName(skuInfoBean.getTokenName());
            item.setAlcoholLevel(skuInfoBean.getAlcoholLevel());
            item.setFragrance(skuInfoBean.getFragrance());
            item.setSkuNetWt(skuInfoBean.getSkuNetWt());
            item.setMakeArea(skuInfoBean.getMakeArea());
            item.setAnchorUnit(skuInfoBean.getAnchorUnit());
            item.setQty(skuInfoBean.getQty());
            item.setUnitDescription(skuInfoBean.getUnitDescription());
            item.setGrade(skuInfoBean.getGrade());
            item.setProductType(skuInfoBean.getProductType());
            item.setCategoryId(skuInfoBean.getCategoryId());
            item.setGrapeKind(skuInfoBean.getGrapeKind());
            item.setVintage(skuInfoBean.getVintage());
            tokenForCancels.add(item);
        }
        // On page 1 an empty result shows the empty retry view and still sets the empty data,
        // which clears earlier rows.
        if (pageNumber == 1) {
            if (ListUtils.isEmpty(tokenForCancels)) {
                customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.mipmap.default_empty_img));
            }
            adapter.setData(tokenForCancels);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(tokenForCancels);
            adapter.notifyDataSetChanged();
        }
        // Example: page 1 with 15 tokens turns load-more on, and so does a short page of 7. Page 2
        // with 0 tokens sets noMoreData and turns load-more off again.
        noMoreData = ListUtils.isEmpty(tokenForCancels);
        customRecyclerView.setLoadMoreEable(!noMoreData);
        customRecyclerView.stopRefreshLater();
    }

    /**
     * Left empty, as are the next two callbacks: this screen fills rows only from showTokenCancel.
     */
    @Override
    public void showTokens(TokenList tokenCancelList) {

    }

    @Override
    public void showOutTokens(OutTokenList tokenCancelList) {

    }

    @Override
    public void showTransferTokens(TransferTokenList tokenCancelList) {

    }
}
