/*
 * Bank-card selection list that starts with four fixed bank names and can page in wallet records
 * from WalletRecordPresenter. Refresh and load-more callbacks from the custom list request pages.
 * showWalletRecords replaces the adapter data for page 1 and appends data for later pages. Each
 * answer sets refreshing to true only if that answer is empty, so an empty page stops further
 * load-more until the next refresh.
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
import com.seldelin.wlyt.mvp.ui.adapter.SelectBankItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectBankActivity extends BaseActivity implements CustomRecyclerView.LoadListener, WalletRecordView {

    @BindView(R.id.titleBar)
    TitleBarView titleBarView;
    @BindView(R.id.rv_list)
    CustomRecyclerView recyclerView;

    private boolean refreshing;
    private SelectBankItemAdapter adapter;
    /**
     * Starts at 0, so a first load-more without a refresh requests page 1, and that answer takes
     * the replace path.
     */
    private int page = 0;
    private final int pageSize = 30;

    @Inject
    WalletRecordPresenter presenter;

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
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
        titleBarView.setTitleText("选择银行卡");
        adapter = new SelectBankItemAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        // The raw List holds the bank names as Strings. No refresh is started, so these names stay
        // until a page answer reaches the adapter.
        List data = new ArrayList<>();
        data.add("中国银行");
        data.add("中国工商银行");
        data.add("中国农业银行");
        data.add("中国建设银行");
        adapter.setData(data);
        adapter.notifyDataSetChanged();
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
        // Only page 1 can show the empty view. An empty later page is passed to addData and only
        // ends paging.
        if (page == 1) {
            if (ListUtils.isEmpty(walletRecords)) {
                recyclerView.showRetry("这里什么也没有", getResources().getDrawable(R.mipmap.ic_kong));
            }
            adapter.setData(walletRecords);
        } else {
            adapter.addData(walletRecords);
        }
        adapter.notifyDataSetChanged();
        // Example: page 2 returns no records, so refreshing becomes true and the next onLoadMore
        // only stops the spinner. page stays at 2 until onRefreshData resets it to 1.
        refreshing = ListUtils.isEmpty(walletRecords);
        recyclerView.stopRefreshLater();
    }
}
