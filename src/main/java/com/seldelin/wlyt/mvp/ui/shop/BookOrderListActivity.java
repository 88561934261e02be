/*
 * Lists the user's booking orders page by page with CustomRecyclerView. A refresh reloads page 1,
 * load-more asks for the next page, and OrderListPresenter answers through showBookOrderList.
 * Tapping an item opens PayBookWayDialogFragment for that booking. RxBus subscriptions for
 * RefreshList and IntHolder events both trigger a refresh and live in mCompositeSubscription until
 * onDestroy clears them.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.OrderListPresenter;
import com.seldelin.wlyt.mvp.view.OrderListView;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.ui.adapter.BookOrderListAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PayBookWayDialogFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BookOrderListActivity extends BaseActivity implements OrderListView, CustomRecyclerView.LoadListener {
    /**
     * page is the number of the last page requested. The refresh, load-more and result callbacks
     * all share it with noMoreData.
     */
    private int pageSize = 15;
    private int page = 1;

    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @Inject
    OrderListPresenter recordPresenter;

    BookOrderListAdapter adapter;
    private boolean noMoreData;

    /**
     * Builds the pay dialog from the tapped booking's id (as a string), name and unit price, taken
     * from the adapter's current data at that position.
     */
    private void showPayDialog(int position) {
        BookOrderList.BooksBean book = adapter.getData().get(position);
        PayBookWayDialogFragment.newInstanceWithBook(String.valueOf(book.getId()),book.getName(), book.getUnit_price()).show(getSupportFragmentManager(), "PayBookWayDialogFragment");
    }

    /**
     * Both event handlers only restart loading from page 1 and ignore the event payload.
     */
    private void onRefreshEvent(RefreshList holder) throws Exception {
        recyclerview.refreshNow();
    }

    private void onPaySuccessEvent(IntHolder o) throws Exception {
        recyclerview.refreshNow();
    }


    @Override
    public void onLoadMore(RecyclerView view) {
        // Once a page has come back empty, scrolling further only stops the loading indicator and
        // sends no request.
        if (noMoreData) {
            recyclerview.stopRefreshLater();
        } else {
            // For example, after a refresh page is 1, so the first load-more requests page 2 with
            // 15 items.
            page++;
            recordPresenter.loadBookOrders(page, pageSize);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return recordPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar.setTitleText("我的预订");
        adapter = new BookOrderListAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();
        adapter.setOnItemClickListener(this::showPayDialog);

        // The handlers touch the RecyclerView, so they are moved to the main thread.
        Disposable subscribe = RxBus.getInstance().toObservable(RefreshList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRefreshEvent);
        Disposable subscribe1 = RxBus.getInstance().toObservable(IntHolder.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onPaySuccessEvent);
        mCompositeSubscription.add(subscribe1);
        mCompositeSubscription.add(subscribe);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes both RxBus subscriptions, so events posted after destruction no longer
        // reach this activity.
        mCompositeSubscription.clear();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_taxi_order_list;
    }


    @Override
    public void onRefreshData(RecyclerView view) {
        // page is reset before the request so that showBookOrderList treats the answer as the
        // first page and replaces the adapter data.
        page = 1;
        noMoreData = false;
        recordPresenter.loadBookOrders(page, pageSize);
    }

    @Override
    public void showOrderList(OrderList orderList) {

    }

    @Override
    public void showBookOrderList(BookOrderList orderList) {
        recyclerview.stopRefreshLater();
        List<BookOrderList.BooksBean> orders = orderList.getBooks();
        // An empty first page shows the empty-state retry view but still hands the empty list to
        // the adapter, so old rows disappear.
        if (page == 1) {
            if (ListUtils.isEmpty(orders)) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(orders);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(orders);
            adapter.notifyDataSetChanged();
        }
        // Only an empty page ends paging until the next refresh. A short but non-empty page does
        // not, so one more request is still made.
        noMoreData = ListUtils.isEmpty(orders);
        recyclerview.stopRefreshLater();
    }
}
