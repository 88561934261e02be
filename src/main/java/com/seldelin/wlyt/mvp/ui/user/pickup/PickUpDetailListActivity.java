/*
 * Shows a titled, paged list of integer ids, five per page. onRefreshData resets to page 1 and
 * asks the presenter for it. onLoadMore asks for the next page unless an earlier page came back
 * empty. showSelectedIds, the SelectedIdsView method, replaces the adapter contents for page 1 and
 * appends for later pages, then records whether more data may exist. pageIndex and noMoreData are
 * the paging state these methods share.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.SelectedIdsView;
import com.seldelin.wlyt.presenter.ItemListPresenter;
import com.seldelin.wlyt.mvp.ui.adapter.PickUpDetailItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class PickUpDetailListActivity extends BaseActivity implements CustomRecyclerView.LoadListener,SelectedIdsView {
    @Inject
    ItemListPresenter productTokenListPresenter;

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;

    PickUpDetailItemAdapter adapter;
    private int pageSize=5;
    private int pageIndex=1;
    /**
     * Set when a page returns no items; each refresh clears it.
     */
    private boolean noMoreData;


    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (noMoreData) {
            customRecyclerView.stopRefreshLater();
        } else {
            // The pre-increment matters: after a refresh at page 1, the first load-more requests
            // page 2 with size 5, and pageIndex already reads 2 when the result arrives.
            productTokenListPresenter.loadItems(++pageIndex, pageSize);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return productTokenListPresenter;
    }



    @Override
    public void showSelectedIds(List<Integer> data) {
        // pageIndex decides between replacing and appending, so it must already hold the page
        // being answered.
        if(pageIndex==1) {
            if(ListUtils.isEmpty(data)){
                customRecyclerView.showRetry("暂无内容",getResources().getDrawable(R.drawable.empty));
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }else{
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        }
        // An empty page stops further loading. If page 3 returns an empty list, nothing is added,
        // and the next onLoadMore only ends the indicator.
        noMoreData = ListUtils.isEmpty(data);
        customRecyclerView.stopRefreshLater();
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
        titleBarView.setTitleText("提货清单");
        adapter=new PickUpDetailItemAdapter(this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        customRecyclerView.refreshNow();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Refresh starts over from page 1 and clears the end flag, so paging can resume.
        pageIndex=1;
        noMoreData=false;
        productTokenListPresenter.loadItems(pageIndex,pageSize);
    }

}
