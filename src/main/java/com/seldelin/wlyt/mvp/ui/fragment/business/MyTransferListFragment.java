/*
 * Shows a paged list of the user's market transfer SKUs, filtered by a type supplied at creation,
 * and lets the user cancel a transfer from a row button. The list widget drives paging through
 * onRefreshData and onLoadMore, which ask recordPresenter for a page. The result arrives in
 * showMarketSkus, which replaces or extends the adapter data. Cancelling goes through a
 * confirmation dialog to cancelTransferPresenter, and its result in showMarketResult reloads the
 * list on success. A RefreshList event on RxBus also reloads the list, and page and lastPageEmpty
 * are shared between the load requests and the result callback.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.MarketSkuListView;
import com.seldelin.wlyt.mvp.view.MarketView;
import com.seldelin.wlyt.presenter.MarketSkuPresenter;
import com.seldelin.wlyt.presenter.SkuPresenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.MarketSkuList;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderItem;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.ui.adapter.MyTransferListAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的转让列表
 */
public class MyTransferListFragment extends BaseFragment
    implements MarketView, MarketSkuListView, CustomRecyclerView.LoadListener {

    /**
     * Rows requested per page. The same value goes into every load call.
     */
    private int pageSize = 10;

    /**
     * The 1-based page number of the most recent request. showMarketSkus reads it to choose
     * between replacing and appending, so it must match the request whose result is arriving.
     */
    private int page = 1;

    @Inject
    MarketSkuPresenter recordPresenter;
    @Inject
    SkuPresenter cancelTransferPresenter;

    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;
    MyTransferListAdapter adapter;

    /**
     * Set once a returned page is empty. After that, onLoadMore sends no more requests until
     * onRefreshData clears the flag.
     */
    private boolean lastPageEmpty;

    private AlertDialog cancelDialog;

    /**
     * Filter sent with every load. The default -3 is replaced in initView by the "type" argument.
     */
    private int type = -3;

    /**
     * Puts type into the arguments under "type", which is the key initView reads. Creating the
     * fragment another way leaves getArguments() null.
     */
    public static MyTransferListFragment newInstance(int type) {
        MyTransferListFragment fragment = new MyTransferListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Only recordPresenter is handed to the base class. cancelTransferPresenter is created,
        // attached and destroyed by this fragment itself.
        return recordPresenter;
    }

    @Override
    public void inject() {
        component.injectMyTransferListFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transfer_list;
    }

    @Override
    public void onDestroy() {
        // cancelTransferPresenter is not the one returned from createPresenter, so it is destroyed
        // here, before the base teardown runs.
        cancelTransferPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView(View view) {
        // Requires arguments set by newInstance. Without them getArguments() is null and this line
        // throws.
        type = getArguments().getInt("type");

        adapter = new MyTransferListAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();

        // Created and attached before any cancel can start, so results from cancelMarketOrder
        // reach showMarketResult on this fragment.
        cancelTransferPresenter.onCreate();
        cancelTransferPresenter.attachView(this);
        // A row button only opens the confirmation dialog. No request is sent unless the positive
        // button is pressed.
        adapter.setOnButtonClickListener(sku -> showCancelDialog(sku));

        // Reload requests from elsewhere arrive as RefreshList events. They are observed on the
        // main thread because reloading touches views, and the subscription is kept in
        // disposables.
        Disposable disposable =
                RxBus.getInstance()
                        .toObservable(RefreshList.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                refreshEvent -> {
                                    reloadOnRefresh(refreshEvent);
                                });
        disposables.add(disposable);
    }

    /**
     * 展示撤销转让的结果
     *
     * @param result
     */
    @Override
    public void showMarketResult(BaseBean result) {
        // Ends the progress shown by cancelTransfer.
        hideProgress();
        // A code of 200 counts as success and reloads from page 1 so that the cancelled entry
        // shows its new state. Any other code shows result.error as a toast.
        if (result.errorCode == 200) {
            recyclerview.refreshNow();
        } else {
            ToastHelper.showToast(result.error);
        }
    }

    /**
     * 提交撤销转让请求
     *
     * @param sku 转让sku对象
     */
    private void cancelTransfer(MarketSku sku, DialogInterface dialog, int which) {
        // The progress stays visible until showMarketResult or showMsg hides it. dialog and which
        // are not used.
        showProgress("撤销中...");
        cancelTransferPresenter.cancelMarketOrder(sku.getTransferMarketNo());
    }

    private void showCancelDialog(MarketSku sku) {
        cancelDialog =
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确定撤销当前转让订单？")
                        .setPositiveButton("确定", (dialog, which) -> cancelTransfer(sku, dialog, which))
                        .setNegativeButton("取消", null)
                        .create();
        // The dialog can be dismissed by touching outside it or by pressing back, and either way
        // nothing is sent.
        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setCancelable(true);
        cancelDialog.show();
    }

    /**
     * 收到刷新事件后刷新列表
     */
    private void reloadOnRefresh(RefreshList event) throws Exception {
        recyclerview.refreshNow();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // After an empty page, load-more only stops the widget's loading state, and page is not
        // advanced.
        if (lastPageEmpty) {
            recyclerview.stopRefreshLater();
        } else {
            // Pre-increment: after page 1 has loaded, this requests page 2 and leaves page at 2
            // even if the request then fails.
            recordPresenter.loadMarketSkusFiltered(++page, pageSize, type);
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Resetting both fields before the request means the result is treated as a first page and
        // load-more is enabled again.
        page = 1;
        lastPageEmpty = false;
        recordPresenter.loadMarketSkusFiltered(page, pageSize, type);
    }


    @Override
    public void showMarketSkus(MarketSkuList marketSkuList) {
        recyclerview.stopRefreshLater();
        List<MarketSku> marketSkus = marketSkuList.getPageData();
        // On page 1 the data replaces the adapter's data, which also clears old rows. On later
        // pages it is appended.
        if (page == 1) {
            if (ListUtils.isEmpty(marketSkus)) {
                // An empty first page shows the retry view with the empty icon, and the empty list
                // is still set so no old rows remain.
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(marketSkus);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(marketSkus);
            adapter.notifyDataSetChanged();
        }
        // Only a fully empty page stops paging. For example, a page of 3 rows when pageSize is 10
        // still allows one more request.
        this.lastPageEmpty = ListUtils.isEmpty(marketSkus);
        recyclerview.stopRefreshLater();
    }

    /**
     * MarketView callbacks that this screen does not use.
     */
    @Override
    public void showMarketSku(MarketSku marketSku) {

    }

    @Override
    public void showTransferOrderItem(TransferOrderItem transferOrderItem) {

    }

    @Override
    public void showMsg(String msg) {
        // Also hides progress so that an error during a cancel does not leave the progress
        // showing.
        super.showMsg(msg);
        hideProgress();
    }
}
