/*
 * Shows a two-page trade history screen: a ViewPager holding a latest-records fragment and a
 * summary fragment, linked to a TabLayout whose tabs carry custom TextViews. initViews links tabs
 * to the pager and fills the pager through TabPagerAdapter. setupTabs then gives each tab a styled
 * label and adds a listener that restyles labels as the selection changes. Tab padding is applied
 * in a posted task after setup, and no presenter or injection is used.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferPriceListFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.TransferRecordListFragment;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.TabLayoutUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class TransferRecordPagerActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView; //标题栏
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_record_pager;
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
        titleBarView.setTitleText("成交历史");

        // Linking the tabs before the adapter is set lets the TabLayout build its tabs when
        // setupPager installs the adapter, which setupTabs then relies on through getTabAt.
        tabs.setupWithViewPager(viewpager);
        if (null != viewpager) {
            setupPager(viewpager);
            // A limit of 2 keeps both pages of this two-page pager alive, so switching tabs does
            // not rebuild either page's view.
            viewpager.setOffscreenPageLimit(2);
        }
    }

    private void setupPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(TransferRecordListFragment.newInstance(), "最新20条交易记录");
        adapter.addFragment(TransferPriceListFragment.newInstance(), "汇总信息");
        viewPager.setAdapter(adapter);

        setupTabs(adapter);
        // Posting defers the padding change to the message queue, so it runs after the current
        // setup work has finished.
        tabs.post(() -> applyTabPadding());
    }

    private void setupTabs(TabPagerAdapter adapter) {
        // The loop index doubles as the style flag: tab 0 starts in the selected style and tab 1
        // in the unselected one, matching the pager's initial page 0.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                TextView tabView = new TextView(this);
                tabView.setGravity(Gravity.CENTER);
                tabView.setText(adapter.getPageTitle(i));
                styleTab(tabView, i);
                tab.setCustomView(tabView);
            }
        }

        // The listener passes 0 or 1 as a selected/unselected flag, not a position. The cast
        // assumes each tab got a TextView custom view above.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                styleTab(textView, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                styleTab(textView, 1);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void applyTabPadding() {
        TabLayoutUtils.setTabPadding(AppUtils.dp2px(30), AppUtils.dp2px(30), tabs, this);
    }

    // position 0 gets the selected style, any other value the unselected one
    private void styleTab(TextView tabView, int position) {
        if (position == 0) {
            tabView.setTextColor(getResources().getColor(R.color.colorTitle));
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F);
        } else {
            tabView.setTextColor(getResources().getColor(R.color.black));
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment fills in the same order,
     * so index i of each belongs to page i. getItem and getPageTitle throw for an index outside
     * the lists.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment f, String t) {
            fragments.add(f);
            titles.add(t);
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
