/*
 * Lists coupons that can be applied to a shelves plan and lets the user pick some. newInstance
 * packs the state, plan number, purchase figures and preselected ids into arguments, and initView
 * reads them back, preselects those ids in the adapter and starts a refresh. Each refresh asks the
 * presenter for one page filtered by these values, and showCoupons replaces the adapter's data. A
 * tokens action from the adapter calls the presenter, whose answer opens a tokens dialog. The next
 * button, visible only when state is 1, posts the selected coupons on RxBus and closes the
 * activity.
 */
package com.seldelin.wlyt.mvp.ui.fragment.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.CouponView;
import com.seldelin.wlyt.presenter.CouponPresenter;
import com.seldelin.wlyt.mvp.bean.CouponList;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.bean.RecommendCouponLst;
import com.seldelin.wlyt.mvp.bean.SelectCoupon;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;
import com.seldelin.wlyt.mvp.bean.event.SelectCouponStr;
import com.seldelin.wlyt.mvp.ui.adapter.CouponShelvesInfoItemAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TokensForCouponFragment;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponListByShelvesFragment extends BaseFragment implements CustomRecyclerView.LoadListener, CouponView {
    /**
     * Page size and index sent with each refresh; nothing in this class changes page, so every
     * request is for page 1 with a size of 10.
     */
    private int pageSize = 10;
    private int page = 1;
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;

    @Inject
    CouponPresenter myCouponListPresenter;
    CouponShelvesInfoItemAdapter adapter;
    @BindView(R.id.mNextBtn)
    Button mNextBtn;

    /**
     * -2 until initView replaces it with the argument value; a value of 1 shows the next button.
     * If the arguments lack "state", Bundle.getInt yields 0.
     */
    private int state = -2;
    private boolean noMore;

    /**
     * Purchase context read from the arguments and forwarded unchanged to
     * loadCouponsByStatusAndType; recommendList is the list passed to the adapter's
     * setSelectedIds.
     */
    String shelvesPlanNo;
    int purchaseNum;
    int purchaseTotalPrice;
    int purchasePrice;
    ArrayList<Integer> recommendList;

    /**
     * Hands the adapter's current selection to listeners of SelectCouponStr on RxBus, then
     * finishes the host activity, so the choice is delivered by event rather than by an activity
     * result.
     */
    private void onNextClick(View view) {
        List<SelectCoupon> list = adapter.getSelectedCoupons();
        RxBus.getInstance().post(new SelectCouponStr(list));
        getActivity().finish();
    }

    private void requestTokens(String couponId) {
        myCouponListPresenter.loadTokensForCoupon(couponId);
    }

    /**
     * Values go through a Bundle so they are still there when the fragment is recreated; initView
     * reads them back under the same keys.
     */
    public static CouponListByShelvesFragment newInstance(int state, String shelvesPlanNo, int purchaseNum,
                                                          int purchaseTotalPrice, int purchasePrice, ArrayList<Integer> recommendList) {
        CouponListByShelvesFragment fragment = new CouponListByShelvesFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putString("shelvesPlanNo", shelvesPlanNo);
        args.putInt("purchaseNum", purchaseNum);
        args.putInt("purchaseTotalPrice", purchaseTotalPrice);
        args.putInt("purchasePrice", purchasePrice);
        args.putIntegerArrayList("recommendList", recommendList);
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
        component.injectCouponListByShelvesFragment(this);
    }

    @Override
    public void initView(View rootView) {
        // Arguments are expected to come from newInstance, and the keys read here must match the
        // ones written there.
        Bundle bundle = getArguments();
        state = bundle.getInt("state");
        shelvesPlanNo = bundle.getString("shelvesPlanNo");
        purchaseNum = bundle.getInt("purchaseNum");
        purchaseTotalPrice = bundle.getInt("purchaseTotalPrice");
        purchasePrice = bundle.getInt("purchasePrice");
        recommendList = bundle.getIntegerArrayList("recommendList");
        if (this.state == 1) {
            mNextBtn.setVisibility(View.VISIBLE);
        } else {
            mNextBtn.setVisibility(View.GONE);
        }

        mNextBtn.setOnClickListener(this::onNextClick);

        // Turning off change animations keeps an item from flashing when the adapter redraws it
        // with changed contents.
        RecyclerView.ItemAnimator animator = this.recyclerview.getmRecycler().getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        adapter = new CouponShelvesInfoItemAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        // Preselected ids are set before the refresh starts, so they are in place when showCoupons
        // first fills the adapter.
        adapter.setSelectedIds(recommendList);
        adapter.setFragmentActivity(getActivity());
        adapter.setOnShowTokensListenerr(this::requestTokens);
        recyclerview.setListener(this);
        recyclerview.refreshNow();

    }

    @Override
    public void onLoadMore(RecyclerView rv) {
        // No further page is requested; load-more only ends the spinner.
        recyclerview.stopRefreshLater();
    }

    @Override
    public void showCoupons(CouponList couponList) {
        recyclerview.stopRefreshLater();
        List<HomeCoupon> coupons = couponList.getPageData();

        // The whole list is replaced on every answer; an empty result also shows the retry view
        // with the no-record icon.
        if (ListUtils.isEmpty(coupons)) {
            recyclerview.showRetry("暂无数据", getResources().getDrawable(R.drawable.no_record_ic));
        }
        adapter.setData(coupons);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendCoupons(RecommendCouponLst lst) {
    }

    @Override
    public void showCouponTokens(List<TokensForCoupon> tokens) {
        // The dialog opens only for a non-empty token list; an empty answer does nothing.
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
        return R.layout.fragment_list2;
    }


    /**
     * Sends the stored state, page, size and purchase values on every refresh; noMore is reset
     * each time.
     */
    @Override
    public void onRefreshData(RecyclerView rv) {
        noMore = false;
        myCouponListPresenter.loadCouponsByStatusAndType(state, page, pageSize, shelvesPlanNo, purchaseNum,
            purchaseTotalPrice, purchasePrice);
    }

    @Override
    public void onCouponClaimed() {

    }
}
