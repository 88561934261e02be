/*
 * Shows the home tab: a TabLayout over a ViewPager with the recommended feed and two
 * FindListFragment lists. initView builds the pages in tab order and subscribes to FindTopVipFlag
 * on RxBus, which shows or hides the VIP image. isVideoPlaying lets the host ask the feed's video
 * player to handle a back press first.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.event.FindTopVipFlag;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.user.order.PayOrderPagerActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The home ("find") tab: the home feed and the two article lists in tabs, with the VIP flag that
 * the feed reports through FindTopVipFlag.
 */
public class FindFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_vip_flag)
    ImageView ivVipFlag;

    /**
     * Kept after initView so isVideoPlaying can reach the feed's video view.
     */
    FindIntroListV2Fragment introFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * Nothing is injected, since no presenter is used.
     */
    @Override
    public void inject() {

    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        introFragment = FindIntroListV2Fragment.newInstance();
        // Pages appear in the order they are added, and that order matches the tab titles.
        PayOrderPagerActivity.TabPagerAdapter adapter = new PayOrderPagerActivity.TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(introFragment, "推荐");
        // The two lists differ only by the string passed to newInstance.
        adapter.addFragment(FindListFragment.newInstance("Posts"), "资讯");
        adapter.addFragment(FindListFragment.newInstance("Culture"), "文化");
        viewpager.setAdapter(adapter);
        // All three pages stay alive, so the feed keeps its timers and video when another tab is
        // shown.
        viewpager.setOffscreenPageLimit(2);
        tabs.setupWithViewPager(viewpager);
        // The subscription is kept in disposables, which BaseFragment provides. Events are handled
        // on the main thread because showVipFlag changes views.
        disposables.add(RxBus.getInstance().toObservable(FindTopVipFlag.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showVipFlag));
    }

    private void showVipFlag(FindTopVipFlag flag) {
        // A null or empty URL hides the image, so a flag without an image removes an earlier one.
        if (StringUtils.isNotEmpty(flag.imgUrl)) {
            ivVipFlag.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(flag.imgUrl).into(ivVipFlag);
        } else {
            ivVipFlag.setVisibility(View.GONE);
        }
    }

    /**
     * True when the feed's video player used the back press itself (leaving full screen), so
     * the home screen must not handle it.
     */
    public boolean isVideoPlaying() {
        // Returns false when the feed, its video view or its video fragment is missing.
        // handleBackPressed is checked last, so it runs only when all three exist and at most once
        // per call.
        return introFragment != null && introFragment.homeVideoView != null
                && introFragment.homeVideoView.getVideoFragment() != null
                && introFragment.homeVideoView.getVideoFragment().handleBackPressed();
    }
}
