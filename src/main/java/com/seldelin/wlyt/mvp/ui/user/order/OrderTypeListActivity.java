/*
 * Paged order list screen whose title and server filter both come from the "whereFrom" extra. The
 * injected list presenter fetches pages and calls back showOrderList, which replaces the adapter
 * data on page 1 and appends otherwise. The CustomRecyclerView drives paging through onRefreshData
 * and onLoadMore, which share pageNumber and isLastPage. A second, hand-built receipt presenter
 * serves the adapter's receipt button, and its success callback or a shown message hides the
 * progress opened by the request. RxBus RefreshList events and each completed receipt request
 * reload the list from page 1.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import android.content.Intent;
import android.os.Bundle;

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
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RePayOrderDialogFragment;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class OrderTypeListActivity extends BaseActivity implements OrderListView, ReceiptView, CustomRecyclerView.LoadListener {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;
    /**
     * The last repay dialog shown; kept so onActivityResult can pass results on to it.
     */
    RePayOrderDialogFragment repayDialog;
    OrderTypeListAdapter adapter;
    @Inject
    OrderListPresenter recordPresenter;

    /**
     * Built by hand in initViews rather than injected, attached to this activity as its view, and
     * released in onDestroy.
     */
    ReceiptPresenter3 receiptPresenter;

    /**
     * Set true when a page comes back empty; blocks further load-more requests until the next
     * refresh resets it.
     */
    private boolean isLastPage;
    private int pageSize = 10;
    private int pageNumber = 1;
    /**
     * Screen mode from the launching intent; it picks the title and is passed to every loadOrders
     * call as the list filter.
     */
    private int whereFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_type_list;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Returns the injected presenter, which is null until initInjector has filled the field.
        return recordPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        // 20 and 10 each get a dedicated title; any other value, including the default 0 when the
        // extra is missing, gets the general purchase title.
        if (whereFrom == 20) {
            titleBar.setTitleText("待入库订单");
        } else if (whereFrom == 10) {
            titleBar.setTitleText("待付款订单");
        } else {
            titleBar.setTitleText("购买订单");
        }
        adapter = new OrderTypeListAdapter(this);

        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();

        adapter.setOnButtonClickListener(this::handlePayClick);

        // The receipt presenter must be attached before the adapter can fire requestReceipt, which
        // calls straight into it.
        receiptPresenter = new ReceiptPresenter3(new ReceiptService(ApiClient.getInstance().getApiService()));
        receiptPresenter.attachView(this);
        adapter.setReceiptButtonClickListener(this::requestReceipt);

        // observeOn moves delivery to the main thread because the handler touches views, whichever
        // thread posted the event. The disposable joins the activity's composite so it can be
        // disposed with the others.
        Disposable disposable = RxBus.getInstance().toObservable(RefreshList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshEvent);
        mCompositeSubscription.add(disposable);
    }

    /**
     * 处理支付按钮点击事件
     */
    private void handlePayClick(OrderList.OrdersBean data) {
        // Orders with pay_type 3 or 6 are not repaid here: they open the detail screen with
        // whereFrom 6002 and the order id. Every other type shows the repay dialog with the id as
        // text and the goods pay price.
        if (data.getOrder().getPay_type() == 3
                || data.getOrder().getPay_type() == 6) {
            Bundle bundle = new Bundle();
            bundle.putInt("whereFrom", 6002);
            bundle.putInt("order_id", data.getOrder().getId());
            AppUtils.startActivityWithBundle(this, OrderDetailActivity.class, bundle);
        } else {
            repayDialog = RePayOrderDialogFragment.newInstance(String.valueOf(data.getOrder().getId()), data.getOrder_goods().getGoods_pay_price());
            repayDialog.show(getSupportFragmentManager(), "RePayOrderDialogFragment");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results arrive at the activity; forwarding lets the most recently shown repay dialog
        // react to them. Earlier dialogs are not tracked.
        super.onActivityResult(requestCode, resultCode, data);
        if (repayDialog != null) {
            repayDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        receiptPresenter.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        // Also hides the progress, so a message ends a pending request's progress even when
        // onReceiptEmpty is never called.
        super.showMsg(msg);
        hideProgress();
    }

    @Override
    public void showOrderList(OrderList response) {
        recyclerview.stopRefreshLater();
        // Example with pageSize 10: a refresh loads page 1, and the first load-more sends page 2
        // after the pre-increment. If page 2 is empty, isLastPage becomes true and the next
        // load-more only stops the spinner. pageNumber stays 2 until a refresh resets it to 1.
        List<OrderList.OrdersBean> data = response.getOrders();
        if (pageNumber == 1) {
            // An empty first page shows the retry view and still hands the empty list to the
            // adapter, so old rows are cleared.
            if (ListUtils.isEmpty(data)) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.drawable.mqr_quick_enter));
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
        // Only an empty page ends paging; a short but non-empty page does not, so the list makes
        // one extra request at the end.
        isLastPage = ListUtils.isEmpty(data);
        recyclerview.stopRefreshLater();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Resets both paging fields before asking for page 1, so a list that had reached its end
        // can page again.
        pageNumber = 1;
        isLastPage = false;
        recordPresenter.loadOrders(1, pageSize, whereFrom);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (isLastPage) {
            recyclerview.stopRefreshLater();
        } else {
            // pageNumber is advanced before the request, so showOrderList sees a page other than 1
            // and appends instead of replacing.
            recordPresenter.loadOrders(++pageNumber, pageSize, whereFrom);
        }
    }

    /**
     * 通知列表刷新
     */
    private void onRefreshEvent(RefreshList event) throws Exception {
        recyclerview.refreshNow();
    }

    @Override
    public void showBookOrderList(BookOrderList response) {

    }

    @Override
    public void showReceiptMoney(ReceiptMoney response) {

    }

    @Override
    public void showReceiptDetail(ReceiptDetail response) {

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
