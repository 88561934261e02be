/*
 * Shows the transfer list for one order, loaded through TransferPresenter.loadCompletedOrders with
 * the order number from the "order_no" intent extra and delivered back to showTransferTokenList.
 * It reuses the layout of the per-order deal record screen and switches load-more off on the list.
 * The callback replaces the list on page 1 and appends otherwise, and records in noMoreData
 * whether the page was empty.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.TransferSkuView;
import com.seldelin.wlyt.presenter.TransferPresenter;
import com.seldelin.wlyt.mvp.bean.business.TransferSkuInfo;
import com.seldelin.wlyt.mvp.bean.business.TransferTokenList;
import com.seldelin.wlyt.mvp.ui.adapter.TransferTokenItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class TransferTokenListActivity extends BaseActivity implements CustomRecyclerView.LoadListener, TransferSkuView {

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    @Inject
    TransferPresenter productTokenListPresenter;
    TransferTokenItemAdapter adapter;     //记录列表adapter
    private int pageSize = 15;                 //记录列表每页长度
    private int pageNum = 1;                   //当前记录列表页面
    private boolean noMoreData;
    private String orderNo;

    @Override
    public int getLayoutId() {
        // Same layout resource as TransferRecordForOrderActivity; both bind the title_bar and
        // custom_recycler_view ids.
        return R.layout.activity_transfer_record_for_order;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("order_no");

        titleBarView.setTitleText("转让清单");
        adapter = new TransferTokenItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        // Load-more is switched off before refreshNow, so the list is configured before the first
        // request starts.
        customRecyclerView.setLoadMoreEable(false);
        customRecyclerView.refreshNow();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return productTokenListPresenter;
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Unlike onLoadMore, this changes neither pageNum nor noMoreData. It requests whatever
        // page pageNum holds, which is 1 until a load-more has run.
        productTokenListPresenter.loadCompletedOrders(orderNo, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        boolean b = noMoreData;
        // After an empty page, load-more only stops the spinner. Otherwise it advances to the next
        // page, for example from 1 to 2, with 15 rows per page.
        if (b) {
            customRecyclerView.stopRefreshLater();
        } else {
            pageNum++;
            productTokenListPresenter.loadCompletedOrders(orderNo, pageNum, pageSize);
        }
    }

    @Override
    public void showTransferTokenList(TransferTokenList result) {

        List<TransferTokenList.PageDataBean> record = result.getPageData();
        // An empty first page shows the "no data" retry view and still passes the empty list to
        // the adapter.
        if (pageNum == 1) {
            if (ListUtils.isEmpty(record)) {
                customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(record);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(record);
            adapter.notifyDataSetChanged();
        }
        noMoreData = ListUtils.isEmpty(record);
        customRecyclerView.stopRefreshLater();
    }

    @Override
    public void showTransferSku(TransferSkuInfo result) {

    }
}
