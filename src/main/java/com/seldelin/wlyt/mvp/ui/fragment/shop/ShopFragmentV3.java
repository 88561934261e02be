/*
 * Requests goods through the injected GoodsPresenter and shows each returned shop as a
 * ShopFragment page in a ViewPager, with an "n/total" counter under it. The loading indicator is
 * shown before the request and hidden when the shop list or a message arrives. When both the
 * current list and the recently shelved list are empty, a closed-shop image replaces the pager.
 * The first non-empty result creates the adapter; later results swap in fresh pages through
 * ShopPagerAdapter.setFragments.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ShopView;
import com.seldelin.wlyt.presenter.GoodsPresenter;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.ShopListV3;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.ImageLoader;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.TitleBarView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ShopFragmentV3 extends BaseFragment implements ShopView {
    @Inject
    GoodsPresenter presenter;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.view_shop_close)
    ImageView viewShopClose;
    @BindView(R.id.loading_indicator_view)
    AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    /**
     * Stays null until the first non-empty shop list, and showShopList uses that to choose between
     * building the pager and replacing its pages.
     */
    ShopPagerAdapter pagerAdapter;
    @BindView(R.id.tv_pager)
    TextView tvPager;
    /**
     * Changed only by page selection and not reset when the pages are replaced, so the counter can
     * keep an old position after a reload.
     */
    private int currentPage;
    /**
     * Created empty in initView and exposed through getParams, which returns null if called before
     * initView.
     */
    private HashMap<String, String> params;

    /**
     * Opens a customer-service consult whose title is the app name plus a fixed suffix, with a
     * fixed numeric argument.
     */
    private void onIntroClick(View view) {
        CustomerServiceHelper.openConsult(context,
                getString(R.string.app_name) + "APP-预售酒证简介", 2894500);
    }

    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_v3;
    }

    @Override
    public void inject() {
        component.injectShopFragmentV3(this);
    }

    @Override
    public void initView(View view) {
        titleBarView.setOnRightBtnClickListener(this::onIntroClick);
        // The page gap comes from a dimension resource and overscroll glow is turned off; both
        // apply to every page.
        viewpager.setPageMargin(getActivity().getResources().getDimensionPixelSize(R.dimen.feed_card_margin));
        viewpager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);

        // setOnPageChangeListener holds one listener only, so a later call would replace this
        // counter updater.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based position into the one-based counter, so selecting position
                // 2 of 5 pages shows "3/5".
                currentPage = position;
                tvPager.setText((currentPage + 1) + "/" + pagerAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        params = new HashMap<>();
        // The spinner shown here is hidden by showShopList or by showMsg, whichever arrives.
        showProgress("");
        presenter.loadGoodsV3(1, 10);
    }

    @Override
    public void showShops(List<Shop> shops) {

    }

    public HashMap<String, String> getParams() {
        return params;
    }


    /**
     * Static nested adapter, so it keeps no reference to the outer fragment; it holds the page
     * fragments and calls into the given manager when pages are replaced.
     */
    static class ShopPagerAdapter extends FragmentPagerAdapter {

        /**
         * fragments and titles start as parallel lists; titles grows only through addFragment.
         */
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();
        private FragmentManager fragmentManager;


        public ShopPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        // Removes the current pages from the fragment manager before swapping in the new list
        public void setFragments(List<Fragment> fragments) {
            if (this.fragments != null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                for (Fragment f : this.fragments) {
                    ft.remove(f);
                }
                // commitAllowingStateLoss lets the removal go through even after state was saved,
                // and executePendingTransactions runs it at once so the old pages are gone before
                // the pager asks for the new ones.
                ft.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            this.fragments = fragments;
            notifyDataSetChanged();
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

        // Always rebuild pages on notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void hideProgress() {
        loadingIndicatorView.smoothToHide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        // Hides the spinner too, so a failed request that reports a message does not leave it
        // running.
        hideProgress();
    }

    @Override
    public void showProgress(String msg) {
        loadingIndicatorView.smoothToShow();
    }

    @Override
    public void showShopList(ShopListV3 shopListV3) {
        hideProgress();
        // Current shops come first and recently shelved ones follow, so two plus one gives three
        // pages in that order.
        List<Shop> shopList = new ArrayList<>();
        shopList.addAll(shopListV3.getList());
        shopList.addAll(shopListV3.getRecently_shelve_plan());
        // Both source lists empty means the shop is closed: the picture from the result is loaded
        // into the close view, with the no-data drawable as placeholder.
        if (ListUtils.isEmpty(shopListV3.getList())&&ListUtils.isEmpty(shopListV3.getRecently_shelve_plan())){
            viewShopClose.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithPlaceholder(viewShopClose,shopListV3.getPicture(),R.drawable.ic_no_data_human);
        }else{
            viewShopClose.setVisibility(View.GONE);
            // First result: every page gets the shared no-op callback, and the offscreen limit
            // equals the page count so that all pages stay alive.
            if (pagerAdapter == null) {
                pagerAdapter = new ShopPagerAdapter(getChildFragmentManager());
                for (Shop shop : shopList) {
                    ShopFragment fragment = ShopFragment.newInstance(shop);
                    fragment.setOnDataOperateListener(NoOpShopFragmentCallback.instance);
                    pagerAdapter.addFragment(fragment, "");
                }
                viewpager.setAdapter(pagerAdapter);
                viewpager.setOffscreenPageLimit(shopList.size());
                viewpager.setCurrentItem(0);
            } else {
                // Later results build new fragments without that callback and hand them to
                // setFragments, which removes the old pages first.
                List<Fragment> fragments = new ArrayList<>();

                for (Shop shop : shopList) {
                    fragments.add(ShopFragment.newInstance(shop));
                }

                pagerAdapter.setFragments(fragments);
                pagerAdapter.notifyDataSetChanged();
            }
            // Uses the stored currentPage, so with currentPage 0 and three pages the counter reads
            // "1/3".
            tvPager.setText((currentPage + 1) + "/" + pagerAdapter.getCount());
        }

    }
}
