/*
 * Lists storage-fee orders page by page and lets the user request a receipt for an order. The
 * injected OrderPresenter3 loads pages filtered by the whereFrom extra and answers in showOrders.
 * A ReceiptPresenter3, built here on ApiClient's service, handles receipt requests, and
 * onReceiptEmpty reloads the list once a request completes. A RefreshList event on RxBus also
 * reloads the list. Activity results are passed to the repay dialog when one is set.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ReceiptView;
import com.seldelin.wlyt.mvp.view.OrderListView2;
import com.seldelin.wlyt.api.ReceiptService;
import com.seldelin.wlyt.presenter.OrderPresenter3;
import com.seldelin.wlyt.presenter.ReceiptPresenter3;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.ui.adapter.OutTokenOrderListAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RePayOrderDialogFragment;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class OutTokenOrderListActivity extends BaseActivity implements OrderListView2, CustomRecyclerView.LoadListener , ReceiptView {

    @Inject
    OrderPresenter3 presenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;


    /**
     * Ten orders per page. pageNum starts at 1 and is reset to 1 by each refresh.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    OutTokenOrderListAdapter adapter;
    private boolean noMoreData;
    /**
     * Read from the "whereFrom" extra with default 0, and passed unchanged with every page
     * request.
     */
    private int whereFrom;

    /**
     * Only read in onActivityResult. While it is null, results are not forwarded.
     */
    RePayOrderDialogFragment repayDialog;
    ReceiptPresenter3 receiptPresenter;

    private void requestReceipt(int orderId) {
        // The progress shown here is hidden again in showMsg or onReceiptEmpty.
        showProgress("请求中...");
        receiptPresenter.remakeReceipt(orderId);
    }

    @Override
    public void showOrders(OrderList orders) {
        recyclerview.stopRefreshLater();
        List<OrderList.OrdersBean> ordersBeans = orders.getOrders();
        // Page 1 replaces the adapter data and shows the empty view if it has no rows. Later pages
        // are appended.
        if (pageNum == 1) {
            if (ListUtils.isEmpty(ordersBeans)) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.drawable.empty_set));
            }
            adapter.setData(ordersBeans);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(ordersBeans);
            adapter.notifyDataSetChanged();
        }
        // Only an empty page sets this. A short page, say 3 of 10 rows, still lets one more
        // load-more request go out before paging stops.
        noMoreData = ListUtils.isEmpty(ordersBeans);
        recyclerview.stopRefreshLater();
    }

    @Override
    public void showOrderDetail(OrderList.OrdersBean.OrderBean orderBean) {

    }

    @Override
    public void showReceiptMoney(ReceiptMoney receiptMoney) {

    }

    @Override
    public void showReceiptDetail(ReceiptDetail receiptDetail) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the repay dialog only when repayDialog is non-null.
        if (repayDialog != null)
            repayDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (noMoreData) {
            recyclerview.stopRefreshLater();
        } else {
            // pageNum is advanced before the request, so the first load-more after a refresh asks
            // for page 2.
            pageNum++;
            presenter.loadOrderList(pageNum, pageSize, whereFrom);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_token_order_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        titleBar.setTitleText("仓储费订单");
        adapter = new OutTokenOrderListAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();

        // The receipt presenter is not injected. It is created and attached here and released in
        // onDestroy.
        receiptPresenter = new ReceiptPresenter3(new ReceiptService(ApiClient.getInstance().getApiService()));
        receiptPresenter.attachView(this);

        adapter.setReceiptButtonClickListener(orderId -> requestReceipt(orderId));

        // Kept in mCompositeSubscription with the activity's other subscriptions. Each RefreshList
        // event calls refreshNow on the main thread.
        Disposable subscribe = RxBus.getInstance().toObservable(RefreshList.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshList -> refreshOnEvent(refreshList));

        mCompositeSubscription.add(subscribe);
    }

    @Override
    protected void onDestroy() {
        // receiptPresenter is still null if initViews never ran, hence the check.
        if (receiptPresenter != null) {
            receiptPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        // Any message shown through here also ends the progress started by requestReceipt.
        super.showMsg(msg);
        hideProgress();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // A refresh restarts at page 1 and clears noMoreData, so load-more requests go out again.
        pageNum = 1;
        noMoreData = false;
        presenter.loadOrderList(pageNum, pageSize, whereFrom);
    }

    private void refreshOnEvent(RefreshList refreshList) throws Exception {
        recyclerview.refreshNow();
    }

    @Override
    public void onReceiptEmpty() {
        // On completion of a receipt request, the progress is hidden and the list reloads from
        // page 1.
        ToastHelper.showToast("提交成功");
        hideProgress();
        recyclerview.refreshNow();
    }

}
