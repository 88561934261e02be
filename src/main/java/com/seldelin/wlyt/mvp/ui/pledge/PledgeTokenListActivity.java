/*
 * Shows the tokens pledged under one order, whose number comes from the "order_no" intent extra,
 * as a paged list. Refresh and load-more both call PledgePresenter.loadPledgeTokens with that
 * order number, the current page and a page size of 15. Results arrive in showPledgeTokenList,
 * which replaces the list on page 1 and appends otherwise. The two detail callbacks of PledgeView
 * do nothing here.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PledgeView;
import com.seldelin.wlyt.presenter.PledgePresenter;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetail;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetailList;
import com.seldelin.wlyt.mvp.bean.loan.PledgeTokenList;
import com.seldelin.wlyt.mvp.ui.adapter.PledgeTokenItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class PledgeTokenListActivity extends BaseActivity implements CustomRecyclerView.LoadListener, PledgeView {
    @BindView(R.id.titleBar)
    TitleBarView titleBarView;
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;

    @Inject
    PledgePresenter productTokenListPresenter;

    private int pageSize = 15;
    private int pageNum = 1;
    private String orderNo;
    /**
     * Set when a page arrives empty and checked by onLoadMore.
     */
    private boolean noMoreData;
    PledgeTokenItemAdapter adapter;

    @Override
    public void showPledgeDetailList(PledgeDetailList pledgeDetailList) {
    }

    @Override
    public void showPledgeDetail(PledgeDetail pledgeDetail) {

    }

    @Override
    public void showPledgeTokenList(PledgeTokenList pledgeTokenList) {
        List<PledgeTokenList.PageDataBean> pageDataBeans = pledgeTokenList.getPageData();
        // Page 1 replaces the adapter data, showing the empty view if nothing came back; later
        // pages are appended.
        if (pageNum == 1) {
            if (ListUtils.isEmpty(pageDataBeans)) {
                customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(pageDataBeans);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(pageDataBeans);
            adapter.notifyDataSetChanged();
        }
        // An empty page ends paging; a short but non-empty page does not.
        noMoreData = ListUtils.isEmpty(pageDataBeans);
        customRecyclerView.stopRefreshLater();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (noMoreData) {
            customRecyclerView.stopRefreshLater();
        } else {
            // The page number is advanced before the request, not when its data arrives.
            pageNum++;
            productTokenListPresenter.loadPledgeTokens(orderNo, pageNum, pageSize);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return productTokenListPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // getStringExtra gives null when the extra is absent, and that null is passed on to every
        // request.
        orderNo = getIntent().getStringExtra("order_no");
        titleBarView.setTitleText("质押的酒证");
        adapter = new PledgeTokenItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        // Load-more is switched off on the list view, so pages come from the refresh path.
        customRecyclerView.setLoadMoreEable(false);
        customRecyclerView.refreshNow();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Uses whatever pageNum currently holds.
        productTokenListPresenter.loadPledgeTokens(orderNo, pageNum, pageSize);
    }
}
