/*
 * Lists the user's appointments through BookYYOrderPresenter, 15 per request, with the same paging
 * as the booking list. A refresh requests page 1 and replaces the adapter data; load-more requests
 * the next page and appends it. It uses the activity_taxi_order_list layout, has no item click
 * handling and subscribes to no RxBus events.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.BookYYOrderPresenter;
import com.seldelin.wlyt.mvp.view.BookYYOrderView;
import com.seldelin.wlyt.mvp.bean.order.BookYYOrderList;
import com.seldelin.wlyt.mvp.ui.adapter.BookYYOrderListAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class BookOrderYYListActivity extends BaseActivity implements BookYYOrderView, CustomRecyclerView.LoadListener {
    private int pageSize = 15;
    private int page = 1;

    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @Inject
    BookYYOrderPresenter recordPresenter;

    BookYYOrderListAdapter adapter;
    /**
     * Set when a page comes back empty. It keeps load-more from requesting further pages until a
     * refresh resets it.
     */
    private boolean noMoreData;


    @Override
    public void onLoadMore(RecyclerView view) {
        // For example, if page 3 came back empty, scrolling only stops the loading indicator and
        // never requests page 4.
        if (noMoreData) {
            recyclerview.stopRefreshLater();
        } else {
            page++;
            recordPresenter.loadBookYYOrders(page, pageSize);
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
        titleBar.setTitleText("我的预约");
        adapter = new BookYYOrderListAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_taxi_order_list;
    }


    @Override
    public void onRefreshData(RecyclerView view) {
        // page must be 1 before the answer arrives, because showBookYYOrders uses it to choose
        // between replacing and appending.
        page = 1;
        noMoreData = false;
        recordPresenter.loadBookYYOrders(page, pageSize);
    }


    @Override
    public void showBookYYOrders(BookYYOrderList model) {
        recyclerview.stopRefreshLater();
        List<BookYYOrderList.AppointmentsBean> orders = model.getAppointments();
        if (page == 1) {
            // An empty first page shows the retry view with an empty-state image and clears the
            // adapter by setting the empty list.
            if (ListUtils.isEmpty(orders)) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(orders);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(orders);
            adapter.notifyDataSetChanged();
        }
        noMoreData = ListUtils.isEmpty(orders);
        recyclerview.stopRefreshLater();
    }

}
