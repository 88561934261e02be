/*
 * Wallet screen that shows a paged list of wallet records and opens the withdraw screen. The
 * custom list calls onRefreshData and onLoadMore, and both ask the injected WalletRecordPresenter
 * for a page. The presenter answers through showWalletRecords, which merges each answer into the
 * records list kept here and hands that list to the adapter. The page and refreshing fields link
 * the request side to the answer side. A refresh resets page to 1 and sets refreshing, which
 * blocks load-more until any answer arrives.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import android.os.Bundle;
import android.widget.Button;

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
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewWalletActivity extends BaseActivity implements CustomRecyclerView.LoadListener, WalletRecordView {

    @BindView(R.id.titleBar)
    TitleBarView titleBarView;
    @BindView(R.id.rv_list)
    CustomRecyclerView recyclerView;

    @BindView(R.id.btn_spinner)
    Button spinner;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;

    /**
     * Set by onRefreshData and cleared by every answer, whether it holds records or not. While it
     * is set, onLoadMore sends no request.
     */
    private boolean refreshing;
    private WalletRecordAdapter adapter;
    /**
     * Last requested page, starting at 0. A load-more before any refresh therefore asks for page
     * 1, and that answer takes the clearing path because page <= 1.
     */
    private int page = 0;
    private final int pageSize = 30;
    /**
     * Records collected across answers: an answer for page 1 or 0 empties it first, and later
     * pages are appended.
     */
    private final List<WalletRecordBean> records = new ArrayList<>();

    @Inject
    WalletRecordPresenter presenter;

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // While a refresh is pending, only the spinner is stopped, and page stays as it was.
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
        spinner.setOnClickListener(v -> {

        });
        btnWithdraw.setOnClickListener(v -> {
            AppUtils.startActivityTo(this, WithdrawActivity.class);
        });
        adapter = new WalletRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        // No refresh is started here, so these ten default-constructed beans stay in the adapter
        // until onRefreshData or onLoadMore leads to an answer in showWalletRecords.
        List<WalletRecordBean> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data.add(new WalletRecordBean());
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_wallet;
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        refreshing = true;
        page = 1;
        presenter.loadRecords(page, pageSize);
    }

    @Override
    public void showWalletRecords(List<WalletRecordBean> walletRecords) {
        refreshing = false;
        // Clearing before adding makes a refresh replace the list instead of growing it. For
        // example, with 30 + 30 records held, a page-1 answer of 30 leaves 30, not 90.
        if (page <= 1) {
            records.clear();
        }
        if (walletRecords != null) {
            records.addAll(walletRecords);
        } else if (page > 1) {
            // A failed load-more steps page back, so the next load-more asks for that page again.
            page--;
        }
        // With no records collected the retry view shows, and the adapter is still given that list.
        if (ListUtils.isEmpty(records)) {
            recyclerView.showRetry("这里什么也没有", getResources().getDrawable(R.mipmap.ic_kong));
        }
        adapter.setData(records);
        adapter.notifyDataSetChanged();
        // The spinner is stopped on every answer, including null and empty ones.
        recyclerView.stopRefreshLater();
    }
}
