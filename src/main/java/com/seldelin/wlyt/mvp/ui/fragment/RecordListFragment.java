/*
 * Shows a paged list of token flow records for one type, passed in the "type" argument. Refresh
 * and load-more callbacks from the list widget ask the injected presenter for a page. Each reply
 * arrives in showTokenFlows, which either replaces or appends the adapter's data. pageIndex and
 * noMoreData are the state shared between requests and replies: the request side advances or
 * resets them, and the reply side reads pageIndex and sets noMoreData.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.TokenFlowView;
import com.seldelin.wlyt.presenter.TokenFlowPresenter;
import com.seldelin.wlyt.mvp.bean.TokenFLowDetail;
import com.seldelin.wlyt.mvp.bean.TokenFLowList;
import com.seldelin.wlyt.mvp.ui.adapter.RecordItemAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class RecordListFragment extends BaseFragment implements CustomRecyclerView.LoadListener,TokenFlowView {

    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;

    RecordItemAdapter adapter;
    private int pageSize=15;
    /**
     * 1-based. onLoadMore increments it before sending the request, so showTokenFlows already sees
     * the advanced page number when the reply comes in.
     */
    private int pageIndex=1;
    /**
     * Becomes true once any page comes back empty. While it is set, onLoadMore only stops the
     * spinner and sends no request.
     */
    private boolean noMoreData;
    private int type;
    @Inject
    TokenFlowPresenter tokenFlowPresenter;

    /**
     * Build instances through this factory, because initView reads the type from the arguments
     * bundle, and getArguments would be null for a bare constructor.
     */
    public static RecordListFragment newInstance(int type) {
        RecordListFragment fragment=new RecordListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Presenter createPresenter() {
        // BaseFragment.onCreate calls inject before this method, so the field returned here is
        // already filled.
        return tokenFlowPresenter;
    }

    @Override
    public void inject() {
        component.injectRecordListFragment(this);
    }

    @Override
    public void initView(View view) {
        type = getArguments().getInt("type");
        adapter = new RecordItemAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        // The listener is set before refreshNow so that the refresh started here has a callback to
        // reach.
        recyclerview.refreshNow();
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        if (noMoreData) {
            recyclerview.stopRefreshLater();
            return;
        }
        tokenFlowPresenter.loadTokenFlowList(type,++pageIndex,pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void showTokenFlows(TokenFLowList tokenFowList) {
        List<TokenFLowList.PageDataBean> tokenFLowList=tokenFowList.getPageData();
        recyclerview.stopRefreshLater();
        // pageIndex 1 means a fresh load, so the data replaces the list, and an empty first page
        // also brings up the retry view with the default icon. Any later page is appended instead.
        if (pageIndex == 1) {
            if (ListUtils.isEmpty(tokenFLowList)) {
                recyclerview.showRetry("暂无内容", getResources().getDrawable(R.drawable.icon_default));
            }
            adapter.setData(tokenFLowList);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(tokenFLowList);
            adapter.notifyDataSetChanged();
        }
        // An empty page on any page number marks the end. For example, if page 3 returns nothing,
        // the next load-more only stops the spinner.
        noMoreData= ListUtils.isEmpty(tokenFLowList);
    }

    @Override
    public void showTokenFlowDetail(TokenFLowDetail tokenFLowDetail) {

    }

    @Override
    public void onRefreshData(RecyclerView view) {
        // Both are reset so paging restarts from page 1 and load-more works again after an earlier
        // end was reached.
        pageIndex = 1;
        noMoreData=false;
        tokenFlowPresenter.loadTokenFlowList(type,pageIndex,pageSize);

    }
}
