/*
 * Pages through pledge orders. initViews sets the title from whereFrom, attaches the adapter, and
 * starts a refresh. It also refreshes again whenever a RefreshList event arrives on the bus.
 * CustomRecyclerView calls onRefreshData and onLoadMore, which request a page from the presenter.
 * The presenter answers through showPledgeDetailList, which replaces or appends adapter rows.
 * pageNo, loadingPageNo and noMoreData tie these calls together, and each response is applied
 * under whatever page number was last requested.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PledgeView;
import com.seldelin.wlyt.presenter.PledgePresenter;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetail;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetailList;
import com.seldelin.wlyt.mvp.bean.loan.PledgeTokenList;
import com.seldelin.wlyt.mvp.ui.adapter.PledgeOrderItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RePayOrderDialogFragment;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PledgeOrderListActivity extends BaseActivity implements PledgeView, CustomRecyclerView.LoadListener  {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;

    @Inject
    PledgePresenter presenter;
    PledgeOrderItemAdapter adapter;
    /**
     * Only read in onActivityResult; when set, it receives every activity result this screen gets.
     */
    RePayOrderDialogFragment repayDialog; //重新付款

    /**
     * Becomes true when a page comes back empty, after which onLoadMore only stops the spinner;
     * onRefreshData resets it.
     */
    private boolean noMoreData;
    /**
     * Number of the last page whose response has been applied.
     */
    private int pageNo = 1;
    /**
     * Number of the page most recently requested; showPledgeDetailList copies it into pageNo.
     */
    private int loadingPageNo = 1;
    private int pageSize = 10;

    /**
     * The "whereFrom" extra defaults to 0; the value 1 switches the title, and the value is passed
     * unchanged to every page request.
     */
    private int whereFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pledge_order_list;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        if (whereFrom == 1) {
            titleBar.setTitleText("待发放的贷款");
        }
        else {
            titleBar.setTitleText("质押订单");
        }

        adapter = new PledgeOrderItemAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();

        // Events are observed on the main thread because refreshNow works on views; the
        // subscription is kept in mCompositeSubscription alongside the activity's other
        // subscriptions.
        Disposable disposable = RxBus.getInstance().toObservable(RefreshList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshList -> onRefreshEvent(refreshList));
        mCompositeSubscription.add(disposable);
    }

    private void onRefreshEvent(RefreshList refreshList) throws Exception {
        recyclerview.refreshNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (repayDialog != null) {
            repayDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        // Hides the progress indicator after showing the message, so a message-only response does
        // not leave it running.
        hideProgress();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Resetting both counters and the flag makes the next response count as page 1, so it
        // replaces the list instead of appending.
        pageNo = 1;
        loadingPageNo = 1;
        noMoreData = false;
        presenter.loadPledgeDetails(pageNo, pageSize, whereFrom);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (noMoreData) {
            recyclerview.stopRefreshLater();
        } else {
            // pageNo advances only when the page arrives, so showPledgeDetailList sees the number
            // of the page it is answering and a failed request can be retried.
            loadingPageNo = pageNo + 1;
            presenter.loadPledgeDetails(loadingPageNo, pageSize, whereFrom);
        }
    }


    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void showPledgeDetail(PledgeDetail pledgeDetail) {

    }

    @Override
    public void showPledgeDetailList(PledgeDetailList pledgeDetailsList) {
        recyclerview.stopRefreshLater();
        // For example, with pageNo 2, onLoadMore requests 3, and the arriving response sets pageNo
        // to 3 and is appended below the existing rows.
        pageNo = loadingPageNo;
        List<PledgeDetail> pledgeDetailList = pledgeDetailsList.getPageData();

        // A first page replaces all rows, so an empty result both clears old rows and shows the
        // retry view with the empty icon.
        if (pageNo == 1) {
            if (ListUtils.isEmpty(pledgeDetailList)) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(pledgeDetailList);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(pledgeDetailList);
            adapter.notifyDataSetChanged();
        }
        // The end is detected only by an empty page, so a short last page, e.g. 4 of 10 rows,
        // still leads to one more request that returns nothing.
        noMoreData = ListUtils.isEmpty(pledgeDetailList);
        recyclerview.stopRefreshLater();
    }

    @Override
    public void showPledgeTokenList(PledgeTokenList pledgeTokenList) {

    }

}
