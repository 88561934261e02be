/*
 * Shows a titled grid of HomeIcon entries that an injected HomeIconPresenter loads and hands back
 * through showHomeIcons. initViews takes the title from the "title" extra, puts the icon view into
 * navigation mode, routes icon taps to openIcon and registers this activity with the swipe layout.
 * onRefresh asks the presenter to load icons. openIcon checks login before opening web links.
 */
package com.seldelin.wlyt.mvp.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.constant.JumpType;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.HomeIconView2;
import com.seldelin.wlyt.presenter.HomeIconPresenter;
import com.seldelin.wlyt.mvp.bean.HomeIcon;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.LoginChecker;
import com.seldelin.wlyt.widget.HomeIconView;
import com.seldelin.wlyt.widget.MySwipeRefreshLayout;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 导航
 */
public class HomeNavigationActivity extends BaseActivity implements MySwipeRefreshLayout.RefreshCallback, HomeIconView2 {

    /**
     * Filled by HomeNavigationActivity_MembersInjector when initInjector runs. createPresenter
     * returns whatever this field holds at that moment, so it is null until injection has
     * happened.
     */
    @Inject
    HomeIconPresenter presenter;
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.home_icon_view)
    HomeIconView<HomeIcon> homeIconView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_navigation;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String title=getIntent().getStringExtra("title");
        // Falls back to "导航" when the extra is missing or empty, since TextUtils.isEmpty treats
        // null and "" alike.
        titleBarView.setTitleText(TextUtils.isEmpty(title)?"导航":title);
        homeIconView.setNavigation(true);
        homeIconView.setClickListener((position, icon) -> onIconClick(position,icon));
        swipeRefreshLayout.setOnlyRefresh(this);
        swipeRefreshLayout.setRefreshing(true);
    }

    private void onIconClick(int position, HomeIcon icon) {
        openIcon(icon);
    }

    private void openIcon(HomeIcon icon) {
        // An icon that needs login does nothing while LoginChecker reports no login.
        if (icon.isNeedLogin() && !LoginChecker.isLogin(this)) {
            return;
        }
        int type = icon.getJumpType();
        // JUMP_HTML is the only jump type handled here; any other type ends without action.
        if (type == JumpType.JUMP_HTML.getKey()) {
            AppUtils.startWebActivity(this, WebActivity.class, icon.getUrls());
        }
    }
    @Override
    public void onPullRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showHomeIcons(List<HomeIcon> icons) {
        // The list from the presenter replaces what the icon view shows.
        homeIconView.setList(icons);
    }

    @Override
    public void onRefresh() {
        // The icons arrive later through showHomeIcons; the refresh spinner is cleared straight
        // after the call, not when they arrive.
        presenter.loadHomeIcons();
        swipeRefreshLayout.setRefreshing(false);
    }

}
