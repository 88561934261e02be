/*
 * Lists every deal record for one order, fetched page by page through TransferRecordPresenter,
 * which calls back into showTransferRecords. The order number arrives as the "order_no" intent
 * extra and is sent with each request. A refresh restarts at page 1, and each load-more asks for
 * the next page until a page comes back empty. pageNum and noMoreData are shared between the
 * request methods and the callback, so the callback uses pageNum to decide whether to replace or
 * append.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.TransferRecordView;
import com.seldelin.wlyt.presenter.TransferRecordPresenter;
import com.seldelin.wlyt.mvp.bean.business.RecordPriceList;
import com.seldelin.wlyt.mvp.bean.business.TransferRecord;
import com.seldelin.wlyt.mvp.bean.business.TransferRecordList;
import com.seldelin.wlyt.mvp.ui.adapter.TransferRecordForOrderAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class TransferRecordForOrderActivity extends BaseActivity implements CustomRecyclerView.LoadListener, TransferRecordView {

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    @Inject
    TransferRecordPresenter recordPresenter;
    TransferRecordForOrderAdapter adapter;     //记录列表adapter
    /**
     * With 15 rows a page, page 3 covers rows 31 to 45.
     */
    private int pageSize = 15;                 //记录列表每页长度
    private int pageNum = 1;                   //当前记录列表页面
    private boolean noMoreData;
    private String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_record_for_order;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // getStringExtra yields null when the extra is absent, and that null is then passed to
        // every load request.
        orderNo = intent.getStringExtra("order_no");

        titleBarView.setTitleText("全部成交信息");
        adapter = new TransferRecordForOrderAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        // Triggers onRefreshData, so page 1 is requested as soon as the screen opens.
        customRecyclerView.refreshNow();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return recordPresenter;
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        pageNum = 1;
        noMoreData = false;
        recordPresenter.loadTransferRecords(pageNum, pageSize, orderNo);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Once an empty page has been seen, load-more only ends the spinner instead of requesting
        // past the end.
        boolean b = noMoreData;
        if (b) {
            customRecyclerView.stopRefreshLater();
        } else {
            pageNum++;
            recordPresenter.loadTransferRecords(pageNum, pageSize, orderNo);
        }
    }

    @Override
    public void showTransferRecords(TransferRecordList result) {
        List<TransferRecord> record = result.getPageData();
        // Page 1 replaces the list, so a refresh drops earlier pages. An empty first page shows
        // the "no data" retry view and still passes the empty list to the adapter.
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
        // An empty page marks the end. For example, if page 4 comes back empty, pageNum stays 4
        // and further load-mores stop.
        noMoreData = ListUtils.isEmpty(record);
        customRecyclerView.stopRefreshLater();
    }

    /**
     * Required by TransferRecordView; this screen ignores price summaries.
     */
    @Override
    public void showRecordPrices(RecordPriceList result) {
    }
}
