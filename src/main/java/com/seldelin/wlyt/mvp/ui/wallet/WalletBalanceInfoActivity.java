/*
 * Detail list for one account, paged through WalletPresenter.loadWalletList using the account id
 * and info type from the launching intent. initViews reads those extras before calling refreshNow.
 * Refresh and load-more callbacks then request pages of 20, and showWalletBalance replaces the
 * list on page 1 and appends on later pages. Only info type 1 asks the presenter for more pages;
 * other types answer load-more locally.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.WalletBalanceView;
import com.seldelin.wlyt.presenter.WalletPresenter;
import com.seldelin.wlyt.mvp.bean.WalletBalanceInfoBean;
import com.seldelin.wlyt.mvp.ui.adapter.WalletBalanceInfoAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class WalletBalanceInfoActivity extends BaseActivity implements CustomRecyclerView.LoadListener, WalletBalanceView {
    @BindView(R.id.rv_list)
    CustomRecyclerView recyclerView;
    @BindView(R.id.titleBar)
    TitleBarView titleBarView;

    /**
     * Last requested page. onRefreshData sets it to 1, and a load-more before any refresh moves it
     * from 0 to 1.
     */
    private int page = 0;
    private final int pageSize = 20;
    private WalletBalanceInfoAdapter adapter;
    private boolean refreshing;
    /**
     * Filled from the intent extras "id" (default 0) and "type" (default 1). Both are passed
     * unchanged into every presenter request.
     */
    private int accountId;
    private int infoType;

    @Inject
    WalletPresenter presenter;

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Any type other than 1 stops the spinner, passes null to addData and notifies the adapter
        // without sending a request. page and refreshing are left untouched.
        if (infoType != 1) {
            this.recyclerView.stopRefreshLater();
            adapter.addData(null);
            adapter.notifyDataSetChanged();
            return;
        }
        if (refreshing) {
            this.recyclerView.stopRefreshLater();
            return;
        }
        page++;
        presenter.loadWalletList(this.accountId, this.infoType, page, pageSize);
    }

    @Override
    public void showWalletBalance(List<WalletBalanceInfoBean> data) {
        if (page == 1) {
            if (ListUtils.isEmpty(data)) {
                recyclerView.showRetry("这里什么也没有", getResources().getDrawable(R.mipmap.ic_kong));
            }
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        adapter.notifyDataSetChanged();
        // An empty answer sets refreshing, so onLoadMore stops paging until the next refresh. For
        // example, an empty page 3 leaves page at 3, and page 4 is never requested.
        refreshing = ListUtils.isEmpty(data);
        recyclerView.stopRefreshLater();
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
        titleBarView.setTitleText("详细信息");
        accountId = getIntent().getIntExtra("id", 0);
        infoType = getIntent().getIntExtra("type", 1);
        adapter = new WalletBalanceInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        // refreshNow comes after the extras, adapter and listener are set. Any onRefreshData it
        // triggers therefore reads the right accountId and infoType and finds the listener
        // registered.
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
        presenter.loadWalletList(this.accountId, this.infoType, page, pageSize);
    }
}
