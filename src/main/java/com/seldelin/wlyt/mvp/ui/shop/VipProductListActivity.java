/*
 * Paged list of shop products. A refresh goes back to page 1, and load-more asks GoodsPresenter
 * for the next page of 10; the presenter hands results back through showShops. pageNo and
 * noMoreData are the state shared between the scroll callbacks and showShops. On page 1 showShops
 * replaces the adapter data, on later pages it appends, and an empty page marks the end. Tapping
 * an item opens ProductDetailActivity for its shelve plan, and the title bar's right button opens
 * a customer-service consult.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ShopView;
import com.seldelin.wlyt.presenter.GoodsPresenter;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.ShopListV3;
import com.seldelin.wlyt.mvp.ui.adapter.ShopAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;
import com.seldelin.wlyt.R;

import java.util.List;

import javax.inject.Inject;

public class VipProductListActivity extends BaseActivity implements ShopView {

    @Inject
    GoodsPresenter presenter;

    @BindView(com.seldelin.wlyt.R.id.mRecyclerView)
    CustomRecyclerView mRecyclerView;
    ShopAdapter shopAdapter;

    @BindView(com.seldelin.wlyt.R.id.titleBar)
    TitleBarView titleBarView;
    /**
     * Holds the page last requested. Load-more increments it before sending the request and
     * refresh resets it to 1, so it already holds the new page number when showShops runs.
     */
    private int pageNo = 1;
    /**
     * Set when a page comes back with no items; after that, load-more only stops the loading
     * indicator and requests nothing more.
     */
    private boolean noMoreData = false;

    /**
     * Only the shelve plan's id and sale type go to the detail screen, together with source value
     * 1309.
     */
    private void openProductDetail(Shop shop, String inviteCode) {
        Bundle bundle = new Bundle();
        bundle.putString("shelveId", shop.getShelves_plan().getId());
        bundle.putInt("saleType", shop.getShelves_plan().getSale_type());
        bundle.putInt("whereFrom", 1309);
        AppUtils.startActivityWithBundle(this, ProductDetailActivity.class, bundle);
    }

    @Override
    public void showShopList(ShopListV3 shopListV3) {
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return this.presenter;
    }

    @Override
    public void initInjector() {
        this.mActivityComponent.inject(this);
    }

    @Override
    public void showShops(List<Shop> list) {
        // Example: after a refresh, pageNo is 1, so an empty result shows the empty placeholder
        // and also replaces the adapter data with that empty list. A later page with 0 items
        // appends nothing and sets noMoreData.
        if (this.pageNo == 1) {
            if (ListUtils.isEmpty(list)) {
                this.mRecyclerView.showRetry("暂无内容", getResources().getDrawable(com.seldelin.wlyt.R.mipmap.notify_empty));
            }
            this.shopAdapter.setData(list);
            this.shopAdapter.notifyDataSetChanged();
        } else {
            this.shopAdapter.addData(list);
            this.shopAdapter.notifyDataSetChanged();
        }
        // The end is found only by an empty page, not by a page shorter than 10, so one more
        // request goes out after the last partial page.
        this.noMoreData = ListUtils.isEmpty(list);
        this.mRecyclerView.stopRefreshLater();
    }

    @Override
    public void initViews(Bundle bundle) {
        this.titleBarView.setOnRightBtnClickListener(view -> onConsultClick(view));
        this.mRecyclerView.setListener(new CustomRecyclerView.LoadListener() {
            @Override // com.seldelin.wlyt.widget.CustomRecyclerView.LoadListener
            public void onLoadMore(RecyclerView recyclerView) {
                if (VipProductListActivity.this.noMoreData) {
                    VipProductListActivity.this.mRecyclerView.stopRefreshLater();
                } else {
                    // pageNo moves forward before the request is sent, and nothing here moves it
                    // back if that page never arrives.
                    VipProductListActivity.this.pageNo++;
                    VipProductListActivity.this.presenter.loadGoods(VipProductListActivity.this.pageNo, 10);
                }
            }

            @Override // com.seldelin.wlyt.widget.CustomRecyclerView.LoadListener
            public void onRefreshData(RecyclerView recyclerView) {
                VipProductListActivity.this.pageNo = 1;
                VipProductListActivity.this.noMoreData = false;
                VipProductListActivity.this.presenter.loadGoods(VipProductListActivity.this.pageNo, 10);
            }
        });
        // The adapter is created here, before the first refresh is triggered, because showShops
        // dereferences shopAdapter.
        ShopAdapter shopAdapter = new ShopAdapter(this);
        this.shopAdapter = shopAdapter;
        shopAdapter.setMode(2);
        this.shopAdapter.setOnShopSelectListener((shop, inviteCode) -> openProductDetail(shop, inviteCode));
        this.mRecyclerView.setAdapter(this.shopAdapter);
        this.mRecyclerView.refreshNow();
    }

    private void onConsultClick(View view) {
        CustomerServiceHelper.openConsult(this, getString(R.string.app_name) + "APP-VIP商城", 2892531);
    }

    @Override
    public void showMsg(String str) {
        // Hiding the progress indicator here means a load that ends in a message does not leave
        // the indicator showing.
        super.showMsg(str);
        hideProgress();
    }

    @Override
    public int getLayoutId() {
        return com.seldelin.wlyt.R.layout.activity_vip_product_list;
    }
}
