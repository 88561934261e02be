/*
 * Shows a paged list of intros of one type in a CustomRecyclerView. newInstance stores the type in
 * the arguments, and initView reads it, sets the adapter's web title for "Posts" and "Culture" and
 * triggers refreshNow. The list's refresh and load-more callbacks call loadIntros with the current
 * page. showIntros replaces the data for page 0 and appends it otherwise, and an empty page marks
 * the end so further load-more requests only stop the spinner.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.IntroPresenter;
import com.seldelin.wlyt.mvp.view.IntroView;
import com.seldelin.wlyt.mvp.bean.Intro;
import com.seldelin.wlyt.mvp.ui.adapter.CultureCenterAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class FindListFragment extends BaseFragment implements CustomRecyclerView.LoadListener, IntroView {

    @Inject
    IntroPresenter introPresenter;
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;
    CultureCenterAdapter adapter;

    /**
     * Zero-based page index sent with every loadIntros call; refresh resets it and each accepted
     * load-more adds one.
     */
    private int page = 0;
    private String type;
    private boolean noMoreData;


    public static FindListFragment newInstance(String type) {
        FindListFragment fragment = new FindListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_list_fragment;
    }

    @Override
    public Presenter createPresenter() {
        return introPresenter;
    }

    @Override
    public void inject() {
        component.injectFindListFragment(this);
    }

    @Override
    public void initView(View view) {
        // The fragment must come from newInstance: without a "type" argument, type is null and the
        // equals call below throws.
        type = getArguments().getString("type");
        adapter = new CultureCenterAdapter(getActivity());

        // Other type values leave the adapter's web title unset.
        if (type.equals("Posts")) {
            adapter.setWebTitle("资讯");
        } else if (type.equals("Culture")) {
            adapter.setWebTitle("文化");
        }
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);
        recyclerview.refreshNow();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        page = 0;
        noMoreData = false;
        introPresenter.loadIntros(type, page);
    }

    /**
     * Example: after page 0 loads, load-more raises page to 1 and requests it; once noMoreData is
     * set, the call only stops the spinner.
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (noMoreData) {
            recyclerview.stopRefreshLater();
        } else {
            page++;
            introPresenter.loadIntros(type, page);
        }
    }

    @Override
    public void showIntros(List<Intro> lists) {
        recyclerview.stopRefreshLater();
        // An empty first page shows the retry view with a no-data message and still replaces the
        // adapter data.
        if (page == 0) {
            if (ListUtils.isEmpty(lists)) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.mipmap.def_no_data));
            }
            adapter.setData(lists);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(lists);
            adapter.notifyDataSetChanged();
        }
        // Any empty result ends paging, and the next refresh clears it. Example: page 2 returns
        // nothing, so page stays 2 and later load-more calls request nothing.
        noMoreData = ListUtils.isEmpty(lists);
    }
}
