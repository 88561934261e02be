/*
 * Shows a paged, refreshable list of coupons for one state. newInstance stores the state, and
 * initView reads it, wires the adapter and a tokens callback, and starts a refresh. onRefreshData
 * asks the presenter for page 1, onLoadMore asks for the next page unless the last answer was
 * empty, and showCoupons replaces the data for page 1 and appends it otherwise. A tokens request
 * from the adapter goes to the presenter, whose answer opens a tokens dialog.
 */
package com.seldelin.wlyt.mvp.ui.fragment.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.CouponView;
import com.seldelin.wlyt.presenter.CouponPresenter;
import com.seldelin.wlyt.mvp.bean.CouponList;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.bean.RecommendCouponLst;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;
import com.seldelin.wlyt.mvp.ui.adapter.CouponPagerItemAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TokensForCouponFragment;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class CouponListFragment extends BaseFragment implements CustomRecyclerView.LoadListener, CouponView {
    /**
     * Ten coupons per request; page is the last requested page, starting at 1.
     */
    private int pageSize = 10;
    private int page = 1;
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;

    @Inject
    CouponPresenter myCouponListPresenter;
    CouponPagerItemAdapter adapter;

    /**
     * Filter sent to loadCouponsByStatus; it stays -2 until initView reads the argument.
     */
    private int state = -2;
    /**
     * True once a page came back empty, which stops further load-more requests until the next
     * refresh.
     */
    private boolean noMore;

    private void requestTokens(String couponId) {
        myCouponListPresenter.loadTokensForCoupon(couponId);
    }

    public static CouponListFragment newInstance(int state) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return myCouponListPresenter;
    }

    @Override
    public void inject() {
        component.injectCouponListFragment(this);
    }

    @Override
    public void initView(View rootView) {
        state = getArguments().getInt("state");

        adapter = new CouponPagerItemAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        adapter.setActivity(getActivity());
        adapter.setOnShowTokensListenerr(this::requestTokens);
        recyclerview.setListener(this);
        recyclerview.refreshNow();

    }

    @Override
    public void onLoadMore(RecyclerView rv) {
        // Example: after pages 1 and 2 arrive with data, reaching the end raises page to 3 before
        // the call, so page already matches the request when showCoupons runs and the append
        // branch is taken.
        if (noMore) {
            recyclerview.stopRefreshLater();
        } else {
            myCouponListPresenter.loadCouponsByStatus(state, ++page, pageSize);
        }
    }

    @Override
    public void showCoupons(CouponList couponList) {
        recyclerview.stopRefreshLater();
        List<HomeCoupon> coupons = couponList.getPageData();

        // The branch depends on the page field, not on the answer, so each answer is treated as
        // the most recently requested page.
        if (page == 1) {
            if (ListUtils.isEmpty(coupons)) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.drawable.no_record_ic));
            }
            adapter.setData(coupons);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(coupons);
            adapter.notifyDataSetChanged();
        }
        // An empty page, first or later, ends paging.
        noMore = ListUtils.isEmpty(coupons);
    }

    @Override
    public void showRecommendCoupons(RecommendCouponLst lst) {
    }

    @Override
    public void showCouponTokens(List<TokensForCoupon> tokens) {
        // Nothing opens for an empty token list.
        if (ListUtils.isNotEmpty(tokens)) {
            TokensForCouponFragment.show3(getActivity(), tokens);
        }
    }

    @Override
    public void showMsg(String message) {
        super.showMsg(message);
        hideProgress();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }


    @Override
    public void onRefreshData(RecyclerView rv) {
        // page and noMore are reset first, so the answer lands in the replace branch and load-more
        // works again.
        page = 1;
        noMore = false;
        myCouponListPresenter.loadCouponsByStatus(state, page, pageSize);
    }

    @Override
    public void onCouponClaimed() {

    }
}
