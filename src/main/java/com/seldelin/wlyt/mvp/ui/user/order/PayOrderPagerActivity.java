/*
 * Builds a four-tab pager of purchase order lists and relays activity results to them. initViews
 * fills a TabPagerAdapter with one OrderTypeListFragment per state filter, sets it on the
 * ViewPager and then links the TabLayout, which takes its tab labels from getPageTitle. When a
 * payment app returns to this activity, onActivityResult hands the result to every list fragment
 * the fragment manager holds, so each list can finish its own re-pay flow. TabPagerAdapter is
 * shared with WaitPayOrderPagerActivity.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.OrderState;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase orders in tabs, one OrderTypeListFragment per order state (0 = all states).
 */
public class PayOrderPagerActivity extends BaseActivity {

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
        titleBarView.setTitleText("购买订单");
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tab order follows the order of the add calls: position 0 is the unfiltered list, then
        // the three states.
        adapter.addFragment(OrderTypeListFragment.newInstance(0), "全部");
        adapter.addFragment(OrderTypeListFragment.newInstance(OrderState.I_NOT_PAY), "待付款");
        adapter.addFragment(OrderTypeListFragment.newInstance(OrderState.I_PAYED), "待入库");
        adapter.addFragment(OrderTypeListFragment.newInstance(OrderState.I_FINISH), "已完成");
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps the pages beside the current one alive, so every
        // list stays attached and the result loop below can reach it.
        viewpager.setOffscreenPageLimit(3);
        // Called after setAdapter so the tabs are created from the adapter's titles.
        tabs.setupWithViewPager(viewpager);
    }

    /**
     * Pay SDKs answer this activity; each list passes the result on to its re-pay dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The instanceof check skips any other fragment the manager holds; every list gets the
        // same request and result codes, and data may be null.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderTypeListFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * All pages are added before setAdapter.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Kept index-aligned with titles: addFragment appends to both, so getItem(i) and
         * getPageTitle(i) describe the same page.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
