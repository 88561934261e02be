/*
 * Shows a paged list of give records in a CustomRecyclerView through DrawRecordAdapter, filtered
 * by the type and state given at creation. Refresh and load-more callbacks from the list widget
 * call GivePresenter.loadGiveList, and the presenter's showGiveList replaces the adapter data for
 * page 1 and appends it for later pages. page and empty are shared between those callbacks to
 * decide whether another page is requested. A RefreshList event posted on RxBus asks the list to
 * refresh, and that subscription is released in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.GiveRecordView;
import com.seldelin.wlyt.presenter.GivePresenter;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.give.GiveList;
import com.seldelin.wlyt.mvp.ui.adapter.DrawRecordAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DrawFragment extends BaseFragment implements GiveRecordView, CustomRecyclerView.LoadListener {

    /**
     * Assigned by DrawFragment_ViewBinding from the inflated layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;

    DrawRecordAdapter adapter;

    /**
     * Null until inject() has run, so createPresenter() only returns a usable presenter after
     * injection.
     */
    @Inject
    GivePresenter givePresenter;

    /**
     * The page last requested; 1 means the next response replaces the list instead of extending
     * it.
     */
    private int page = 1;
    /**
     * True once a response brings an empty page; while true, onLoadMore stops the spinner instead
     * of asking for more.
     */
    private boolean empty;

    /**
     * state stays -1 unless type is 1 when initView runs; both values are passed unchanged to
     * every loadGiveList call.
     */
    private int type, state = -1;

    public static DrawFragment newInstance(int serviceType, int state) {
        DrawFragment fragment = new DrawFragment();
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
        component.injectDrawFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_give;
    }

    /**
     * Any state argument is ignored for types other than 1, e.g. newInstance(2, 3) still loads
     * with state -1.
     */
    @Override
    public void initView(View rootView) {
        type = getArguments().getInt("type");
        if (type == 1)
            state = getArguments().getInt("state");
        adapter = new DrawRecordAdapter(getActivity());
        adapter.setType(type);
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        // Called only after the adapter and listener are set, so the first response has somewhere
        // to go.
        recyclerview.refreshNow();

        // Reload the list whenever a RefreshList event is posted
        Disposable disposable = RxBus.getInstance().toObservable(RefreshList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(refreshList -> {
            refreshData(refreshList);
        });
        disposables.add(disposable);
    }

    /**
     * The event's contents are not read; any RefreshList event causes the same full refresh.
     */
    private void refreshData(RefreshList refreshList) throws Exception {
        recyclerview.refreshNow();
    }

    @Override
    public void onGiveCancelled() {

    }

    /**
     * Page 1 replaces the adapter contents and later pages append; the no-data placeholder appears
     * only for an empty first page, and the empty list is still set so old rows disappear.
     */
    @Override
    public void showGiveList(GiveList giveList) {
        recyclerview.stopRefreshLater();
        if (page == 1) {
            if (ListUtils.isEmpty(giveList.getPageData())) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.drawable.ic_no_data));
            }
            adapter.setData(giveList.getPageData());
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(giveList.getPageData());
            adapter.notifyDataSetChanged();
        }

        // Example: pages 1 and 2 return rows and page 3 returns none, so empty becomes true and
        // later scrolls no longer increment page.
        empty = ListUtils.isEmpty(giveList.getPageData());
    }

    /**
     * page is raised before the request so showGiveList, seeing a page above 1, appends the
     * result; the page size is fixed at 15.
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
        // Clears the held subscriptions, including the RxBus one added in initView.
        disposables.clear();
    }

    /**
     * Resets paging and the empty flag, so after a refresh load-more works again even if the end
     * had been reached.
     */
    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        page = 1;
        empty = false;
        givePresenter.loadGiveList(type, 1, 15, state);
    }
}
