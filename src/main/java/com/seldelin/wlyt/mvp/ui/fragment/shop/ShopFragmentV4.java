/*
 * Shows a paged, pull-to-refresh list of shop shelf plans, loading pages of 10 through
 * GoodsPresenter and rendering each page in showShopList. Row actions go through ShelfPresenter
 * instead. Reloading a row remembers its position so showShelvesDetail can replace that item.
 * Invite codes arriving on RxBus are verified, and a valid code is stored per shelf id, after
 * which the row's code input slides away. The fields shelveId, index and position carry state from
 * a request to its callback, so a second request of the same kind sent before the first answers
 * overwrites them.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ShopView;
import com.seldelin.wlyt.mvp.view.ShelvesView;
import com.seldelin.wlyt.presenter.GoodsPresenter;
import com.seldelin.wlyt.presenter.ShelfPresenter;
import com.seldelin.wlyt.mvp.bean.ClosePass;
import com.seldelin.wlyt.mvp.bean.ShelvesInfo;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.ShopListV3;
import com.seldelin.wlyt.mvp.bean.event.InviteCode;
import com.seldelin.wlyt.mvp.ui.adapter.ShopAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.shop.ProductDetailActivity;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.InputInviteCodeView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ShopFragmentV4 extends BaseFragment implements ShopView, ShelvesView {

    @Inject
    GoodsPresenter presenter;
    @BindView(R.id.recycler_view_shop)
    CustomRecyclerView mRecyclerView;
    ShopAdapter adapter;
    /**
     * Current page, starting at 1; reset to 1 on refresh and pre-incremented before each load-more
     * request.
     */
    private int page = 1;
    @Inject
    ShelfPresenter productListPresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.view_shop_close)
    ImageView viewShopClose;
    /**
     * True when the last response's main list was empty; it blocks further load-more requests
     * until a refresh clears it.
     */
    private boolean listEmpty;
    /**
     * Adapter position of the row whose invite code is being verified; set in checkInviteCode and
     * read in showClosePass.
     */
    private int index;
    /**
     * Shelf id from the latest invite code event, used as the key when a verified code is stored.
     */
    private String shelveId;
    /**
     * Row position passed to purchaseShelve, read back in showShelvesDetail to replace that item.
     */
    private int position;
    private String inviteCode;
    /**
     * Verified invite codes keyed by shelf plan id; read when opening product detail and exposed
     * through getInviteCodes.
     */
    private HashMap<String, String> inviteCodes = new HashMap<>();

    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void inject() {
        component.injectShopFragmentV4(this);
    }

    @Override
    public void initView(View view) {
        // ShelfPresenter is not the presenter returned by createPresenter, so it is attached here
        // for its callbacks to reach this view.
        productListPresenter.attachView(this);
        // Observed on the main thread because verification leads to view updates; the subscription
        // goes into disposables so it can be released with the fragment.
        Disposable disposable = RxBus.getInstance().toObservable(InviteCode.class).observeOn(AndroidSchedulers.mainThread()).subscribe(inviteCode -> {
            checkInviteCode(inviteCode);
        });
        disposables.add(disposable);
        mRecyclerView.setListener(new CustomRecyclerView.LoadListener() {
            @Override
            public void onLoadMore(RecyclerView view) {
                // Nothing more to fetch, so only the loading indicator is stopped and no request
                // is sent.
                if (listEmpty) {
                    mRecyclerView.stopRefreshLater();
                } else {
                    // Pre-increment means the first load-more asks for page 2.
                    presenter.loadGoodsV3(++page, 10);
                }
            }

            @Override
            public void onRefreshData(RecyclerView view) {
                // Resetting both page and listEmpty lets load-more work again after an empty page.
                page = 1;
                listEmpty = false;
                presenter.loadGoodsV3(page, 10);
            }
        });

        titleBar.setOnRightBtnClickListener(view1 -> {
            showWarehouseInfo(view1);
        });
        adapter = new ShopAdapter(getActivity());
        adapter.setMode(1);
        adapter.setFragment(this);
        adapter.setOnShopSelectListener((shop, code) -> openProductDetail(shop, code));
        adapter.setOnRefreshShopListener((position, shelvesPlanBean) -> purchaseShelve(position, shelvesPlanBean));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.refreshNow();

    }

    /**
     * Stores the shelf id and row index before the verification request, so showClosePass can
     * store the code and hide the right row; the sale type is sent as a string.
     */
    private void checkInviteCode(InviteCode inviteCode) throws Exception {
        shelveId = inviteCode.shelveId;
        index = inviteCode.index;
        productListPresenter.verifyShelfPlan(inviteCode.shelveId, inviteCode.code, String.valueOf(inviteCode.saleType));
    }

    private void showWarehouseInfo(View view) {
        CustomerServiceHelper.openConsult(getActivity(), getString(R.string.app_name) + "APP-仓库", 2894500);
    }

    /**
     * The code sent to the detail screen is looked up in inviteCodes, so it is null for a shelf
     * with no verified code.
     */
    private void openProductDetail(Shop shop, String inviteCode) {
        Bundle bundle = new Bundle();
        bundle.putString("shelveId", shop.getShelves_plan().getId());
        bundle.putInt("saleType", shop.getShelves_plan().getSale_type());
        bundle.putString("code", inviteCodes.get(shop.getShelves_plan().getId()));
        AppUtils.startActivityWithBundle(getActivity(), ProductDetailActivity.class, bundle);
    }

    /**
     * Reloads the shelf plan shown at the given list position.
     */
    private void purchaseShelve(int position, Shop.ShelvesPlanBean shelvesPlanBean) {
        // The position is kept for showShelvesDetail, which writes the reloaded shelf back into
        // the adapter at this index.
        this.position = position;
        productListPresenter.loadGoodsBySaleType(shelvesPlanBean.getId(), shelvesPlanBean.getSale_type(), 90);
    }

    @Override
    public void showShops(List<Shop> shopBeans) {

    }

    public HashMap<String, String> getInviteCodes() {
        return inviteCodes;
    }

    @Override
    public void showClosePass(ClosePass closePass) {
        // A valid result stores the code under the shelveId set by the last checkInviteCode and
        // hides the input of the row at index; otherwise only a toast is shown.
        if (closePass.getIs_valid()) {
            this.inviteCode = closePass.getInvite_code();
            inviteCodes.put(shelveId, inviteCode);
            hideInviteCodeView(index);
        } else {
            ToastHelper.showToast("验证未通过");
        }

    }

    // Slides the invite code input of the given item out of view after hiding the keyboard.
    private void hideInviteCodeView(final int itemPosition) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.hideKeyboard(getActivity());
                // Returns null when the row is not laid out; the slide is then skipped and the row
                // is rebound instead.
                final View itemView = mRecyclerView.getmLayoutManager().findViewByPosition(itemPosition);
                if (itemView == null) {
                    adapter.notifyItemChanged(itemPosition);
                    return;
                }

                final InputInviteCodeView inviteCodeView = itemView.findViewById(R.id.inputInviteCode);
                // Moves the input from its place down by its own full height, from 0 to 1.0 of
                // itself on the Y axis, over 500 ms with acceleration.
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                animation.setDuration(500);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // GONE at the end removes the input from layout, so the row no longer
                        // reserves space for it, and the row is made clickable.
                        inviteCodeView.setVisibility(View.GONE);
                        itemView.setClickable(true);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                inviteCodeView.startAnimation(animation);
            }
        }, 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }


    @Override
    public void showShopList(ShopListV3 shopList) {
        // The refresh or load-more indicator is stopped before the data is applied, whatever the
        // page holds.
        mRecyclerView.stopRefreshLater();
        // Main list entries come first, followed by recently shelved plans, in one combined list.
        List<Shop> list = new ArrayList<>();
        list.addAll(shopList.getList());
        list.addAll(shopList.getRecently_shelve_plan());

        // Page 1 replaces the adapter data and shows the empty state when the combined list is
        // empty; later pages are appended.
        if (page == 1) {
            if (ListUtils.isEmpty(list)) {
                mRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
        // Only the main list decides whether paging continues. For example, if page 3 returns 0
        // list items and 2 recent plans, the 2 are appended and load-more then stops.
        listEmpty = ListUtils.isEmpty(shopList.getList());
    }

    @Override
    public void showShelvesInfo(ShelvesInfo shelvesInfo) {

    }

    @Override
    public void showShelvesDetail(ShelvesInfo shelvesInfo) {
        Shop shop = shelvesInfo.getShelve_info();
        // Replaces the item at the position remembered by purchaseShelve and rebinds only that
        // row.
        adapter.getData().set(position, shop);
        adapter.notifyItemChanged(position);
    }
}
