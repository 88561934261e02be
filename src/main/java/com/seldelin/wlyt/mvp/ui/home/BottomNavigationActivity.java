/*
 * Hosts the main screen: a bottom navigation bar whose five tabs each show one fragment inside
 * ll_content. Fragments are taken from FragmentCache the first time their tab is shown, then
 * hidden and shown rather than replaced. Their references are saved under class-name tags and
 * restored when the activity is recreated. Bus events can switch to the shop or business tab from
 * elsewhere, a login event reloads the user, and a coupon check runs one second after a user load.
 * The seckill tab is hidden whenever UserSession.getUserFrom() returns 1, and leaving needs two
 * back presses within two seconds.
 */
package com.seldelin.wlyt.mvp.ui.home;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.HomeCouponView;
import com.seldelin.wlyt.mvp.view.OutTokensView;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.presenter.HomeCouponPresenter;
import com.seldelin.wlyt.presenter.OutTokensNumPresenter;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.event.LogouIn;
import com.seldelin.wlyt.mvp.bean.event.ReturnTo;
import com.seldelin.wlyt.mvp.bean.event.ReturnToTransfer;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.FragmentCache;
import com.seldelin.wlyt.mvp.ui.fragment.MyFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.BusinessFragmentV2;
import com.seldelin.wlyt.mvp.ui.fragment.home.FindFragment;
import com.seldelin.wlyt.mvp.ui.fragment.repertory.RepertoryFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV3;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV4;
import com.seldelin.wlyt.mvp.ui.user.coupon.CouponDialogActivity;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BottomNavigationActivity extends BaseActivity implements UserView, HomeCouponView, OutTokensView { // 主页

    /**
     * The tab whose fragment is showing. It starts on the find tab to match initView, and the
     * seckill and business code reads it before overwriting it.
     */
    private int selectedItemId = R.id.navigation_find;
    /**
     * Set on the first back press and never reset, so after that every press either exits or
     * restarts the two-second window.
     */
    private boolean backPressedOnce ;
    private long lastBackPressTime;

    /**
     * True only when the user load was started from initView, in which case showUser schedules the
     * coupon check. onLogout clears it because it schedules its own check.
     */
    private boolean needUserRefresh;

    // Fragment实例引用
    MyFragment myFragment;
    FindFragment findFragment;
    ShopFragmentV4 shopFragment;
    RepertoryFragment repertoryFragment;
    BusinessFragmentV2 businessFragment;
    Bundle savedState;

    /**
     * createPresenter hands this presenter to the base class. The coupon presenter is attached to
     * this view in initView, and the tokens presenter is attached only when a token exists.
     */
    @Inject
    ProfilePresenter mainPresenter;
    @Inject
    OutTokensNumPresenter homePresenter;
    @Inject
    HomeCouponPresenter tokenPresenter;

    User user;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return mainPresenter;
    }

    @Override
    public void initInjector() {

        mActivityComponent.inject(this);
    }

    private BottomNavigationView bottomNav;

    // 底部导航切换监听
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                // Each branch queues a hide for every fragment, then either adds the tab's
                // fragment under its tag on first use or shows the existing one. It then commits
                // and records the tab. Returning true marks the item as selected; an unknown id
                // returns false and leaves the transaction uncommitted.
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    hideAllFragments(transaction);

                    switch (item.getItemId()) {
                        case R.id.navigation_business:
                            if (businessFragment == null) {
                                // The cast pairs each cache index with one fragment type (0
                                // repertory, 1 shop, 2 my, 3 find, 4 business), and every call
                                // site must use the same pairing or it fails with
                                // ClassCastException.
                                businessFragment = (BusinessFragmentV2) FragmentCache.getFragment(4);
                                transaction.add(R.id.ll_content, businessFragment, BusinessFragmentV2.class.getSimpleName());
                            } else {
                                transaction.show(businessFragment);
                                // isVisible still reflects the state before this transaction runs.
                                // lazyLoad therefore fires only when the business fragment was
                                // already on screen, for example when its tab is selected again.
                                if (businessFragment.isVisible()) {
                                    businessFragment.lazyLoad();
                                }
                            }
                            transaction.commit();
                            selectedItemId = item.getItemId();
                            return true;

                        case R.id.navigation_seckill:
                            if (shopFragment == null) {
                                shopFragment = (ShopFragmentV4) FragmentCache.getFragment(1);
                                // The shop fragment is tagged with ShopFragmentV3's simple name.
                                // onSaveInstanceState and initViews use the same tag, so all three
                                // places must change together.
                                transaction.add(R.id.ll_content, shopFragment, ShopFragmentV3.class.getSimpleName());
                            } else {
                                transaction.show(shopFragment);
                            }
                            transaction.commit();
                            // selectedItemId still holds the previous tab at this point, so
                            // lazyLoad runs only when seckill is selected while it is already the
                            // current tab.
                            if (selectedItemId == R.id.navigation_seckill) {
                                shopFragment.lazyLoad();
                            }
                            selectedItemId = item.getItemId();
                            return true;

                        case R.id.navigation_ttn:
                            if (repertoryFragment == null) {
                                repertoryFragment = (RepertoryFragment) FragmentCache.getFragment(0);
                                transaction.add(R.id.ll_content, repertoryFragment, RepertoryFragment.class.getSimpleName());
                            } else {
                                transaction.show(repertoryFragment);
                            }
                            transaction.commit();
                            selectedItemId = item.getItemId();
                            return true;

                        case R.id.navigation_find:
                            if (findFragment == null) {
                                findFragment = (FindFragment) FragmentCache.getFragment(3);
                                transaction.add(R.id.ll_content, findFragment, FindFragment.class.getSimpleName());
                            } else {
                                transaction.show(findFragment);
                            }
                            transaction.commit();
                            selectedItemId = item.getItemId();
                            return true;

                        case R.id.navigation_my:
                            if (myFragment == null) {
                                myFragment = (MyFragment) FragmentCache.getFragment(2);
                                transaction.add(R.id.ll_content, myFragment, MyFragment.class.getSimpleName());
                            } else {
                                transaction.show(myFragment);
                            }
                            transaction.commit();
                            selectedItemId = item.getItemId();
                            return true;
                    }
                    return false;
                }
            };

    /**
     * Queues a hide for every fragment created so far. Tabs not yet visited have no fragment and
     * are skipped.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (shopFragment != null) transaction.hide(shopFragment);
        if (findFragment != null) transaction.hide(findFragment);
        if (myFragment != null) transaction.hide(myFragment);
        if (businessFragment != null) transaction.hide(businessFragment);
        if (repertoryFragment != null) transaction.hide(repertoryFragment);
    }


    /**
     * Runs one second after a login event to fetch coupons, which showHomeCoupons may then
     * display.
     */
    private void onLogoutTick(Long aLong) throws Exception {
        tokenPresenter.loadCoupons();
    }

    /**
     * Acts on a LogouIn event only while a token is stored. It reloads the user and clears
     * needUserRefresh so showUser does not schedule a second coupon check. It then queues its own
     * check one second later, and adding the timer to mCompositeSubscription lets onDestroy cancel
     * it.
     */
    private void onLogout(LogouIn logouIn) throws Exception {
        if (StringUtils.isNotEmpty(UserSession.getToken())) {
            needUserRefresh = false;
            mainPresenter.loadUser();
            mCompositeSubscription.add(Observable.timer(1, TimeUnit.SECONDS).subscribe(this::onLogoutTick));
        }
    }

    @Override
    public void onBackPressed() {
        // While the find fragment reports a playing video, back presses are swallowed entirely, so
        // neither the exit prompt nor finish runs.
        if (findFragment != null && findFragment.isAdded()) {
            if (findFragment.isVideoPlaying()) {
                return;
            }
        }
        handleBackPress();
    }

    /**
     * Driven by a ReturnTo bus event: the current tab and the checked menu item become seckill,
     * then the shop fragment is shown without calling lazyLoad.
     */
    private void onReturnTo(Menu menu, ReturnTo o) throws Exception {
        selectedItemId = R.id.navigation_seckill;
        menu.findItem(R.id.navigation_seckill).setChecked(true);
        showShopFragment();
    }

    /**
     * Driven by a ReturnToTransfer bus event: the current tab and the checked menu item become
     * business, then the business fragment is shown without calling lazyLoad.
     */
    private void onReturnToTransfer(Menu menu, ReturnToTransfer o) throws Exception {
        selectedItemId = R.id.navigation_business;
        menu.findItem(R.id.navigation_business).setChecked(true);
        showBusinessFragment();
    }

    /**
     * Performs the same hide and add-or-show steps as the business tab branch. It commits with
     * commitAllowingStateLoss, so an event that arrives after the state was saved does not throw.
     */
    private void showBusinessFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        if (businessFragment == null) {
            businessFragment = (BusinessFragmentV2) FragmentCache.getFragment(4);
            transaction.add(R.id.ll_content, businessFragment, BusinessFragmentV2.class.getSimpleName());
        } else {
            transaction.show(businessFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void showShopFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        if (shopFragment == null) {
            shopFragment = (ShopFragmentV4) FragmentCache.getFragment(1);
            transaction.add(R.id.ll_content, shopFragment, ShopFragmentV3.class.getSimpleName());
        } else {
            transaction.show(shopFragment);
        }
        // Like showBusinessFragment, this one tolerates running after the state has been
        // saved, for example when a ReturnTo event arrives in the background.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onUserUpdated() {

    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 初始化底部导航
        bottomNav = findViewById(R.id.bottom_navigation);
        bottomNav.setOnNavigationItemSelectedListener(navigationListener);

        // A null tint list leaves the menu icons in their own colors instead of tinting them.
        bottomNav.setItemIconTintList(null);

        // The menu is captured by the ReturnTo and ReturnToTransfer handlers below so they can
        // move the checked item.
        final Menu menu = bottomNav.getMenu();
        menu.findItem(R.id.navigation_find).setChecked(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        // After recreation findFragment may already have been restored from the bundle, in which
        // case it is shown instead of being added a second time.
        if (findFragment == null) {
            findFragment = (FindFragment) FragmentCache.getFragment(3);
            transaction.add(R.id.ll_content, findFragment, FindFragment.class.getSimpleName());
        } else {
            transaction.show(findFragment);
        }
        transaction.commit();
        // With a stored token the user is loaded, and needUserRefresh makes showUser schedule the
        // coupon check. Without a token, no coupon check starts here until a LogouIn event
        // arrives.
        if (StringUtils.isNotEmpty(UserSession.getToken())) {
            needUserRefresh = true;
            mainPresenter.loadUser();
            homePresenter.attachView(this);
        }
        // The coupon presenter is attached in both cases, since a later login event also calls
        // loadCoupons on it.
        tokenPresenter.attachView(this);

        // Each bus subscription delivers on the main thread because its handler touches the menu
        // and commits fragment transactions. All three disposables go into mCompositeSubscription
        // so onDestroy ends them.
        Disposable returnToDisposable = RxBus.getInstance().toObservable(ReturnTo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onReturnTo(menu, o));
        Disposable returnToTransferDisposable = RxBus.getInstance().toObservable(ReturnToTransfer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onReturnToTransfer(menu, o));
        Disposable logoutDisposable = RxBus.getInstance().toObservable(LogouIn.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogout);
        mCompositeSubscription.add(returnToTransferDisposable);
        mCompositeSubscription.add(logoutDisposable);
        mCompositeSubscription.add(returnToDisposable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bottom_navigation;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // On recreation the fragment references are looked up under the same tags
        // onSaveInstanceState used. A tab that was never visited comes back null and is created on
        // its first selection.
        if (savedInstanceState != null) {
            savedState = savedInstanceState;
            repertoryFragment = (RepertoryFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, RepertoryFragment.class.getSimpleName());
            shopFragment = (ShopFragmentV4) getSupportFragmentManager()
                    .getFragment(savedInstanceState, ShopFragmentV3.class.getSimpleName());
            myFragment = (MyFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, MyFragment.class.getSimpleName());
            findFragment = (FindFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, FindFragment.class.getSimpleName());
            businessFragment = (BusinessFragmentV2) getSupportFragmentManager()
                    .getFragment(savedInstanceState, BusinessFragmentV2.class.getSimpleName());
        }
        initView();
    }

    /**
     * Exiting needs two presses less than 2000 ms apart. For example, presses at 0 ms and 1500 ms
     * clear FragmentCache and finish. If the second press comes at 2500 ms instead, it only
     * restarts the window and shows the prompt again, and a press at 3000 ms would then exit.
     */
    private void handleBackPress() {
        if (backPressedOnce) {
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                FragmentCache.clear();
                finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastHelper.showToast(getString(R.string.click_back_to_logout));
            }
        } else {
            backPressedOnce = true;
            lastBackPressTime = System.currentTimeMillis();
            ToastHelper.showToast(getString(R.string.click_back_to_logout));
        }
    }

    @Override
    protected void onDestroy() {
        // FragmentCache is cleared before super.onDestroy. Clearing mCompositeSubscription stops
        // the bus subscriptions and any pending one-second timers started in this class.
        FragmentCache.clear();

        mCompositeSubscription.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void showOutTokensNum(OutTokensNum outTokensNum) {
    }

    @Override
    public void showHeadImageUrl(String headImageUrl) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // A user whose getUserFrom() is 1 does not see the seckill tab. If that tab was current,
        // the find fragment is shown in its place, while selectedItemId is not changed here.
        if (UserSession.getUserFrom() == 1) {
            bottomNav.getMenu().findItem(R.id.navigation_seckill).setVisible(false);
            if (selectedItemId == R.id.navigation_seckill) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                hideAllFragments(transaction);
                if (findFragment == null) {
                    findFragment = (FindFragment) FragmentCache.getFragment(3);
                    transaction.add(R.id.ll_content, findFragment, FindFragment.class.getSimpleName());
                } else {
                    transaction.show(findFragment);
                }
                transaction.commit();
            }
        } else {
            bottomNav.getMenu().findItem(R.id.navigation_seckill).setVisible(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each fragment created so far is stored under the tag initViews reads back, and tabs not
        // yet visited are skipped.
        if (findFragment != null) {
            getSupportFragmentManager().putFragment(outState, FindFragment.class.getSimpleName(), findFragment);
        }
        if (shopFragment != null) {
            getSupportFragmentManager().putFragment(outState, ShopFragmentV3.class.getSimpleName(), shopFragment);
        }
        if (businessFragment != null){
            getSupportFragmentManager().putFragment(outState, BusinessFragmentV2.class.getSimpleName(), businessFragment);
        }
        if (repertoryFragment != null) {
            getSupportFragmentManager().putFragment(outState, RepertoryFragment.class.getSimpleName(), repertoryFragment);
        }
        if (myFragment != null) {
            getSupportFragmentManager().putFragment(outState, MyFragment.class.getSimpleName(), myFragment);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void showUser(User user) {
        // Applies the same seckill visibility rule as onResume each time a user is delivered.
        if (UserSession.getUserFrom() == 1) {
            bottomNav.getMenu().findItem(R.id.navigation_seckill).setVisible(false);
            if (selectedItemId == R.id.navigation_seckill) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                hideAllFragments(transaction);
                if (findFragment == null) {
                    findFragment = (FindFragment) FragmentCache.getFragment(3);
                    transaction.add(R.id.ll_content, findFragment, FindFragment.class.getSimpleName());
                } else {
                    transaction.show(findFragment);
                }
                transaction.commit();
            }
        } else {
            bottomNav.getMenu().findItem(R.id.navigation_seckill).setVisible(true);
        }
        // Only the load started from initView schedules the coupon check. The user is kept and
        // loadCoupons runs one second later through onUserTick.
        if (needUserRefresh) {
            this.user = user;
            mCompositeSubscription.add(Observable.timer(1, TimeUnit.SECONDS).subscribe(this::onUserTick));
        }
    }

    @Override
    public void fail() {
    }

    private void onUserTick(Long aLong) throws Exception {
        tokenPresenter.loadCoupons();
    }

    @Override
    public void showHomeCoupons(List<HomeCoupon> couponList) {
        // An empty list opens nothing; otherwise the whole list goes to CouponDialogActivity in
        // one call.
        if (ListUtils.isNotEmpty(couponList)) {
            CouponDialogActivity.start(this, couponList);
        }
    }

}
