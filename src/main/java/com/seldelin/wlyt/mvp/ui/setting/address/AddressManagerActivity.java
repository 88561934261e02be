/*
 * Lists the user's shipping addresses in a CustomRecyclerView, loading them through
 * AddressPresenter, which answers through showAddressList. Opened with "whereFrom" 1012, it acts
 * as a picker: the item button reads "选择", and tapping an item posts that Address on RxBus and
 * closes. Otherwise tapping opens UpdateAddressActivity with the address. A RefreshList event,
 * which the add and edit screens post after a change, clears the list and starts a new load; its
 * subscription lives in mCompositeSubscription.
 */
package com.seldelin.wlyt.mvp.ui.setting.address;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AddressListView;
import com.seldelin.wlyt.presenter.AddressPresenter;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.ui.adapter.AddressItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AddressManagerActivity extends BaseActivity implements CustomRecyclerView.LoadListener, AddressListView {
    @BindView(R.id.titleBar)
    TitleBarView titleBarView;
    @BindView(R.id.recyclerView)
    CustomRecyclerView recyclerView;
    private AddressItemAdapter adapter;
    @Inject
    AddressPresenter presenter;
    /**
     * Neither page nor pageSize changes in this class, so every load asks for page 0 with 10
     * entries.
     */
    private int page = 0;
    private boolean loadingMore;
    private final int pageSize = 10;
    private int whereFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    private void onItemClick(int position) {
        // The position indexes the adapter's current data, which showAddressList replaced with the
        // last loaded list.
        Address address = (Address) adapter.getData().get(position);
        if (whereFrom == 1012) {
            RxBus.getInstance().post(address);
            finish();
        } else {
            Intent intent = new Intent(this, UpdateAddressActivity.class);
            intent.putExtra("address", address);
            startActivity(intent);
        }
    }

    private void onRefreshList(RefreshList event) throws Exception {
        // Empties the shown rows first, so stale entries do not remain while the new load runs;
        // the checks skip the redraw when there is nothing to clear.
        if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        recyclerView.refreshNow();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        loadingMore = true;
        // Results come back through showAddressList, which also stops the refresh indicator.
        presenter.loadAddresses(page, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (loadingMore) {
            this.recyclerView.stopRefreshLater();

        }
    }

    @Override
    public void showAddressList(List<Address> addressList) {
        // An empty result shows a retry view with a no-data message instead of the list, and
        // leaves the adapter's old data untouched.
        if (ListUtils.isEmpty(addressList)) {
            recyclerView.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
        } else {
            recyclerView.showList();
            adapter.setData(addressList);
            adapter.notifyDataSetChanged();
        }
        recyclerView.stopRefreshLater();
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        titleBarView.setTitleText("我的收货地址");
        // Opens the add screen without a "whereFrom" extra, so it reads 0 and posts RefreshList
        // after saving, which the subscription below turns into a reload.
        titleBarView.setOnRightBtnClickListener(v -> AppUtils.startActivityTo(AddressManagerActivity.this, AddAddressActivity.class));
        adapter = new AddressItemAdapter(this);
        if (whereFrom == 1012) {
            adapter.setEditButtonText("选择");
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        // Load-more is off, so the whole list comes from the one refresh request.
        recyclerView.setLoadMoreEable(false);
        adapter.setOnItemClickListener(position -> onItemClick(position));
        recyclerView.refreshNow();
        // Observed on the main thread because onRefreshList changes views. The disposable is
        // passed to mCompositeSubscription.add.
        Disposable disposable = RxBus.getInstance().toObservable(RefreshList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(
                event -> onRefreshList(event));
        mCompositeSubscription.add(disposable);
    }
}
