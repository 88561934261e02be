/*
 * Hosts five tab fragments under one RadioGroup and swaps them inside R.id.layout_main with a
 * single transaction that hides every fragment created so far and then adds or shows the chosen
 * one. Fragment instances come from FragmentCache by index and are kept in fields. They are saved
 * to the state bundle and read back in initViews, so a recreated activity reuses them instead of
 * adding new ones. initViews also checks a stored privacy flag, opens StartProtocolActivity when
 * it is unset and handles AgreeProtocol events from RxBus. The presenter's callback may then show
 * a dialog at most once per stored date key.
 */
package com.seldelin.wlyt.mvp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.ActivityPresenter;
import com.seldelin.wlyt.mvp.view.ActivityView;
import com.seldelin.wlyt.mvp.bean.ActivityInfo;
import com.seldelin.wlyt.mvp.bean.event.AgreeProtocol;
import com.seldelin.wlyt.mvp.bean.event.ReturnTo;
import com.seldelin.wlyt.mvp.ui.StartProtocolActivity;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.MyFragment;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.business.BusinessFragmentV2;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.AlertDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.home.FindFragment;
import com.seldelin.wlyt.mvp.ui.fragment.repertory.RepertoryFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.ShopFragmentV2;
import com.seldelin.wlyt.mvp.ui.fragment.FragmentCache;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.DateUtils2;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements ActivityView {

    /**
     * Caches radio button views by id so that isViewPressed searches the group only once for each
     * id.
     */
    private SparseArray<View> viewCache = new SparseArray<>();
    private BaseFragment[] fragments = new BaseFragment[5];
    /**
     * Id of the current tab. It starts on the find tab, which initViews shows first.
     */
    private int selectedRadioId = R.id.rb_find;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    ShopFragment shopFragment;

    MyFragment myFragment;

    BusinessFragmentV2 businessFragment;

    FindFragment findFragment;

    RepertoryFragment repertoryFragment;

    /**
     * backPressedOnce is set on the first back press, and lastBackPressTime holds the start of the
     * current two-second exit window.
     */
    private boolean backPressedOnce;
    private long lastBackPressTime;

    /**
     * Filled by HomeActivity_MembersInjector when initInjector runs, and also returned as this
     * activity's presenter.
     */
    @Inject
    ActivityPresenter presenter;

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
    public void showActivities(List<ActivityInfo> data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Adds a hide for each fragment created so far. showFragment then adds one add or show to the
     * same transaction, so after commit only the chosen tab is visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
        if (findFragment != null) {
            transaction.hide(findFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
        if (businessFragment != null) {
            transaction.hide(businessFragment);
        }
        if (repertoryFragment != null) {
            transaction.hide(repertoryFragment);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Reads back the fragments that the FragmentManager kept across recreation, using the
        // class simple-name keys written by onSaveInstanceState. Without this step the fields
        // would be null and showFragment would add a second copy on top of the restored fragment.
        if (savedInstanceState != null) {
            repertoryFragment = (RepertoryFragment) getSupportFragmentManager().getFragment(savedInstanceState, RepertoryFragment.class.getSimpleName());
            shopFragment = (ShopFragment) getSupportFragmentManager().getFragment(savedInstanceState, ShopFragment.class.getSimpleName());
            myFragment = (MyFragment) getSupportFragmentManager().getFragment(savedInstanceState, MyFragment.class.getSimpleName());
            findFragment = (FindFragment) getSupportFragmentManager().getFragment(savedInstanceState, FindFragment.class.getSimpleName());
            businessFragment = (BusinessFragmentV2) getSupportFragmentManager().getFragment(savedInstanceState, BusinessFragmentV2.class.getSimpleName());
        }

        // The listener is attached before check(), so check() fires it. That change happens while
        // no button is pressed, so isViewPressed filters it out, and the explicit showFragment
        // call below is what displays the first tab.
        radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        radioGroup.check(selectedRadioId);

        showFragment(selectedRadioId);

        Disposable rxBus1 = RxBus.getInstance().toObservable(ReturnTo.class).observeOn(AndroidSchedulers.mainThread()).subscribe(returnTo -> {
        });

        // Without a stored agreement, the protocol screen opens on top of this one, and its answer
        // arrives later as an AgreeProtocol event.
        if (!isPrivacyAgreed()) {//未同意隐私政策
            Intent intent =new Intent(this, StartProtocolActivity.class);
            startActivity(intent);
        }

        Disposable rxBus2 = RxBus.getInstance().toObservable(AgreeProtocol.class).observeOn(AndroidSchedulers.mainThread()).subscribe(agreeProtocol -> {
            onAgreeProtocol(agreeProtocol);
        });

        // Both subscriptions belong to mCompositeSubscription, which onDestroy clears.
        mCompositeSubscription.add(rxBus1);
        mCompositeSubscription.add(rxBus2);
    }

    /**
     * The same preference key is used by setPrivacyAgreed, so the two methods must keep it
     * identical.
     */
    public static boolean isPrivacyAgreed() {
        return ConfigPrefs.getInstance().getBoolean("PRIVACY_KEY_3.11.0");
    }

    public static void setPrivacyAgreed(boolean isAgreed) {
        ConfigPrefs.getInstance().putBoolean("PRIVACY_KEY_3.11.0", isAgreed);
    }

    /**
     * On agreement it stores true and asks the presenter to load activity data with the argument
     * "1", which can lead to showActivityDetail. On refusal it stores false and closes this
     * activity.
     */
    private void onAgreeProtocol(AgreeProtocol agreeProtocol) throws Exception {
            if (agreeProtocol.isAgree) {
                HomeActivity.setPrivacyAgreed(true);
                presenter.loadActivity("1");
            } else {
                HomeActivity.setPrivacyAgreed(false);
                finish();
            }
    }

    /**
     * Tells a check made by the user's touch apart from check() calls made in code, because only
     * the former happens while the button is pressed.
     */
    private boolean isViewPressed(int resId) {
        View radioView = viewCache.get(resId);
        if (radioView == null) {
            radioView = radioGroup.findViewById(resId);
            viewCache.put(resId, radioView);
        }

        return radioView.isPressed();
    }

    /**
     * Only a change made while the button is pressed switches tabs, so programmatic check() calls
     * never start a second transaction.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        if (isViewPressed(checkedId)) {
            showFragment(checkedId);
        }
    }

    /**
     * Handles taps on all five tabs. Tapping the already selected shop tab reloads it through
     * lazyLoad, and tapping any other tab checks that tab in the group.
     */
    @OnClick({R.id.rb_card, R.id.rb_shop, R.id.rb_business, R.id.rb_my, R.id.rb_find})
    public void onRadioButtonClick(View view) {
        if (view.getId() == selectedRadioId) {
            if (selectedRadioId == R.id.rb_shop) {
                shopFragment.lazyLoad();
            }

        } else
            radioGroup.check(view.getId());

        // Updated in both branches so that the next tap is compared with the tab just chosen.
        selectedRadioId = view.getId();
    }

    /**
     * The first visit to a tab creates and adds its fragment, and later visits only show the
     * fragment already held in the field.
     */
    private void showFragment(int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);

        switch (checkedId) {
            case R.id.rb_shop:
                if (shopFragment == null) {
                    // FragmentCache indices map as 0 repertory, 1 shop, 2 my, 3 find and 4
                    // business. Each cast depends on the cache returning that type at that index.
                    shopFragment = (ShopFragment) FragmentCache.getFragment(1);
                    transaction.add(R.id.layout_main, shopFragment, ShopFragmentV2.class.getSimpleName());
                } else {
                    transaction.show(shopFragment);
                }
                break;
            case R.id.rb_my:
                if (myFragment == null) {
                    myFragment = (MyFragment) FragmentCache.getFragment(2);
                    transaction.add(R.id.layout_main, myFragment, MyFragment.class.getSimpleName());
                } else {
                    transaction.show(myFragment);
                }
                break;
            case R.id.rb_card:
                if (repertoryFragment == null) {
                    repertoryFragment = (RepertoryFragment) FragmentCache.getFragment(0);
                    transaction.add(R.id.layout_main, repertoryFragment, RepertoryFragment.class.getSimpleName());
                } else {
                    transaction.show(repertoryFragment);
                }
                break;
            case R.id.rb_find:
                if (findFragment == null) {
                    findFragment = (FindFragment) FragmentCache.getFragment(3);
                    transaction.add(R.id.layout_main, findFragment, FindFragment.class.getSimpleName());
                } else {
                    transaction.show(findFragment);
                }
                break;
            case R.id.rb_business:
                if (businessFragment == null) {
                    businessFragment = (BusinessFragmentV2) FragmentCache.getFragment(4);
                    transaction.add(R.id.layout_main, businessFragment, BusinessFragmentV2.class.getSimpleName());
                } else {
                    transaction.show(businessFragment);
                }
                break;
        }

        // commit() schedules the transaction on the main thread rather than running it
        // immediately.
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Exiting needs two presses less than 2000 ms apart. Presses at 0 ms and 1500 ms clear
     * FragmentCache and finish. Presses at 0 ms and 3000 ms only show the hint again and restart
     * the window at 3000 ms.
     */
    private void handleBackPress() {
        if (backPressedOnce) {
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                FragmentCache.clear();
                finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastHelper.showToast(getString(R.string.double_press_exit_hint));
            }
        } else {
            backPressedOnce = true;
            lastBackPressTime = System.currentTimeMillis();
            ToastHelper.showToast(getString(R.string.double_press_exit_hint));
        }
    }

    /**
     * Maps common_status to a dialog type and button text: 5, 7 or 9 give type 1; 12 or 13 give
     * type 2; 3 or 4 give type 3; and 0 gives type 4. Any other value shows nothing.
     */
    @Override
    public void showActivityDetail(ActivityInfo info) {
        int type = 0;
        String btnText="我知道了";
        if (info.getCommon_status() == 5 ||
                info.getCommon_status() == 7 || info.getCommon_status() == 9) {
            type = 1;
        } else if (info.getCommon_status() == 12 || info.getCommon_status() == 13) {

            btnText="立即预定";
            type = 2;
        } else if (info.getCommon_status() == 3 || info.getCommon_status() == 4) {
            type = 3;
            btnText="立即预约";
        } else if (info.getCommon_status() == 0) {
            type = 4;
        } else {
            return;
        }
        // Types 1 and 2 share the key current_date_adv1, and types 3 and 4 share
        // current_date_adv2. Each key stores the date with the type appended. For example, after a
        // type 1 dialog the key ends in 1, so another type 1 that day is skipped. A type 2 dialog
        // compares unequal, is shown and overwrites the key.
        String currentDate = DateUtils2.getCurrentDate();
        // each dialog is shown at most once per day and type
        if (type == 1 || type == 2) {
            String date = ConfigPrefs.getInstance().getString("current_date_adv1");
            if (!date.equals(currentDate + type)) {
                AlertDialogFragment fragment = AlertDialogFragment.newInstance(info, type,btnText);
                fragment.show(getSupportFragmentManager(), "AlertDialogFragment");
                ConfigPrefs.getInstance().putString("current_date_adv1", currentDate + type);
            }
        } else if (type == 3 || type == 4) {
            String date = ConfigPrefs.getInstance().getString("current_date_adv2");
            if (!date.equals(currentDate + type)) {
                AlertDialogFragment fragment = AlertDialogFragment.newInstance(info, type,btnText);
                fragment.show(getSupportFragmentManager(), "AlertDialogFragment");
                ConfigPrefs.getInstance().putString("current_date_adv2", currentDate + type);
            }

        }
    }

    @Override
    protected void onDestroy() {
        // FragmentCache is cleared here as on a double-back exit, and the RxBus subscriptions are
        // released before super.onDestroy runs.
        FragmentCache.clear();
        mCompositeSubscription.clear();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves each fragment created so far under its class simple name, which are the keys
        // initViews reads back.
        super.onSaveInstanceState(outState);
        if (repertoryFragment != null) {
            getSupportFragmentManager().putFragment(outState, RepertoryFragment.class.getSimpleName(), repertoryFragment);
        }
        if (shopFragment != null) {
            getSupportFragmentManager().putFragment(outState, ShopFragment.class.getSimpleName(), shopFragment);
        }
        if (myFragment != null) {
            getSupportFragmentManager().putFragment(outState, MyFragment.class.getSimpleName(), myFragment);
        }
        if (findFragment != null) {
            getSupportFragmentManager().putFragment(outState, FindFragment.class.getSimpleName(), findFragment);
        }
        if (businessFragment != null) {
            getSupportFragmentManager().putFragment(outState, BusinessFragmentV2.class.getSimpleName(), businessFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen's resume and pause to MobclickAgent for session analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
