/*
 * Presents the user's coupons in three tabs backed by CouponListFragment pages created with
 * arguments 1, 2 and 3. initViews links the tab strip to the pager, then setupViewPager installs
 * the adapter, which makes TabLayout create the tabs. setupTabs replaces each tab with a styled
 * TextView and keeps the styling in step with the selection. The activity itself uses no presenter
 * or injection.
 */
package com.seldelin.wlyt.mvp.ui.user.coupon;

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
import com.seldelin.wlyt.mvp.ui.fragment.coupon.CouponListFragment;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.TabLayoutUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class CouponPagerActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;

    @BindView(R.id.tabs)
    TabLayout tabs;


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_tab_layout;
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Must follow setAdapter, because tabs exist only after TabLayout has read the adapter's
     * pages; a tab that is still absent is skipped.
     */
    private void setupTabs(CouponPagerAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                TextView tabView = new TextView(this);
                tabView.setGravity(Gravity.CENTER);
                tabView.setText(adapter.getPageTitle(i));
                // The index sets the initial look: tab 0, the page shown first, starts bold and
                // larger, while tabs 1 and 2 start plain.
                styleTabView(tabView, i);
                tab.setCustomView(tabView);
            }
        }

        // Selection changes restyle through the same method, with 0 meaning selected and 1 meaning
        // unselected; reselecting a tab leaves its style unchanged.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final TextView tabView = (TextView) tab.getCustomView();
                styleTabView(tabView, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final TextView tabView = (TextView) tab.getCustomView();
                styleTabView(tabView, 1);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupTabIndent() {
        // Applies 20dp on each side through TabLayoutUtils, narrower than the 30dp used by
        // CouponForShelvesPagerActivity.
        TabLayoutUtils.setTabIndent(AppUtils.dp2px(20), AppUtils.dp2px(20), tabs, this);
    }

    /**
     * Only position 0 produces color_333333, bold, 16sp text; every other value gives
     * color_999999, normal, 14sp.
     */
    private void styleTabView(TextView tabView, int position) {
        if (position == 0) {
            tabView.setTextColor(getResources().getColor(R.color.color_333333));
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            tabView.setTextColor(getResources().getColor(R.color.color_999999));
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }


    /**
     * Each page gets its own fragment instance, and the order of these calls is the tab order.
     */
    private void setupViewPager(ViewPager viewPager) {
        CouponPagerAdapter adapter = new CouponPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(CouponListFragment.newInstance(1), "推荐");
        adapter.addFragment(CouponListFragment.newInstance(2), "快到期");
        adapter.addFragment(CouponListFragment.newInstance(3), "已失效");
        viewPager.setAdapter(adapter);
        setupTabs(adapter);
        // Deferred with post so the indent is set on a later turn of the UI thread, after this
        // setup returns.
        tabs.post(() -> setupTabIndent());

    }

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Called before the adapter exists; TabLayout registers for the adapter set in
        // setupViewPager and builds its tabs at that point.
        tabs.setupWithViewPager(viewpager);

        if (viewpager != null) {
            setupViewPager(viewpager);
            // With three pages, no page has more than two neighbours, so a limit of 3 keeps every
            // page alive once it has been created.
            viewpager.setOffscreenPageLimit(3);
        }
        titleBarView.setOnRightTextClickListener((view) -> {
            AppUtils.startWebActivity(this, WebActivity.class, "https://h5.shop.example/protocol?id=534&ispage=1&version=v2");
        });

    }

    /**
     * Pages and titles sit in two lists paired by index. All three pages are added before the
     * adapter reaches the ViewPager, because later additions are not announced to it.
     */
    static class CouponPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public CouponPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
