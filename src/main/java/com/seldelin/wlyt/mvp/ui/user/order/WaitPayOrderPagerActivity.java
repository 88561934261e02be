/*
 * Shows unpaid purchase orders and unpaid transfer orders side by side in a two-tab pager.
 * initViews reads the two counts from the intent, builds the tab titles with tabTitle and fills
 * the shared PayOrderPagerActivity.TabPagerAdapter, so purchases sit at position 0 and transfers
 * at position 1. Results from payment apps are relayed only to the purchase list.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderState;
import com.seldelin.wlyt.mvp.bean.order.OrderState;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferOrderListFragment;
import com.seldelin.wlyt.widget.TitleBarView;

/**
 * Unpaid orders in two tabs: purchase orders and transfer orders. The "paySaleNum" and
 * "payTransferNum" extras are the unpaid counts shown in the tab titles.
 */
public class WaitPayOrderPagerActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_pager;
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBarView.setTitleText("待付款");
        // A missing extra reads as 0, which leaves the tab title without a count.
        int saleNum = getIntent().getIntExtra("paySaleNum", 0);
        int transferNum = getIntent().getIntExtra("payTransferNum", 0);
        PayOrderPagerActivity.TabPagerAdapter adapter = new PayOrderPagerActivity.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(OrderTypeListFragment.newInstance(OrderState.I_NOT_PAY), tabTitle("购买订单", saleNum));
        adapter.addFragment(TransferOrderListFragment.newInstance(TransferOrderState.I_NOT_PAY), tabTitle("转让订单", transferNum));
        // No offscreen limit is set; the pager's default of one page on each side already keeps
        // both tabs alive.
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
    }

    /**
     * Adds the count in brackets only when it is positive: (name, 3) gives name + "(3)", while 0
     * or a negative count gives the bare name.
     */
    private static String tabTitle(String name, int num) {
        return num > 0 ? name + "(" + num + ")" : name;
    }

    /**
     * Pay SDKs answer this activity; the purchase list passes the result on to its re-pay dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // TransferOrderListFragment is not an OrderTypeListFragment, so the transfer tab never
            // receives these results.
            if (fragment instanceof OrderTypeListFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
