/*
 * Shows one page-loaded market SKU list, type 0 or 1 from the arguments, through the injected
 * MarketSkuPresenter. The sort mode sent with each request comes from the type at setup, then
 * changes with SortByPrice events that BusinessFragmentV2 posts on the RxBus. loadData resets to
 * page 1 and runs from setup, resume, refresh and lazyLoad, while onLoadMore asks for the next
 * page. showMarketSkus replaces or appends the adapter's data depending on pageIndex, and showMsg
 * switches the list to the empty view.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.MarketSkuListView;
import com.seldelin.wlyt.presenter.MarketSkuPresenter;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.MarketSkuList;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.event.SortByPrice;
import com.seldelin.wlyt.mvp.ui.adapter.MarketItemAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class BusinessListFragment extends BaseFragment implements CustomRecyclerView.LoadListener, MarketSkuListView {
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;

    MarketItemAdapter adapter;
    @Inject
    MarketSkuPresenter marketSkuPresenter;

    private int pageSize = 15;
    /**
     * 1-based. Reset by loadData and advanced only by onLoadMore.
     */
    private int pageIndex = 1;
    private int type;
    // -1 for the newest list, 1 or 2 for ascending or descending price
    private int sortMode;

    /**
     * Build instances through this factory, because initView reads the type from the arguments
     * bundle.
     */
    public static BusinessListFragment newInstance(int type) {
        BusinessListFragment fragment = new BusinessListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Presenter createPresenter() {
        // The field is already filled, since BaseFragment.onCreate calls inject first.
        return marketSkuPresenter;
    }

    @Override
    public void inject() {
        component.injectBusinessListFragment(this);
    }

    @Override
    public void initView(View view) {
        type = getArguments().getInt("type");
        adapter = new MarketItemAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.setFloatRefresh(true);
        // Initial mode: type 1 starts at 1 and type 0 at -1. Any other type leaves the default 0.
        if (type == 1)
            sortMode = 1;
        else if (type == 0)
            sortMode = -1;
        // Observed on the main thread because onSortChanged touches views. Both subscriptions go
        // into disposables so BaseFragment.onDestroy disposes them.
        Disposable sortDisposable = RxBus.getInstance().toObservable(SortByPrice.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSortChanged);
        Disposable refreshDisposable = RxBus.getInstance().toObservable(RefreshList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshList -> {});

        recyclerview.refreshNow();
        loadData();
        disposables.add(refreshDisposable);
        disposables.add(sortDisposable);
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    private void loadData() {
        // Every call restarts from page 1 with the current sortMode, whatever page was shown
        // before.
        pageIndex = 1;
        marketSkuPresenter.loadMarketSkus(pageIndex, pageSize, sortMode);
    }

    private void onSortChanged(SortByPrice sortByPrice) throws Exception {
        // For the price list, any value other than 3 gives sortMode 2. For example, SortByPrice(4)
        // or SortByPrice(-1) gives 2, while SortByPrice(3) gives 1. The newest list always goes
        // back to -1.
        if (type == 1) {
            if (sortByPrice.sortByPrice == 3)
                sortMode = 1;
            else
                sortMode = 2;
        } else if (type == 0)
            sortMode = -1;
        recyclerview.showList();
        recyclerview.refreshNow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // Advances the page before the request, so showMarketSkus appends the reply. No
        // end-of-data check is made here.
        marketSkuPresenter.loadMarketSkus(++pageIndex, pageSize, sortMode);
    }

    @Override
    public void showMarketSkus(MarketSkuList marketSkuList) {
        recyclerview.stopRefreshLater();
        List<MarketSku> marketSkus = marketSkuList.getPageData();
        // Page 1 replaces the data, and an empty first page also shows the retry view. For
        // example, after load-more has reached page 3, a refresh resets to 1 and the reply
        // replaces every row.
        if (pageIndex == 1) {
            if (ListUtils.isEmpty(marketSkus)) {
                recyclerview.showRetry("暂无内容", getResources().getDrawable(R.drawable.icon_default));
            }
            adapter.setData(marketSkus);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(marketSkus);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with the current sortMode each time the fragment resumes.
        loadData();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        loadData();
    }

    @Override
    public void showMsg(String msg) {
        // Any message from the presenter also stops the refresh and shows the empty view,
        // whichever page was loading.
        super.showMsg(msg);
        recyclerview.stopRefreshLater();
        recyclerview.showRetry("暂无内容", getResources().getDrawable(R.drawable.icon_default));
    }
}
