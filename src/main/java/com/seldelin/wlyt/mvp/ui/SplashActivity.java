/*
 * Runs the startup sequence: fetch the public key, check for an app update, check the protocol,
 * then route to the intro pages, an ad or the main screen. initViews attaches the presenters and
 * starts the version check. showVersion either opens UpdateActivity or loads the protocol, and
 * showProtocolDate either opens StartProtocolActivity or calls checkVersionAndNavigate. Update and
 * AgreeProtocol events arriving on RxBus are handled by handleUpdate and handleAgreeProtocol, and
 * mCompositeSubscription holds those subscriptions and the startup timers until onDestroy clears
 * it.
 */
package com.seldelin.wlyt.mvp.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.HomePresenter;
import com.seldelin.wlyt.presenter.KeyPresenter;
import com.seldelin.wlyt.presenter.ProtocolPresenter;
import com.seldelin.wlyt.presenter.VersionPresenter;
import com.seldelin.wlyt.mvp.view.HomeView;
import com.seldelin.wlyt.mvp.view.ProtocolView;
import com.seldelin.wlyt.mvp.view.PublicKeyView;
import com.seldelin.wlyt.mvp.view.VersionView;
import com.seldelin.wlyt.mvp.bean.HomeDataItem;
import com.seldelin.wlyt.mvp.bean.HomeIntro;
import com.seldelin.wlyt.mvp.bean.HomeMessage;
import com.seldelin.wlyt.mvp.bean.HomePageData;
import com.seldelin.wlyt.mvp.bean.HomeSectionItem;
import com.seldelin.wlyt.mvp.bean.ProtocolDate;
import com.seldelin.wlyt.mvp.bean.PublicKey;
import com.seldelin.wlyt.mvp.bean.Version;
import com.seldelin.wlyt.mvp.bean.event.AgreeProtocol;
import com.seldelin.wlyt.mvp.bean.event.Update;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.UpdateActivity;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.VersionPrefs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements VersionView, PublicKeyView, HomeView, ProtocolView {

    @Inject
    VersionPresenter versionPresenter;

    @Inject
    KeyPresenter pubKeyPresenter;

    private AlertDialog dialog;

    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String[] storageLabels = new String[]{"-- 储存空间"};
    private Version appVersion;
    private String adPosition;

    @Inject
    HomePresenter adPresenter;

    private void loadPublicKey() {
        pubKeyPresenter.loadPublicKey();
    }

    /**
     * The stored "version" value is written only by navigateToLauncher, so the intro pages appear
     * until Build.VERSION.CODENAME has been stored once. For example, on first run nothing
     * matches, the 200 ms timer fires, the codename is saved and LauncherActivity opens; later
     * runs take the 1 s path to the ad request.
     */
    private void checkVersionAndNavigate() {
        String version = VersionPrefs.getInstance().getVersion("version");

        if (!Build.VERSION.CODENAME.equals(version)) {
            mCompositeSubscription.add(Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribe(this::navigateToLauncher));
        } else {
            mCompositeSubscription.add(Observable.timer(1, TimeUnit.SECONDS)
                    .subscribe(this::requestAdvert));
        }
    }

    /*版本更新检查*/
    private void loadUpdateInfo() {
            versionPresenter.checkVersion();
    }

    /**
     * Reads the agreement flag that setPrivacyAgreed writes under the same key. Both methods are
     * static, so they need no SplashActivity instance.
     */
    public static boolean isPrivacyAgreed() {
        return ConfigPrefs.getInstance().getBoolean("PRIVACY_KEY_3.11.0");
    }

    /**
     * Storing the codename before leaving makes the next checkVersionAndNavigate take the advert
     * branch instead.
     */
    private void navigateToLauncher(Long aLong) throws Exception {
        VersionPrefs.getInstance().putVersion("version", Build.VERSION.CODENAME);
        AppUtils.finishAndStartActivity(this, LauncherActivity.class);
    }

    private void requestAdvert(Long aLong) throws Exception {
        // adPosition is set to "adv" in initViews; the reply to this request arrives in
        // showHomePage.
        adPresenter.loadHomePage(adPosition);

    }

    /**
     * An update value of 1 closes the splash. A value of 0 closes it only when the fetched
     * version's getAsmanda() is 1; otherwise startup continues with the protocol check. Any other
     * value is ignored. This depends on showVersion having stored appVersion first.
     */
    private void handleUpdate(Update event) throws Exception {
        if (event.update == 1) {
            finish();
        } else if (event.update == 0) {
            if (appVersion.getAsmanda() == 1)
                finish();
            else
                startupPresenter.loadProtocol();
        }
    }

    /*同意协议*/
    private void handleAgreeProtocol(AgreeProtocol event) throws Exception {
        // Agreeing stores the flag and the combined protocol string, starts the third-party SDKs
        // through App, and then continues to navigation. Declining clears the flag and closes the
        // splash.
        if (event.isAgree) {
            setPrivacyAgreed(true);
            // protocolUpdateTime is only set in showProtocolDate. Saving it lets a later launch
            // detect a changed protocol by plain string comparison.
            if (StringUtils.isNotEmpty(protocolUpdateTime)) {
                ConfigPrefs.getInstance().putString("PRIVACY_KEY_UPDATE_TIME", protocolUpdateTime);
            }
            ((App) getApplication()).initThirdPartySdks();

            checkVersionAndNavigate();
        } else {
            setPrivacyAgreed(false);
            finish();
        }
    }

    public static void setPrivacyAgreed(boolean isAgreed) {
        ConfigPrefs.getInstance().putBoolean("PRIVACY_KEY_3.11.0", isAgreed);
    }

    private void navigateToHome() {
        AppUtils.finishAndStartActivity(this, BottomNavigationActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_advert;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return versionPresenter;
    }

    @Override
    public void initInjector() {
        // Fills the three @Inject presenters. createPresenter returns versionPresenter, which
        // stays null until this has run.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The key presenter is attached by hand here rather than through createPresenter, and
        // onDestroy releases it explicitly.
        pubKeyPresenter.onCreate();
        pubKeyPresenter.attachView(this);
        loadPublicKey();

        // startupPresenter must exist before loadUpdateInfo starts the chain, because showVersion
        // and handleUpdate call its loadProtocol.
        startupPresenter = new ProtocolPresenter(ApiClient.getInstance().getApiService());
        startupPresenter.attachView(this);

        /*版本更新检查*/
        loadUpdateInfo();

        /*更新*/
        Disposable subscription = RxBus.getInstance()
                .toObservable(Update.class)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::handleUpdate);
        // Both bus subscriptions go into mCompositeSubscription so that onDestroy's clear() stops
        // them along with any pending timer.
        mCompositeSubscription.add(subscription);

        /*同意协议*/
        Disposable subscription2 = RxBus.getInstance().toObservable(AgreeProtocol.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAgreeProtocol);
        mCompositeSubscription.add(subscription2);

        // Set here, before any startup timer can reach requestAdvert and before showHomePage can
        // be called back.
        adPosition = "adv";
        adPresenter.onCreate();
        adPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (pubKeyPresenter != null) {
            pubKeyPresenter.onDestroy();
        }
        // clear() disposes the bus subscriptions and any pending startup timer, so no navigation
        // fires after destruction.
        mCompositeSubscription.clear();
        super.onDestroy();
    }

    @Override
    public void showPublicKey(PublicKey message) {
        // refreshKey is called only when UserSession already holds a public key; with none stored,
        // the fetched key is not acted on here.
        if (StringUtils.isNotEmpty(UserSession.getPublicKey()))
            pubKeyPresenter.refreshKey();
    }

    @Override
    public void showVersion(Version message) {
        appVersion = message;

        // Compares the server's version code with the installed one. For example, 12 against 11
        // opens UpdateActivity with the Version as an extra, while 11 against 11 goes straight to
        // the protocol check.
        if (message.getVersionCode() > CommonUtils.getVersionCode(getApplicationContext())) {
            Intent intent = new Intent(SplashActivity.this, UpdateActivity.class);
            intent.putExtra("version", message);
            startActivity(intent);
        } else {
            startupPresenter.loadProtocol();
        }
    }

    ProtocolPresenter startupPresenter;
    ProtocolDate protocolDate;
    String protocolUpdateTime;

    @Override
    public void onNoUpdate() {
    }

    @Override
    public void showProtocolDate(ProtocolDate protocolDate) {
        this.protocolDate = protocolDate;

        // The two update_at values are concatenated into one string, so a change in either one
        // changes the stored value; for example, 100 and 200 give "100200".
        protocolUpdateTime = "" + this.protocolDate.get_$309().getUpdate_at() + this.protocolDate.get_$310().getUpdate_at();
        if (SplashActivity.isPrivacyAgreed()) {
            String protocolTime = ConfigPrefs.getInstance().getString("PRIVACY_KEY_UPDATE_TIME");

            // A mismatch with the saved string shows StartProtocolActivity again with is_update
            // true. A match skips it and continues to navigation.
            if (!protocolTime.equals(protocolUpdateTime)) {
                // 协议有更新，且之前已同意协议
                Intent intent = new Intent(SplashActivity.this, StartProtocolActivity.class);
                intent.putExtra("is_update", true);
                startActivity(intent);
            } else {
                checkVersionAndNavigate();
            }
        } else {
            // The user has never agreed, so the protocol screen opens with is_update false.
            Intent intent = new Intent(SplashActivity.this, StartProtocolActivity.class);
            intent.putExtra("is_update", false);
            startActivity(intent);
        }
    }

    @Override
    public void showHomePage(HomePageData data) {
        // Any missing level (section, adv item or its contents) falls through to the main screen.
        // Otherwise only the first content item is passed as "data" to StartAdvActivity, which
        // reads it under the same key.
        HomePageData.SectionBean sectionBean = data.getSectionBean();
        if (sectionBean == null) {
            navigateToHome();
            return;
        }

        HomeSectionItem adv = sectionBean.getAdv();
        if (adv == null) {
            navigateToHome();
            return;
        }

        List<HomeDataItem> contents = adv.getContents();
        if (ListUtils.isNotEmpty(contents)) {
            HomeDataItem item = contents.get(0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", item);
            AppUtils.startActivityWithBundle(this, StartAdvActivity.class, bundle);
            finish();
        } else {
            navigateToHome();
        }
    }

    @Override
    public void showHomeIntros(List<HomeIntro> list) {

    }

    @Override
    public void showHomeMessages(List<HomeMessage> list) {

    }
}
