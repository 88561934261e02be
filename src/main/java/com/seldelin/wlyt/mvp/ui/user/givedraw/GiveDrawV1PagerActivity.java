/*
 * Two-tab screen that pairs a TabLayout with a ViewPager whose pages, a DrawFragment and a
 * GiveFragment, are held by TabPagerAdapter. initViews links the tabs to the pager first.
 * setupPager then fills and sets the adapter, replaces each tab with a styled TextView and posts
 * an indicator margin adjustment. A selection listener restyles tabs as they gain or lose
 * selection: bold 16sp title color when selected, normal 14sp grey otherwise. The starting page
 * comes from the "index" extra.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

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
import com.seldelin.wlyt.mvp.ui.fragment.DrawFragment;
import com.seldelin.wlyt.mvp.ui.fragment.GiveFragment;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.TabLayoutUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class GiveDrawV1PagerActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Runs after setAdapter, when the TabLayout has one tab per page. Positions with no tab are
     * skipped.
     */
    private void setupTabs(TabPagerAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                TextView tabView = new TextView(this);
                tabView.setGravity(Gravity.CENTER);
                tabView.setText(adapter.getPageTitle(i));
                // The position is used as the style flag, so only tab 0 starts styled as selected,
                // matching the pager's first page. A later setCurrentItem restyles the tabs
                // through the listener below.
                styleTab(tabView, i);
                tab.setCustomView(tabView);
            }
        }

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabView = (TextView) tab.getCustomView();
                // 0 and 1 here are style flags, not positions. The cast relies on every tab's
                // custom view being the TextView set above.
                styleTab(tabView, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabView = (TextView) tab.getCustomView();
                styleTab(tabView, 1);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void adjustTabIndicator() {
        // Indicator margins of 60dp on each side. This runs from a posted task so the tabs have
        // been laid out.
        TabLayoutUtils.setIndicatorMargin(AppUtils.dp2px(60),
                AppUtils.dp2px(60), tabs, this);
    }

    /**
     * An index of 0 gives the selected style; any other value gives the unselected style.
     */
    private void styleTab(TextView tabView, int index) {
        if (index == 0) {
            tabView.setTextColor(getResources().getColor(R.color.text_title));
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            tabView.setTextColor(getResources().getColor(R.color.text_grey));
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }


    private void setupPager(ViewPager viewPager) {
        GiveDrawV1PagerActivity.TabPagerAdapter adapter = new GiveDrawV1PagerActivity.TabPagerAdapter(getSupportFragmentManager());
        // Page order fixes the tab order: position 0 is DrawFragment and position 1 is
        // GiveFragment, which the "index" extra refers to.
        adapter.addPage(DrawFragment.newInstance(1, 0), "我未领取");
        adapter.addPage(GiveFragment.newInstance(0, 0), "对方未领取");
        viewPager.setAdapter(adapter);
        setupTabs(adapter);
        // Posted so the margin change happens after the TabLayout has been measured.
        tabs.post(this::adjustTabIndicator);

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Linked before the adapter exists. The TabLayout rebuilds its tabs when setupPager sets
        // the adapter, which is why setupTabs can then find them.
        tabs.setupWithViewPager(viewpager);
        if (viewpager != null) {
            setupPager(viewpager);
            // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
            viewpager.setOffscreenPageLimit(2);
        }
        // Defaults to 0, the first tab. An index of 1 opens the second tab and fires the selection
        // listener.
        viewpager.setCurrentItem(getIntent().getIntExtra("index", 0));

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_draw_v1_pager;
    }

    @Override
    public void initInjector() {

    }

    /**
     * Keeps fragments and titles in two parallel lists, so a page's title is at the same index as
     * its fragment. Pages must be added before the adapter is set on the pager.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addPage(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance. FragmentPagerAdapter asks for it only when no fragment
            // for that position is already in the FragmentManager.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
