/*
 * Shows one page per shop returned by GoodsPresenter in a swipeable ViewPager, with a TabLayout
 * strip and an "n/total" page counter. initViews links the tabs to the pager, shows the loading
 * indicator and asks the presenter for goods. The presenter answers through showShops or showMsg,
 * and both hide the indicator. showShops installs a fresh TabPagerAdapter of OnlineShopFragment
 * pages, styles the tabs and sets the counter. From then on the page-change listener keeps
 * currentPage and the counter in step.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ShopView;
import com.seldelin.wlyt.presenter.GoodsPresenter;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.ShopListV3;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.shop.OnlineShopFragment;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.widget.TitleBarView;
import com.wang.avi.AVLoadingIndicatorView;
import com.seldelin.wlyt.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductPagerActivity extends BaseActivity implements ShopView {
    @Inject
    GoodsPresenter presenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.avi)
    AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.tv_pager)
    TextView tvPager;
    /**
     * Zero-based index of the page on screen, written by onPageSelected. The counter shows it plus
     * one.
     */
    private int currentPage;

    /**
     * Stays null until the first showShops call, which replaces it each time it runs.
     */
    TabPagerAdapter pagerAdapter;

    /**
     * addPage keeps the fragments and titles lists the same length, so index i in each refers to
     * the same page. getCount reads the fragment list.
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
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * 根据当前页面 动态设置选中和未选中的颜色
     */
    private void setupTabs(TabPagerAdapter adapter) {
        // Tabs exist only after the adapter is set on the pager, so this runs after setAdapter and
        // walks one tab per page.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                TextView view = new TextView(this);
                view.setGravity(Gravity.CENTER);
                view.setText(adapter.getPageTitle(i));
                // The index doubles as the style flag, so only tab 0 starts bold and dark, which
                // matches the first page that showShops selects.
                styleTab(view, i);
                tab.setCustomView(view);
            }
        }

        // 添加 OnTabSelectedListener 监听选中状态变化
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView selectedView = (TextView) tab.getCustomView();
                // The 0 here is the "selected" flag of styleTab, not a tab position; the 1 below
                // means unselected.
                styleTab(selectedView, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView unselectedView = (TextView) tab.getCustomView();
                styleTab(unselectedView, 1);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 可以留空
            }
        });
    }

    /**
     * 设置样式
     *
     * @param pos   0：选中，其他：未选中
     */
    private void styleTab(TextView view, int pos) {
        if (pos == 0) {
            view.setTextColor(getResources().getColor(R.color.text_dark));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            view.setTextColor(getResources().getColor(R.color.text_grey));
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        hideProgress();

    }

    @Override
    public void showShops(List<Shop> list) {
        hideProgress();
        // 创建新的适配器实例
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        for (Shop shop : list) {
            // Every page gets an empty title, so the custom tab views carry no text.
            pagerAdapter.addPage(OnlineShopFragment.newInstance(shop), "");
        }

        // 设置适配器到 ViewPager
        viewpager.setAdapter(pagerAdapter);
        // 设置预缓存页面数量
        viewpager.setOffscreenPageLimit(3);
        // Placed after setAdapter because setupWithViewPager in initViews rebuilds the tabs when
        // the adapter changes. Before this point getTabAt would return null.
        setupTabs(pagerAdapter);
        // 手动设置第一页
        viewpager.setCurrentItem(0);
        // 手动更新页码显示
        tvPager.setText((currentPage + 1) + "/" + pagerAdapter.getCount());

    }

    @Override
    public void showShopList(ShopListV3 shopListV3) {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Hands the injected GoodsPresenter to the base class; it is null until initInjector has
        // run.
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_pager;
    }

    @Override
    public void initInjector() {
        // Fills presenter through the activity component's members injector.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle saveInstanceState) {


        // Linked before any adapter exists, so the tabs are built later, when showShops sets one.
        tabs.setupWithViewPager(viewpager);
        showProgress("");
        // The reply arrives in showShops or showMsg, which hide the indicator shown just above.
        presenter.loadGoods(1,10);

        // 设置页面之间的间距  页边距
        viewpager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.feed_card_margin));
        // 关闭 ViewPager 的过度滚动效果
        viewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // 设置 ViewPager 的页面切换监听器
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 页面滚动时的回调
            }

            @Override
            public void onPageSelected(int position) {
                // 页面选中时的回调
                currentPage = position;
                // With three shops, selecting the second page gives position 1 and the text 2/3.
                tvPager.setText((currentPage + 1) + "/" + pagerAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 页面滚动状态改变时的回调
            }
        });

        titleBarView.setOnRightBtnClickListener(v -> {
            // Opens a consultation titled with the app name plus a fixed label, and passes a fixed
            // numeric argument.
            CustomerServiceHelper.openConsult(
                    this,
                    getString(R.string.app_name) + "APP-VIP商城酒证列表",
                    2892531);
        });

    }

    @Override
    public void showProgress(String msg) {
        // Ignores msg and only starts the indicator animation.
        loadingIndicatorView.smoothToShow();
    }

    @Override
    public void hideProgress() {
        loadingIndicatorView.smoothToHide();
    }

}
