/*
 * A wallet screen that shows the balance twice, in a full header and in a compact bar, above a tab
 * pager holding one GiveFragment page. initViews links the tabs to the pager, fills the pager and
 * installs StateListener on the app bar. OffsetListener turns raw vertical offsets into EXPANDED,
 * COLLAPSED or IDLE and reports only changes of state, and StateListener switches which balance
 * layout is visible. onResume fills both balances from the session user and asks BillPresenter for
 * the bill, and showBill then overwrites both balances with the bill's amount.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.leo.magic.screen.ScreenAspect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.Bill;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.GiveFragment;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.BillView;
import com.seldelin.wlyt.presenter.BillPresenter;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletAcitivity extends BaseActivity implements BillView {

    // Woven AspectJ join point for onResume
    private static JoinPoint.StaticPart onResumeStaticPart;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_wallet)
    LinearLayout rlWallet;

    /**
     * The same BillPresenter that createPresenter returns; onResume asks it for the bill, and
     * showBill receives the result.
     */
    @Inject
    BillPresenter userInfoPresenter;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.tv_balance1)
    TextView tvBalance1;

    static {
        // Runs once when the class loads, so onResume always finds the static part set.
        initStaticParts();
    }

    /**
     * Describes the onResume execution once; each resume pairs it with the current instance
     * through makeJP.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("WalletAcitivity.java", WalletAcitivity.class);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.seldelin.wlyt.mvp.ui.setting.WalletAcitivity", "", "", "", "void"),
                112);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * The tabs are linked before the pager has an adapter; TabLayout follows adapter changes, so
     * the tabs fill in once setupPager sets one. With a pager present, the tab mode ends up
     * scrollable rather than fixed.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        tabs.setupWithViewPager(viewpager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        if (viewpager != null) {
            setupPager(viewpager);

            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The limit equals the page count, one page here, so every page is kept alive instead
            // of being rebuilt.
            viewpager.setOffscreenPageLimit(viewpager.getAdapter().getCount());
        }

        appBarLayout.addOnOffsetChangedListener(new StateListener());

    }


    /**
     * IDLE covers any partly scrolled offset and is also the state a new listener starts in.
     */
    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    // Shows the compact balance bar only while the app bar is collapsed
    class StateListener extends OffsetListener {
        /**
         * IDLE changes are ignored here, so the layout chosen for the last full expand or collapse
         * stays visible during partial scrolls.
         */
        @Override
        public void onScrollStateChanged(AppBarLayout appBarLayout,
                                         AppBarState state) {
            if (state == AppBarState.EXPANDED) {
                llWallet.setVisibility(View.GONE);
                rlWallet.setVisibility(View.VISIBLE);
            } else if (state == AppBarState.COLLAPSED) {
                llWallet.setVisibility(View.VISIBLE);
                rlWallet.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the single page before the adapter is attached, because addFragment does not notify the
     * pager of changes.
     */
    private void setupPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(GiveFragment.newInstance(0), "");
        viewPager.setAdapter(adapter);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return userInfoPresenter;
    }

    abstract class OffsetListener implements AppBarLayout.OnOffsetChangedListener {

        /**
         * Starting from IDLE means the first offset of 0 is reported as EXPANDED.
         */
        public OffsetListener() {
            scrollState = AppBarState.IDLE;
        }

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // The offset is 0 when fully expanded and grows more negative as the bar scrolls up.
            // With a scroll range of 300, an offset of 0 is EXPANDED, -300 is COLLAPSED and -120
            // is IDLE.
            if (i == 0) {
                // The callback fires only when the state changes; repeated offsets within the same
                // state report nothing.
                if (scrollState != AppBarState.EXPANDED) {
                    onScrollStateChanged(appBarLayout,
                            AppBarState.EXPANDED);
                }
                scrollState = AppBarState.EXPANDED;

            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (scrollState != AppBarState.COLLAPSED) {
                    onScrollStateChanged(appBarLayout,
                            AppBarState.COLLAPSED);
                }
                scrollState = AppBarState.COLLAPSED;
            } else {
                if (scrollState != AppBarState.IDLE) {
                    onScrollStateChanged(appBarLayout,
                            AppBarState.IDLE);
                }
                scrollState = AppBarState.IDLE;
            }
        }

        public abstract void onScrollStateChanged(AppBarLayout appBarLayout, AppBarState state);

        /**
         * The last state passed to onScrollStateChanged, used to suppress repeated reports.
         */
        private AppBarState scrollState;

    }

    /**
     * The amount is divided by 100 as a float before formatting: 12345 becomes 123.45. Both
     * balance views always get the same text.
     */
    @Override
    public void showBill(Bill bill) {
        tvBalance.setText("¥ " + CommonUtils.formatMoney(bill.getAmount() / 100f));
        tvBalance1.setText("¥ " + CommonUtils.formatMoney(bill.getAmount() / 100f));
    }

    /**
     * Keeps fragments and titles in two parallel lists, with the page index used in both; getItem
     * and getPageTitle rely on the two lists staying the same length.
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
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }



    }

    /**
     * The screen aspect is applied before super.onResume. If a session user exists, both balances
     * show its cached amount and a bill load starts with an empty argument. With no user, the
     * balances keep their old text and no load is made.
     */
    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
            ScreenAspect.aspectOf().before(joinPoint);
            super.onResume();
            User user = UserSession.getUser();
            if (user != null) {
                tvBalance.setText("¥ " + CommonUtils.formatMoney(user.getAmount() / 100f));
                userInfoPresenter.loadBill("");

                tvBalance1.setText("¥ " + CommonUtils.formatMoney(user.getAmount() / 100f));

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged while
        // callers can still write a throw statement.
        throw (T) thrown;
    }
}
