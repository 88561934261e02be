/*
 * Shows the coupons that apply to a shelves purchase in a single-page ViewPager whose tab strip is
 * hidden. initViews reads the purchase details from the launching intent and builds the pager
 * immediately, and the fragment receives the same plan number, quantity, prices and recommended
 * ids. showCoupons is the presenter callback. A state-1 result adds its record count to the usable
 * title and starts a further load. A state-2 result adds its count to the other title and builds
 * the pager again, which picks up the updated usable title. The other CouponView callbacks do
 * nothing here.
 */
package com.seldelin.wlyt.mvp.ui.user.coupon;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.seldelin.wlyt.presenter.CouponPresenter;
import com.seldelin.wlyt.mvp.view.CouponView;
import com.seldelin.wlyt.mvp.bean.CouponList;
import com.seldelin.wlyt.mvp.bean.RecommendCouponLst;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.coupon.CouponListByShelvesFragment;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.TabLayoutUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponForShelvesPagerActivity extends BaseActivity implements CouponView {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    /**
     * Filled by mActivityComponent.inject in initInjector and returned from createPresenter, so
     * injection has to run before the presenter is requested, or null is returned.
     */
    @Inject
    CouponPresenter myCouponListPresenter;

    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * Replaced on every setupViewPager call; only the latest adapter is kept.
     */
    ShelvesPagerAdapter pagerAdapter;

    /**
     * Base titles. showCoupons appends a record count in parentheses, such as "(5)", each time it
     * handles the matching state.
     */
    String usableTabTitle = "可用优惠券";
    String unusableTabTitle = "不可用优惠券";
    String shelvesPlanNo;
    /**
     * Integer purchase details taken from the intent, 0 when an extra is missing; purchaseNum and
     * both prices are passed on to the fragment and the presenter.
     */
    int purchaseNum;
    int purchaseTotalPrice;
    int purchasePrice;
    int totalNum;
    /**
     * Replaced in initViews by the intent's list, which is null when the "recommendList" extra is
     * absent.
     */
    ArrayList<Integer> recommendList = new ArrayList<>();
    @BindView(R.id.rl_tabs)
    RelativeLayout rlTabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_tab_layout;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return myCouponListPresenter;
    }

    /**
     * Must run after viewPager.setAdapter, because the tabs exist only once TabLayout has mirrored
     * the adapter's pages; a tab that is still missing is skipped rather than styled.
     */
    private void setupTabs(ShelvesPagerAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                TextView tabView = new TextView(this);
                tabView.setGravity(Gravity.CENTER);
                tabView.setText(adapter.getPageTitle(i));
                // The page index doubles as the style selector: index 0, the ViewPager's initial
                // page, gets the selected look, and every other index gets the unselected one.
                styleTabView(tabView, i);
                tab.setCustomView(tabView);
            }
        }

        // Restyles tabs as the selection moves, passing 0 for the selected look and 1 for the
        // unselected one. The cast assumes every tab received the TextView custom view above.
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
        TabLayoutUtils.setTabIndent(AppUtils.dp2px(30), AppUtils.dp2px(30), tabs, this);
    }

    /**
     * Position 0 gives color_333333, bold, 16sp; any other value gives color_999999, normal, 14sp.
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


    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new ShelvesPagerAdapter(getSupportFragmentManager());
        // Only the usable-coupon page is added, created with first argument 1 plus the purchase
        // details and recommended ids.
        pagerAdapter.addFragment(CouponListByShelvesFragment.newInstance(1, shelvesPlanNo, purchaseNum, purchaseTotalPrice, purchasePrice, recommendList), usableTabTitle);
        viewPager.setAdapter(pagerAdapter);
        setupTabs(pagerAdapter);
        // Posted so the 30dp indents are applied on a later turn of the UI thread, after this
        // setup has returned.
        tabs.post(() -> setupTabIndent());

    }

    @Override
    public void onCouponClaimed() {

    }

    @Override
    public void showCouponTokens(List<TokensForCoupon> tokensForCoupons) {

    }

    @Override
    public void showRecommendCoupons(RecommendCouponLst recommendCouponLst) {

    }

    @Override
    public void showCoupons(CouponList couponList) {
        // Example: a state-1 result with 5 records turns the title into "可用优惠券(5)", then starts a
        // load with arguments 2, 1, 1 and the same purchase details.
        if (couponList.getState() == 1) {
            usableTabTitle = usableTabTitle + "(" + couponList.getRecordsTotal() + ")";
            myCouponListPresenter.loadCouponsByStatusAndType(2, 1, 1, shelvesPlanNo, purchaseNum, purchaseTotalPrice, purchasePrice);
        }
        // A state-2 result builds a fresh adapter and page to replace the one made in initViews,
        // and registers another tab-selected listener.
        if (couponList.getState() == 2) {
            unusableTabTitle = unusableTabTitle + "(" + couponList.getRecordsTotal() + ")";
            // Skips the rebuild when the pager view is absent; the field is filled by view
            // binding.
            if (viewpager != null) {
                setupViewPager(viewpager);
                viewpager.setOffscreenPageLimit(3);
            }
        }
    }

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        shelvesPlanNo = intent.getStringExtra("shelvesPlanNo");
        purchaseNum = intent.getIntExtra("purchaseNum", 0);
        purchaseTotalPrice = intent.getIntExtra("purchaseTotalPrice", 0);
        purchasePrice = intent.getIntExtra("purchasePrice", 0);
        totalNum = intent.getIntExtra("totalNum", 0);
        recommendList = intent.getIntegerArrayListExtra("recommendList");

        // The title bar's right-hand text opens a fixed web page in WebActivity.
        titleBarView.setOnRightTextClickListener((view) -> {
            AppUtils.startWebActivity(this, WebActivity.class, "https://h5.shop.example/protocol?id=534&ispage=1&version=v2");
        });
        // The tab container and the strip are both hidden, leaving only the single page visible.
        rlTabs.setVisibility(View.GONE);
        // Linking before the adapter exists works: TabLayout listens for the adapter set later in
        // setupViewPager and creates its tabs at that point.
        tabs.setupWithViewPager(viewpager);
        tabs.setVisibility(View.GONE);
        if (viewpager != null) {
            setupViewPager(viewpager);
            // Keeps up to three pages on each side of the current one alive; with a single page
            // this has no further effect.
            viewpager.setOffscreenPageLimit(3);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds pages and titles in two lists kept in step by index, so page i is shown under title i.
     * Pages have to be added before the adapter reaches the ViewPager, because adding one later
     * does not notify it.
     */
    class ShelvesPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ShelvesPagerAdapter(FragmentManager fragmentManager) {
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
