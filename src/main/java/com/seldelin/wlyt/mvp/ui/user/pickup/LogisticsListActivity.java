/*
 * Shows the shipment tracking entries for one order in a pull-to-refresh list. initViews reads the
 * order number from the launching intent, wires an adapter and this activity as the list's load
 * listener, and starts a refresh. onRefreshData passes the stored order number to the injected
 * presenter. showLogistics, the LogisticsView method, stops the refresh indicator and hands the
 * entries to the adapter. Paging is switched off, so onLoadMore only ends the indicator.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.LogisticsView;
import com.seldelin.wlyt.presenter.LogisticsPresenter;
import com.seldelin.wlyt.mvp.bean.pickup.LogisticsItem;
import com.seldelin.wlyt.mvp.ui.adapter.LogisticsItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class LogisticsListActivity extends BaseActivity implements CustomRecyclerView.LoadListener, LogisticsView {
    @Inject
    LogisticsPresenter logisticsListPresenter;

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;

    LogisticsItemAdapter adapter;

    private String orderNo;

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Nothing is paged on this screen, so the call only ends the indicator.
        customRecyclerView.stopRefreshLater();
    }

    @Override
    public void showLogistics(List<LogisticsItem> data) {
        customRecyclerView.stopRefreshLater();
        // An empty or null list brings up the empty view with a message and image, but the data is
        // still handed to the adapter below.
        if(ListUtils.isEmpty(data)){
            customRecyclerView.showRetry("暂无物流信息",getResources().getDrawable(R.drawable.empty));
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return logisticsListPresenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This is null if the intent carries no "order_no" extra. It is passed unchanged to each
        // loadLogistics call.
        orderNo = getIntent().getStringExtra("order_no");
        titleBarView.setTitleText("查看物流信息");
        adapter=new LogisticsItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        customRecyclerView.setLoadMoreEable(false);
        customRecyclerView.setSwipeEable(true);
        // The listener is set before refreshNow, so this activity is already the LoadListener when
        // the first refresh starts.
        customRecyclerView.refreshNow();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        logisticsListPresenter.loadLogistics(orderNo);
    }
}
