/*
 * Shows a paged list of transfer price records, with no filter and no creation arguments. initView
 * attaches the adapter and starts a refresh. onRefreshData and onLoadMore ask recordPresenter for
 * a page, and showRecordPrices replaces or appends the adapter data based on page. The
 * transfer-record callback from TransferRecordView is left empty.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.TransferRecordView;
import com.seldelin.wlyt.presenter.TransferRecordPresenter;
import com.seldelin.wlyt.mvp.bean.business.RecordPrice;
import com.seldelin.wlyt.mvp.bean.business.RecordPriceList;
import com.seldelin.wlyt.mvp.bean.business.TransferRecordList;
import com.seldelin.wlyt.mvp.ui.adapter.TransferListPriceAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 转让价格记录列表
 */
public class TransferPriceListFragment extends BaseFragment
    implements TransferRecordView, CustomRecyclerView.LoadListener {

    /**
     * Rows requested per page, sent with every load.
     */
    private int pageSize = 10;

    /**
     * The 1-based page of the latest request. showRecordPrices reads it to choose between
     * replacing and appending.
     */
    private int page = 1;

    @Inject
    TransferRecordPresenter recordPresenter;

    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;
    TransferListPriceAdapter adapter;

    /**
     * Set once a page came back empty. onLoadMore then stops requesting until onRefreshData clears
     * it.
     */
    private boolean lastPageEmpty;

    /**
     * Takes no arguments, so initView reads nothing from getArguments().
     */
    public static TransferPriceListFragment newInstance() {
        TransferPriceListFragment fragment = new TransferPriceListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // The single presenter is handed to the base class, so this fragment neither creates nor
        // destroys it itself.
        return recordPresenter;
    }

    @Override
    public void inject() {
        component.injectTransferPriceListFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transfer_list;
    }

    @Override
    public void initView(View view) {
        adapter = new TransferListPriceAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();
    }


    @Override
    public void showTransferRecords(TransferRecordList transferRecordList) {

    }

    @Override
    public void showRecordPrices(RecordPriceList recordPriceList) {
        recyclerview.stopRefreshLater();
        List<RecordPrice> recordPrices = recordPriceList.getPageData();

        // Page 1 replaces the adapter's data and clears old rows, and later pages are appended.
        if (page == 1) {
            if (ListUtils.isEmpty(recordPrices)) {
                // An empty first page shows the retry view with the empty icon.
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(recordPrices);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(recordPrices);
            adapter.notifyDataSetChanged();
        }
        // Only a fully empty page stops paging. For example, 4 rows with pageSize 10 still allows
        // another request.
        this.lastPageEmpty = ListUtils.isEmpty(recordPrices);
        recyclerview.stopRefreshLater();
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (lastPageEmpty) {
            recyclerview.stopRefreshLater();
        } else {
            // Pre-increment: after page 1, this asks for page 2, and page stays 2 even if that
            // request fails.
            recordPresenter.loadRecordPrices(++page, pageSize);
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Resetting both fields makes the next result replace the list and enables load-more
        // again.
        page = 1;
        lastPageEmpty = false;
        recordPresenter.loadRecordPrices(page, pageSize);
    }

    @Override
    public void showMsg(String msg) {
        // Also hides any progress when a message is shown.
        super.showMsg(msg);
        hideProgress();
    }
}
