/*
 * Paged order list fragment filtered by the "state" argument, running the same paging, repay and
 * receipt flow as OrderTypeListActivity. The injected list presenter delivers pages to
 * showOrderList, which replaces data on page 1 and appends otherwise, while onRefreshData and
 * onLoadMore share pageNumber and isLastPage. A hand-built receipt presenter serves the adapter's
 * receipt button. RxBus RefreshList events reload the list from page 1.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.api.ReceiptService;
import com.seldelin.wlyt.presenter.OrderListPresenter;
import com.seldelin.wlyt.presenter.ReceiptPresenter3;
import com.seldelin.wlyt.mvp.view.OrderListView;
import com.seldelin.wlyt.mvp.view.ReceiptView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.ReceiptDetail;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.ui.adapter.OrderTypeListAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RePayOrderDialogFragment;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class OrderTypeListFragment extends BaseFragment implements OrderListView, ReceiptView, CustomRecyclerView.LoadListener {

    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;

    OrderTypeListAdapter adapter;
    @Inject
    OrderListPresenter recordPresenter;

    RePayOrderDialogFragment repayDialog;
    ReceiptPresenter3 receiptPresenter;

    private boolean isLastPage;
    private int pageSize = 10;
    private int pageNumber = 1;

    /**
     * Filter value from the arguments, passed unchanged to every loadOrders call; it is 0 until
     * initView reads it.
     */
    int state = 0;

    /**
     * Create instances only through this method. initView reads "state" from the arguments, and a
     * fragment built with the plain constructor has null arguments, which would throw there.
     */
    public static OrderTypeListFragment newInstance(int state) {
        OrderTypeListFragment fragment = new OrderTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Returns the injected presenter, which is null until inject has run.
        return recordPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_type_list;
    }

    @Override
    public void inject() {
        component.injectOrderTypeListFragment(this);
    }

    @Override
    public void initView(View inflate) {
        state = getArguments().getInt("state");
        // The adapter needs a Context, so initView must run while the fragment is attached;
        // otherwise getActivity() returns null.
        adapter = new OrderTypeListAdapter(getActivity());

        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();

        adapter.setOnButtonClickListener(this::handlePayClick);

        // Attached before the adapter gets its receipt listener, since requestReceipt calls
        // straight into this presenter.
        receiptPresenter = new ReceiptPresenter3(new ReceiptService(ApiClient.getInstance().getApiService()));
        receiptPresenter.attachView(this);
        adapter.setReceiptButtonClickListener(this::requestReceipt);

        // The handler touches views, so delivery is moved to the main thread. The disposable goes
        // into the fragment's disposables so it can be cleared with the others.
        Disposable disposable = RxBus.getInstance().toObservable(RefreshList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshEvent);
        disposables.add(disposable);
    }

    /**
     * 处理支付按钮点击事件
     */
    private void handlePayClick(OrderList.OrdersBean data) {
        // pay_type 3 or 6 opens the detail screen with whereFrom 6002 and the order id. Any other
        // type shows the repay dialog on the host activity's fragment manager, with the order id
        // as text and the goods pay price.
        if (data.getOrder().getPay_type() == 3
                || data.getOrder().getPay_type() == 6) {
            Bundle bundle = new Bundle();
            bundle.putInt("whereFrom",6002);
            bundle.putInt("order_id",data.getOrder().getId());
            AppUtils.startActivityWithBundle(getActivity(), OrderDetailActivity.class,bundle);
        }else {
            repayDialog = RePayOrderDialogFragment.newInstance(String.valueOf(data.getOrder().getId()), data.getOrder_goods().getGoods_pay_price());
            repayDialog.show(getActivity().getSupportFragmentManager(), "RePayOrderDialogFragment");
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before initView created the receipt
        // presenter. The presenter is released before the base class tears down.
        if (receiptPresenter != null) {
            receiptPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the most recently shown repay dialog only; earlier dialogs are not
        // tracked.
        if (repayDialog != null) {
            repayDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showMsg(String msg) {
        // Also hides the progress, so a message ends a pending receipt request's progress even
        // when onReceiptEmpty is never called.
        super.showMsg(msg);
        hideProgress();
    }

    @Override
    public void showOrderList(OrderList response) {
        recyclerview.stopRefreshLater();
        List<OrderList.OrdersBean> data = response.getOrders();
        // Example: a refresh requests page 1 and replaces the rows, and the first load-more moves
        // pageNumber to 2 and appends. An empty page 2 sets isLastPage, after which load-more only
        // stops the spinner until a refresh resets both fields.
        if (pageNumber == 1) {
            if (ListUtils.isEmpty(data)) {
                // An empty first page shows the retry view and still hands the empty list to the
                // adapter, clearing any previous rows.
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.drawable.mqr_quick_enter));
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
        // Only an empty page ends paging, so a short last page is followed by one more request
        // that comes back empty.
        isLastPage = ListUtils.isEmpty(data);
        recyclerview.stopRefreshLater();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Both paging fields are reset before page 1 is requested, so a list that had reached its
        // end can page again.
        pageNumber = 1;
        isLastPage = false;
        recordPresenter.loadOrders(1, pageSize, state);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (isLastPage) {
            recyclerview.stopRefreshLater();
        } else {
            // pageNumber is advanced before the request, so the response is treated as a later
            // page and appended.
            recordPresenter.loadOrders(++pageNumber, pageSize, state);
        }
    }


    /**
     * 通知列表刷新
     */
    private void onRefreshEvent(RefreshList event) throws Exception {
        recyclerview.refreshNow();
    }

    @Override
    public void showReceiptMoney(ReceiptMoney response) {

    }

    @Override
    public void showReceiptDetail(ReceiptDetail response) {

    }

    @Override
    public void showBookOrderList(BookOrderList response) {

    }

    /**
     * 按订单 id 发起请求
     */
    private void requestReceipt(int id) {
        showProgress("请求中...");
        receiptPresenter.remakeReceipt(id);
    }

    @Override
    public void onReceiptEmpty() {
        ToastHelper.showToast("提交成功");
        hideProgress();
        recyclerview.refreshNow();
    }
}
