/*
 * Shows the user's records as tabs over a ViewPager, one RecordListFragment per record type, and
 * opens on the tab given by the "index" extra. setupPager fills a TabPagerAdapter with six
 * fragments, adds two more when UserSession.getUserFrom() is not 1, and sets the adapter on the
 * pager. Because the TabLayout is already linked to the pager, setting the adapter creates the
 * tabs. initTabs then replaces each tab's view with a styled TextView and restyles tabs as the
 * selection changes. No presenter is used.
 */
package com.seldelin.wlyt.mvp.ui.user;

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
import com.seldelin.wlyt.mvp.ui.fragment.RecordListFragment;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class RecordPagerActivity extends BaseActivity {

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

    @Override
    public void initViews(Bundle savedInstanceState) {
        // TabLayout listens for the pager's adapter, so linking first lets the tabs be built when
        // setAdapter runs, before initTabs looks them up.
        tabs.setupWithViewPager(viewpager);

        if (viewpager != null) {
            setupPager(viewpager);
            // Keeps two pages on each side of the current one alive, so nearby tabs are not
            // rebuilt on each swipe.
            viewpager.setOffscreenPageLimit(2);
        }
        // Without the extra the first tab (all records) opens. The index counts tabs, so positions
        // 6 and 7 exist only when the two extra tabs were added.
        viewpager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    private void initTabs(TabPagerAdapter adapter) {
        // Passing the position as the flag gives tab 0 the selected style (bold, 16sp) and every
        // other tab the unselected style (14sp).
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                TextView textView = new TextView(this);
                textView.setGravity(Gravity.CENTER);
                textView.setText(adapter.getPageTitle(i));
                styleTab(textView, i);
                tab.setCustomView(textView);
            }
        }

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
                // 忽略点击重复选中的事件
            }
        });
    }

    /**
     * Flag 0 means selected; any other value gives the unselected look.
     */
    private void styleTab(TextView textView, int flag) {
        if (flag == 0) {
            // selected
            textView.setTextColor(getResources().getColor(R.color.text_black));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            // unselected
            textView.setTextColor(getResources().getColor(R.color.text_aaa));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    private void setupPager(ViewPager viewPager) {
        UserSession.getUser();
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // 全部-1 购买0 提货1 赠送2  领取3 质押5 赎回6  转让7
        tabAdapter.addFragment(RecordListFragment.newInstance(-1), "全部");
        tabAdapter.addFragment(RecordListFragment.newInstance(0), "购买");
        tabAdapter.addFragment(RecordListFragment.newInstance(1), "提货");
        tabAdapter.addFragment(RecordListFragment.newInstance(2), "赠送");
        tabAdapter.addFragment(RecordListFragment.newInstance(3), "领取");
        tabAdapter.addFragment(RecordListFragment.newInstance(7), "转让");
        // A user whose origin is 1 gets six tabs; any other value adds types 5 and 6 as the
        // seventh and eighth tabs.
        if (UserSession.getUserFrom() != 1) {
            tabAdapter.addFragment(RecordListFragment.newInstance(5), "质押");
            tabAdapter.addFragment(RecordListFragment.newInstance(6), "赎回");
        }
        viewPager.setAdapter(tabAdapter);
        initTabs(tabAdapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment fills together, so the
     * title at position i always matches the fragment at position i.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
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
