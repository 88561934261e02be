/*
 * Shows a list in a CustomRecyclerView through FocusItemAdapter and keeps refresh and load-more
 * paging state in page and noMoreData. initViews attaches the adapter, registers this activity as
 * the list's load listener and fills the adapter with three placeholder entries so rows appear
 * before any result arrives. Results come in through showSelectedIds: on page 1 they replace the
 * list, otherwise they are appended. It also records whether the batch was empty, so a later
 * load-more only stops the refresh indicator. No presenter is created for this screen.
 */
package com.seldelin.wlyt.mvp.ui.user.focus;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.SelectedIdsView;
import com.seldelin.wlyt.mvp.ui.adapter.FocusItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class FocusListActivity extends BaseActivity implements CustomRecyclerView.LoadListener, SelectedIdsView {

    private int pageSize = 5;
    private int page = 1;
    /**
     * Set by showSelectedIds from the latest batch; it stays true until onRefreshData clears it.
     */
    private boolean noMoreData;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    CustomRecyclerView customRecyclerView;

    FocusItemAdapter adapter;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_focus_list;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBarView.setTitleText("我的关注");
        adapter = new FocusItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);

        // Three zero entries give the adapter three rows to draw right after creation.
        List<Integer> selectedIds = new ArrayList<Integer>();
        for(int i =0; i<3; i++){
            selectedIds.add(0);
        }
        adapter.setData(selectedIds);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Going back to page 1 makes the next showSelectedIds call replace the list instead of
        // appending to it.
        page = 1;
        noMoreData = false;
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // After an empty batch nothing more is requested, so the loading indicator is stopped here
        // directly.
        if (noMoreData) {
            customRecyclerView.stopRefreshLater();
        }
    }

    @Override
    public void showSelectedIds(List<Integer> lists) {
        // On page 1 an empty result shows the retry view with its message and drawable. The empty
        // list is still set, so the old rows are cleared.
        if (page == 1) {
            if(ListUtils.isEmpty(lists)){
                customRecyclerView.showRetry("暂无内容",getResources().getDrawable(R.drawable.une_enterpriseno));
            }
            adapter.setData(lists);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(lists);
            adapter.notifyDataSetChanged();
        }
        // Worked only after the rows are shown: an empty page-2 batch leaves the rows as they were
        // and sets the flag, so the next load-more just stops.
        noMoreData = ListUtils.isEmpty(lists);
        customRecyclerView.stopRefreshLater();
    }
}
