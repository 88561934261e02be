/*
 * Hosts two market list pages, newest and by price, in a pager that cannot be swiped and changes
 * only through two header tabs. The pager and its child fragments are built only when a login
 * token exists, either in initView or later in onHiddenChanged. Without a token, the login button
 * shows and every header action starts login instead. Sort choices reach the child lists as RxBus
 * SortByPrice events, updateTabStyle keeps the header highlight matched to the page, and the
 * loaded flag keeps the pager from being rebuilt while it already exists.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.event.SortByPrice;
import com.seldelin.wlyt.mvp.ui.business.TransferRecordPagerActivity;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.NoScrollViewPager;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragmentV2 extends BaseFragment {
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rl_new)
    RelativeLayout rlNew;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Price direction sent to the lists, either 3 or 4. It starts at 3 and only sortByPrice
     * changes it, so it survives a switch to the newest tab and a rebuild of the pager.
     */
    private int sortType = 3;
    /**
     * Written by lazyLoad from the pager's current item.
     */
    private int currentTab ;

    /**
     * Set once the pager is built with a token; cleared when it is taken down without one.
     */
    boolean loaded;

    TabPagerAdapter tabAdapter;
    /**
     * Both fields are kept so lazyLoad can reach the page in view. They stay null until
     * setupViewPager runs.
     */
    BusinessListFragment newListFragment;
    BusinessListFragment priceListFragment;

    /**
     * Serves a fixed list of fragments and titles that must be filled before the adapter is set on
     * the pager. getItem hands back the held instance rather than creating one.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        FragmentManager fragmentManager;
        /**
         * Open transaction, used only inside removeFragments and null between calls.
         */
        FragmentTransaction transaction;

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
        }

        // Same tag that FragmentPagerAdapter gives to the fragments it adds.
        private static String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        /**
         * Looks up, by tag, each fragment this adapter placed in the container and removes it from
         * the manager. getItemId defaults to the position, so tags are built for ids 0 and 1 here.
         */
        public void removeFragments(ViewGroup container) {
            if (transaction == null) {
                transaction = fragmentManager.beginTransaction();
            }

            for (int i = 0; i < fragments.size(); i++) {
                long id = getItemId(i);
                String name = makeFragmentName(container.getId(), id);
                Fragment f = fragmentManager.findFragmentByTag(name);
                if (f != null)
                    transaction.remove(f);
            }
            // Committed immediately and allowing state loss, so the pages are gone before the
            // caller drops the adapter, even after state has been saved.
            transaction.commitNowAllowingStateLoss();
            // A committed transaction cannot be reused, so the next call begins a new one.
            transaction = null;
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

    @Override
    @Nullable
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        // Opening transfer records also goes through the login check.
        titleBarView.setOnRightTextClickListener(this::openTransferRecord);
        // Swiping is off, so pages change only through setCurrentItem in the tab handlers and
        // setupViewPager.
        viewpager.setNoScroll(true);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header style matched to the page whenever the page changes.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rlNew.setOnClickListener(this::sortByNew);
        rlPrice.setOnClickListener(this::sortByPrice);
        // Without a token, no pages are built and loaded stays false, so onHiddenChanged builds
        // them the first time the fragment shows after login.
        if (!UserSession.getToken().isEmpty()) {
            setupViewPager(viewpager);
            loaded = true;
            btnLogin.setVisibility(View.GONE);
        } else {
            btnLogin.setVisibility(View.VISIBLE);
        }
        btnLogin.setOnClickListener(this::onLoginClick);
    }


    private void openTransferRecord(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        AppUtils.startActivityTo(getActivity(),TransferRecordPagerActivity.class);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Forwards the load only to the page in view. Before setupViewPager both children are
        // null, so nothing loads.
        currentTab = viewpager.getCurrentItem();
        if (currentTab==0&&newListFragment!=null)
            newListFragment.lazyLoad();
        else if (currentTab==1&&priceListFragment!=null)
            priceListFragment.lazyLoad();
    }


    private void sortByNew(View view) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        // Each list handles this value: the type 0 list sets sortMode -1, while the type 1 list,
        // seeing a value other than 3, sets sortMode 2.
        RxBus.getInstance().post(new SortByPrice(-1));
        updateTabStyle(0);
        viewpager.setCurrentItem(0, false);
        // Puts back the neutral price icon without touching sortType.
        ivPrice.setImageResource(R.drawable.ic_order);
    }

    private void sortByPrice(View view) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        // Tapping price while already on that page flips the direction: 3 becomes 4 with the desc
        // icon, and 4 becomes 3 with the asc icon. Coming from the newest page keeps the last
        // direction and only restores its icon.
        if (viewpager.getCurrentItem() == 1) {
            if (sortType == 3) {
                sortType = 4;
                ivPrice.setImageResource(R.drawable.ic_order_desc);
            } else {
                sortType = 3;
                ivPrice.setImageResource(R.drawable.ic_order_asc);
            }
        } else {
            if (sortType == 3) {
                ivPrice.setImageResource(R.drawable.ic_order_asc);
            } else {
                ivPrice.setImageResource(R.drawable.ic_order_desc);
            }
        }
        // Posted before the page switch. For example, with sortType 4 the type 1 list sets
        // sortMode 2 and refreshes.
        RxBus.getInstance().post(new SortByPrice(sortType));
        updateTabStyle(1);
        viewpager.setCurrentItem(1, false);
    }

    private void onLoginClick(View view) {
        App.startLogin(getActivity());
    }

    /**
     * Tab 0 bolds the newest label, sets it to 16sp and shows view1. Any other value does the same
     * for the price label and view2, and the other label drops to 14sp normal.
     */
    private void updateTabStyle(int tab) {
        if (tab == 0) {
            tvNew.setTextColor(getResources().getColor(R.color.primary));
            tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvPrice.setTextColor(getResources().getColor(R.color.primary_white));
            tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
        } else {
            tvNew.setTextColor(getResources().getColor(R.color.primary_white));
            tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvNew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvPrice.setTextColor(getResources().getColor(R.color.primary));
            tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every call creates a new adapter and two new list fragments, type 0 for newest and type 1
     * for price, and the fields move to the new pair.
     */
    private void setupViewPager(ViewPager mViewPager) {
        tabAdapter = new TabPagerAdapter(getChildFragmentManager());
        newListFragment = BusinessListFragment.newInstance(0);
        priceListFragment = BusinessListFragment.newInstance(1);
        tabAdapter.addFragment(newListFragment, "最新");
        tabAdapter.addFragment(priceListFragment, "价格");
        mViewPager.setAdapter(tabAdapter);
        // Always starts on the newest page, with the neutral price icon.
        mViewPager.setCurrentItem(0 ,false);
        ivPrice.setImageResource(R.drawable.ic_order);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The first time the fragment shows with a token, the pager is built; shown again with a
        // token, it stays. Without a token, existing pages are removed, the adapter is cleared and
        // the login button shows.
        if (!hidden) {
            if (!UserSession.getToken().isEmpty() && !loaded) {
                setupViewPager(this.viewpager);
                btnLogin.setVisibility(View.GONE);
                loaded = true;
            } else if (UserSession.getToken().isEmpty()) {
                // Cleared so the pager is rebuilt on the next show with a token.
                loaded = false;
                if (this.tabAdapter != null) {
                    if (viewpager != null) {
                        // The old pages are removed from the manager before the adapter is
                        // dropped. Otherwise FragmentPagerAdapter would find them by tag on the
                        // next setupViewPager and reattach them instead of the new fragments.
                        this.tabAdapter.removeFragments(viewpager);
                        this.viewpager.setAdapter(null);
                    }
                }
                btnLogin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void inject() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_v2;
    }
}
