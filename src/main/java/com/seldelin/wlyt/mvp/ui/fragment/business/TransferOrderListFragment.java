/*
 * Shows a paged list of transfer orders filtered by a state supplied at creation, and lets the
 * user pay for an order through Alipay from a row button. Paging runs from onRefreshData and
 * onLoadMore to recordPresenter, and back to showTransferOrders, which replaces or appends adapter
 * data. A row button calls cancelOrder, which asks orderPresenter for Alipay parameters.
 * showAlipayTransfer passes these to payWithAlipay, which runs PayTask on a new thread and posts
 * the outcome as message 1000 to MessageHandler. MessageHandler reloads the list on success or
 * shows a toast otherwise, and a RefreshList event on RxBus also reloads the list.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AlipayTransferView;
import com.seldelin.wlyt.mvp.view.TransferOrderView;
import com.seldelin.wlyt.mvp.view.MarketView;
import com.seldelin.wlyt.presenter.AlipayTransferPresenter;
import com.seldelin.wlyt.presenter.SkuPresenter;
import com.seldelin.wlyt.presenter.TransferOrderPresenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderItem;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderList;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.pay.AlipayTransferOrder;
import com.seldelin.wlyt.mvp.ui.adapter.TransferOrderListAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 转让订单列表
 */
public class TransferOrderListFragment extends BaseFragment
    implements MarketView,  TransferOrderView, AlipayTransferView, CustomRecyclerView.LoadListener {

    /**
     * Rows requested per page, sent with every load.
     */
    private int pageSize = 10;

    /**
     * The 1-based page of the latest request. showTransferOrders reads it to choose between
     * replacing and appending.
     */
    private int page = 1;

    @Inject
    TransferOrderPresenter recordPresenter;
    @Inject
    SkuPresenter cancelTransferPresenter;
    @Inject
    AlipayTransferPresenter orderPresenter;

    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;
    TransferOrderListAdapter adapter;

    /**
     * Set once a page came back empty. onLoadMore then stops requesting until onRefreshData clears
     * it.
     */
    private boolean lastPageEmpty;

    /**
     * Order-state filter sent with every load. The default -2 is replaced in initView by the
     * "state" argument.
     */
    private int state = -2;

    /**
     * Created in initView. Payment results can only be delivered after that.
     */
    private MessageHandler handler;


    /**
     * 在子线程中调起支付宝支付，结果交给 handler 处理
     *
     * @param payParams 支付参数
     */
    private void payWithAlipay(String payParams) {
        // payV2 blocks until the payment flow ends, so it runs on its own thread rather than the
        // main thread.
        Runnable payRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay;
                        alipay = new PayTask(getActivity());
                        // The true flag asks the SDK to show its loading UI. The returned map
                        // holds the raw result fields that PayResult parses.
                        Map<String, String> result = alipay.payV2(payParams, true);
                        // The result goes through handler so that views are touched on the thread
                        // that created handler, which is the main thread in initView.
                        Message msg = new Message();
                        // 1000 is the code that handleMessage's first case expects.
                        msg.what = 1000;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void cancelOrder(TransferOrderItem order) {
        // The progress is ended by showAlipayTransfer on success, or by showMsg.
        showProgress("");
        // Only the order's transfer number is sent. The reply arrives in showAlipayTransfer with
        // the payment parameters.
        orderPresenter.queryAlipayTransfer(order.getTransferOrderNo());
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
        // After an empty page, load-more only stops the widget's loading state, and page stays
        // where it is.
        if (lastPageEmpty) {
            recyclerview.stopRefreshLater();
        } else {
            // Pre-increment: after page 1, this asks for page 2, and page remains 2 even if that
            // request fails.
            recordPresenter.loadTransferOrders(++page, pageSize, state);
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Resetting both fields makes the result replace the list and enables load-more again.
        page = 1;
        lastPageEmpty = false;
        recordPresenter.loadTransferOrders(page, pageSize, state);
    }

    @Override
    public void showTransferOrders(TransferOrderList transferOrderList) {
        recyclerview.stopRefreshLater();
        List<TransferOrderItem> orders = transferOrderList.getPageData();
        // Page 1 replaces the adapter's data, and later pages are appended.
        if (page == 1) {
            if (ListUtils.isEmpty(orders)) {
                // An empty first page shows the retry view with the empty icon. The empty list is
                // still set, so old rows are cleared.
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(orders);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(orders);
            adapter.notifyDataSetChanged();
        }
        // Only a page with no rows at all stops paging. A short page still allows one more
        // request.
        this.lastPageEmpty = ListUtils.isEmpty(orders);
        recyclerview.stopRefreshLater();
    }

    @Override
    public void showAlipayTransfer(AlipayTransferOrder order) {
        // Progress is hidden before the payment UI opens.
        hideProgress();
        payWithAlipay(order.getPayParams());
    }

    /**
     * 展示操作结果
     *
     * @param result
     */
    @Override
    public void showMarketResult(BaseBean result) {
        // A code of 200 reloads from page 1. Any other code shows result.error.
        if (result.errorCode == 200) {
            recyclerview.refreshNow();
        } else {
            ToastHelper.showToast(result.error);
        }
    }

    @Override
    public void showMarketSku(MarketSku marketSku) {

    }


    /**
     * Puts state into the arguments under "state", the key initView reads back.
     */
    public static TransferOrderListFragment newInstance(int state) {
        TransferOrderListFragment fragment = new TransferOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Only recordPresenter is handed to the base class. The other two presenters are managed
        // in initView and onDestroy.
        return recordPresenter;
    }

    @Override
    public void inject() {
        component.injectTransferOrderListFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transfer_list;
    }

    @Override
    public void onDestroy() {
        // Both extra presenters are destroyed before the base teardown.
        cancelTransferPresenter.onDestroy();
        orderPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView(View view) {
        // Requires arguments set by newInstance. Otherwise getArguments() is null and this line
        // throws.
        state = getArguments().getInt("state");
        adapter = new TransferOrderListAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();

        // Only recordPresenter is returned from createPresenter, so the other two presenters are
        // created and attached here, with this fragment as their view, and released in onDestroy.
        cancelTransferPresenter.onCreate();
        cancelTransferPresenter.attachView(this);
        orderPresenter.onCreate();
        orderPresenter.attachView(this);
        // A row button goes straight to the Alipay request, with no confirmation dialog.
        adapter.setOnButtonClickListener(order -> cancelOrder(order));
        // Built on the main thread with no looper argument, so it handles messages on the main
        // thread.
        handler = new MessageHandler(getActivity());

        // RefreshList events are observed on the main thread so the reload can touch views, and
        // the subscription is kept in disposables.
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

    @Override
    public void showTransferOrderItem(TransferOrderItem transferOrderItem) {

    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        hideProgress();
    }

    /**
     * Receives payment outcomes from the background thread and turns them into list reloads or
     * toasts on the main thread.
     */
    public class MessageHandler extends Handler {
        private Context context;

        public MessageHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any code other than 1000 or 1 is ignored.
            switch (msg.what) {
                case 1000:
                    {
                        // The cast assumes msg.obj is the Map that payWithAlipay put there.
                        PayResult payResult =
                                new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 9000 表示支付成功，6001 表示用户取消支付
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // A paid order's state changes on the server side, so the list reloads
                            // from page 1.
                            recyclerview.refreshNow();
                        } else if(TextUtils.equals(resultStatus, "6001")) {
                            ToastHelper.showToast("取消支付");
                        }else {
                            // Any status other than 9000 or 6001, including a missing one, is
                            // reported as a failed payment.
                            ToastHelper.showToast("支付失败");
                        }
                        break;
                    }
                // After the toast there is no break, so control falls into default, which only
                // breaks.
                case 1:
                    ToastHelper.showToast("取消支付");
                default:
                    break;
            }
        }
    }
}
