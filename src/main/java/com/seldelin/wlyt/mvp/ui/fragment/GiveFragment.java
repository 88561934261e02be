/*
 * Shows a paged list of give records through GiveRecordAdapter and lets the user cancel one by
 * tapping it. Refresh and load-more callbacks from CustomRecyclerView call
 * GivePresenter.loadGiveList, and showGiveList replaces the data when the response is for
 * initialPage and appends it otherwise. Tapping a row opens a confirmation dialog whose positive
 * button passes that row's order number to the presenter's cancelGive. onGiveCancelled and any
 * RefreshList event on RxBus ask the list widget to refresh.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.GiveRecordView;
import com.seldelin.wlyt.presenter.GivePresenter;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.bean.give.GiveList;
import com.seldelin.wlyt.mvp.ui.adapter.GiveRecordAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GiveFragment extends BaseFragment implements GiveRecordView, CustomRecyclerView.LoadListener {

    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;

    GiveRecordAdapter adapter;

    /**
     * initialPage is the page whose response replaces the list; it starts at 1 and is set to 1
     * again in initView.
     */
    private int initialPage = 1, page = 1;
    /**
     * Becomes true when a response brings an empty page and stops further load-more requests until
     * the next refresh.
     */
    private boolean empty;

    @Inject
    GivePresenter givePresenter;
    /**
     * Holds the dialog from the latest tap; each tap builds a new dialog and overwrites this
     * reference.
     */
    private AlertDialog cancelDialog;
    /**
     * state keeps -1 when the one-argument newInstance was used, because no state key is stored.
     */
    private int type, state = -1;

    public static GiveFragment newInstance(int serviceType) {
        GiveFragment fragment = new GiveFragment();
        Bundle args = new Bundle();
        args.putInt("type", serviceType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both values go into the arguments bundle, which initView reads back.
     */
    public static GiveFragment newInstance(int serviceType, int state) {
        GiveFragment fragment = new GiveFragment();
        Bundle args = new Bundle();
        args.putInt("type", serviceType);
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Presenter createPresenter() {
        return givePresenter;
    }

    @Override
    public void inject() {
        component.injectGiveFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_give;
    }

    /**
     * Unlike DrawFragment, state is read for every type, with -1 as the fallback; a missing type
     * reads as 0.
     */
    @Override
    public void initView(View rootView) {
        type = getArguments().getInt("type");
        state = getArguments().getInt("state", -1);

        adapter = new GiveRecordAdapter(getActivity());
        adapter.setType(type);
        recyclerview.setAdapter(adapter);
        initialPage = 1;
        recyclerview.setListener(this);
        // Tap positions index directly into adapter.getData(), so they must match the list the
        // adapter currently holds.
        adapter.setOnItemClickListener(this::onItemClick);

        // Reload the list whenever a RefreshList event is posted
        Disposable disposable = RxBus.getInstance().toObservable(RefreshList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(refreshList -> {
            refreshData(refreshList);
        });
        disposables.add(disposable);

        // The first load is requested last, after the adapter, both listeners and the RxBus
        // subscription are in place.
        recyclerview.refreshNow();
    }

    private void onItemClick(int position) {
        // Only the tapped row's order number is passed on to the dialog.
        GiveDetail giveDetail = adapter.getData().get(position);
        showCancelDialog(giveDetail.getOrderNo());
    }

    private void refreshData(RefreshList refreshList) throws Exception {
        recyclerview.refreshNow();
    }

    /**
     * Uses the same refresh request as a RefreshList event.
     */
    @Override
    public void onGiveCancelled() {
        recyclerview.refreshNow();
    }

    /**
     * Example: pages 1 and 2 return rows and page 3 returns none, so the rows of page 3 append
     * nothing and empty becomes true.
     */
    @Override
    public void showGiveList(GiveList giveList) {
        recyclerview.stopRefreshLater();
        if (page == initialPage) {
            if (ListUtils.isEmpty(giveList.getPageData())) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.drawable.ic_no_data));
            }
            adapter.setData(giveList.getPageData());
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(giveList.getPageData());
            adapter.notifyDataSetChanged();
        }

        empty = ListUtils.isEmpty(giveList.getPageData());
    }

    /**
     * The dialog can be closed with the negative button, the back key or a tap outside; only the
     * positive button reaches confirmCancel.
     */
    public void showCancelDialog(String orderNo) {
        cancelDialog = new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("取消赠送，对方将无法领取")
                .setPositiveButton("确定", (dialog, which) -> confirmCancel(orderNo, dialog, which))
                .setNegativeButton("取消", null)
                .create();

        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setCancelable(true);
        cancelDialog.show();
    }

    /**
     * dialog and which are not used; orderNo is captured from the tapped row when the dialog was
     * built.
     */
    private void confirmCancel(String orderNo, DialogInterface dialog, int which) {
        givePresenter.cancelGive(orderNo);
    }

    /**
     * page is raised before the request so the response, no longer for initialPage, is appended;
     * the page size is fixed at 15.
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (empty) {
            recyclerview.stopRefreshLater();
        } else {
            page++;
            givePresenter.loadGiveList(type, page, 15, state);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resetting page and empty lets load-more work again after a refresh, even if the end had been
     * reached.
     */
    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        page = initialPage;
        empty = false;
        givePresenter.loadGiveList(type, page, 15, state);
    }
}
