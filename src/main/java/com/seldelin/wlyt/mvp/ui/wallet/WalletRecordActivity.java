/*
 * Transaction record list that asks WalletRecordPresenter for pages of 30 and calls refreshNow on
 * open. A refresh requests page 1, a load-more requests the next page, and showWalletRecords
 * replaces the adapter data for page 1 and appends data for later pages. The refreshing flag
 * blocks load-more while a refresh is pending. It stays set after an empty answer, so paging ends
 * at the first empty page until the user refreshes.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.WalletRecordView;
import com.seldelin.wlyt.presenter.WalletRecordPresenter;
import com.seldelin.wlyt.mvp.bean.WalletRecordBean;
import com.seldelin.wlyt.mvp.ui.adapter.WalletRecordAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class WalletRecordActivity extends BaseActivity implements CustomRecyclerView.LoadListener, WalletRecordView {

    @BindView(R.id.titleBar)
    TitleBarView titleBarView;
    @BindView(R.id.rv_list)
    CustomRecyclerView recyclerView;

    private boolean refreshing;
    private WalletRecordAdapter adapter;
    /**
     * Starts at 0. Each refresh resets it to 1, and each load-more that is not refused raises it
     * by one.
     */
    private int page = 0;
    private final int pageSize = 30;

    @Inject
    WalletRecordPresenter presenter;

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // A refused load-more leaves page unchanged, so the next accepted one continues from the
        // same number.
        if (refreshing) {
            this.recyclerView.stopRefreshLater();
            return;
        }
        page++;
        presenter.loadRecords(page, pageSize);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return this.presenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBarView.setTitleText("交易记录");
        adapter = new WalletRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        // Called after the adapter and listener are set, so any onRefreshData it triggers finds
        // the listener registered.
        recyclerView.refreshNow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_list;
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        refreshing = true;
        page = 1;
        presenter.loadRecords(page, pageSize);
    }

    @Override
    public void showWalletRecords(List<WalletRecordBean> walletRecords) {
        // An empty page 1 shows the retry view, but the empty or null list is still passed to
        // setData.
        if (page == 1) {
            if (ListUtils.isEmpty(walletRecords)) {
                recyclerView.showRetry("这里什么也没有", getResources().getDrawable(R.mipmap.ic_kong));
            }
            adapter.setData(walletRecords);
        } else {
            adapter.addData(walletRecords);
        }
        adapter.notifyDataSetChanged();
        // For example, an empty page 4 sets refreshing, so later load-mores only stop the spinner
        // and page stays at 4.
        refreshing = ListUtils.isEmpty(walletRecords);
        recyclerView.stopRefreshLater();
    }
}
