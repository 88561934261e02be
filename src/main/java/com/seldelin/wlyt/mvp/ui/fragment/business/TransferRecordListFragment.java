/*
 * Shows a refreshable list of transfer records. initView wires an adapter and this fragment as the
 * list's listener, then starts an immediate refresh. onRefreshData resets paging and asks the
 * injected presenter for a page, and the presenter answers through showTransferRecords, which
 * either replaces or appends the adapter data depending on the current page. Load-more is switched
 * off, so onLoadMore only ends the spinner.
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
import com.seldelin.wlyt.mvp.bean.business.RecordPriceList;
import com.seldelin.wlyt.mvp.bean.business.TransferRecord;
import com.seldelin.wlyt.mvp.bean.business.TransferRecordList;
import com.seldelin.wlyt.mvp.ui.adapter.TransferListRecordAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class TransferRecordListFragment extends BaseFragment implements TransferRecordView, CustomRecyclerView.LoadListener {
    /**
     * Page size and one-based page index sent to the presenter; onRefreshData sets page back to 1
     * before each request.
     */
    private int pageSize = 20;
    private int page = 1;
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;
    @Inject
    TransferRecordPresenter recordPresenter;
    TransferListRecordAdapter adapter;
    /**
     * Set when a received page has no records, and cleared on each refresh.
     */
    private boolean noMore;

    public static TransferRecordListFragment newInstance() {
        return new TransferRecordListFragment();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return recordPresenter;
    }

    @Override
    public void inject() {
        component.injectTransferRecordListFragment(this);
    }

    @Override
    public void initView(View view) {
        adapter = new TransferListRecordAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        // Load-more is turned off before the first refresh, so data is requested only through
        // refresh.
        recyclerview.setLoadMoreEable(false);
        recyclerview.refreshNow();
    }

    @Override
    public void onLoadMore(RecyclerView rv) {
        // No further page is requested here; this call only ends the loading indicator.
        recyclerview.stopRefreshLater();
    }

    @Override
    public void showTransferRecords(TransferRecordList tokens) {
        recyclerview.stopRefreshLater();
        List<TransferRecord> recordList = tokens.getPageData();

        // On page 1 the list is replaced, and an empty first page also shows the retry view with
        // the no-record icon; any later page is appended to what the adapter already holds.
        if (page == 1) {
            if (ListUtils.isEmpty(recordList)) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.drawable.no_record_ic));
            }
            adapter.setData(recordList);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(recordList);
            adapter.notifyDataSetChanged();
        }
        // An empty page marks the list as exhausted until the next refresh clears the flag.
        noMore = ListUtils.isEmpty(recordList);

        recyclerview.stopRefreshLater();
    }


    @Override
    public void showMsg(String message) {
        super.showMsg(message);
        hideProgress();

    }

    @Override
    public void showRecordPrices(RecordPriceList prices) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onRefreshData(RecyclerView rv) {
        page = 1;
        noMore = false;
        recordPresenter.loadTransferRecords(page, pageSize, "");
    }
}
