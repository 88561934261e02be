/*
 * Acts as the process-wide Application: onCreate records itself as the static context, builds the
 * app-level dependency graph, and sets up video playback, customer service chat and analytics
 * pre-init. It also starts counting started activities. SDKs that need a full start come up later
 * through initThirdPartySdks, which relies on the context set in onCreate. Screens register in an
 * activity list so finishAllActivities can close them together. A single QueryOrder is shared
 * between screens through its getter and setter.
 */
package com.seldelin.wlyt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.alibaba.security.realidentity.RPVerify;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.seldelin.wlyt.config.AppConfig;
import com.seldelin.wlyt.component.AppComponent;
import com.seldelin.wlyt.component.AppComponentImpl2;
import com.seldelin.wlyt.di.module.ApplicationModule;
import com.seldelin.wlyt.mvp.bean.LocationPoint;
import com.seldelin.wlyt.mvp.bean.order.QueryOrder;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.GlideImageLoader;
import com.igexin.sdk.PushManager;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    private static App instance;

    private static Context appContext;
    public static boolean isInitialized = false;

    public static LocationPoint defaultLocation = new LocationPoint(30.663938, 104.07186);

    public static Context getAppContext() {
        return App.appContext;
    }

    /**
     * With CLEAR_TOP, if a LoginActivity already sits in the task, the activities above it are
     * finished and it is brought forward instead of a second copy being stacked.
     */
    public static void startLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("whereFrom", 10001);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    private AppComponent appComponent;
    private List<Activity> activities;

    /**
     * The builder throws IllegalStateException when no module is given, so the module line is
     * required; this runs in onCreate before anything can call getAppComponent.
     */
    private void initAppComponent(){
        appComponent = AppComponentImpl2.builder()
                .appModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Only activities passed to addActivity are in the list, and the list is emptied afterwards
     * whenever each finish actually completes.
     */
    public void finishAllActivities() {
        for (Activity activity: activities) {
            activity.finish();
        }
        activities.clear();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Rises on each activity start and falls on each stop, so zero means no activity is started.
     */
    private int activityCount;

    private QueryOrder queryOrder ;


    public QueryOrder getQueryOrder() {
        return queryOrder;
    }

    /**
     * Resets fontScale to 1 so the system font-size setting does not enlarge sp-sized text;
     * updateConfiguration runs only when the scale differs, so later calls return at once.
     */
    @Override
    public Resources getResources() {

        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                if (configuration.fontScale != 1) {
                    configuration.fontScale = 1.0f;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }
        return resources;
    }

    /**
     * The new options object is stored in CustomerServiceHelper.options and also returned, so the
     * helper and Unicorn.config share one instance.
     */
    private YSFOptions createYsfOptions() {
        return CustomerServiceHelper.options = new YSFOptions();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // appContext must be set before getAppContext() is handed to the Glide loader and to Umeng
        // below, or they would receive null.
        isInitialized = false;
        appContext = this;
        instance = this;

        initAppComponent();

        activities = new ArrayList<>();
        queryOrder = new QueryOrder();
        cn.leo.magic.screen.MagicScreenAdapter.initDesignWidthInDp(411);

        // Video views use the Ijk player backend, with playback allowed on mobile networks.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(IjkPlayerFactory.create())
                .setPlayOnMobileNetwork(true).build());

        Unicorn.config(this, "YOUR_UNICORN_APP_KEY", createYsfOptions(), new GlideImageLoader(getAppContext()));


        // Only the pre-init happens here; UMConfigure.init follows in initThirdPartySdks.
        UMConfigure.preInit(getAppContext(), AppConfig.UMENG_APP_KEY, "Umeng");

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                if(activityCount == 0){
                    // 程序切台到后台

                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });


    }

    /**
     * Must run after onCreate, since it passes getAppContext(). Page collection is set to manual,
     * so pages are reported only by explicit calls. Unicorn.initSdk completes the configuration
     * done in onCreate.
     */
    public void initThirdPartySdks() {
        PushManager.getInstance().initialize(getApplicationContext());

        UMConfigure.init(getAppContext(), AppConfig.UMENG_APP_KEY, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setLogEnabled(false);

        RPVerify.init(getAppContext());

        Unicorn.initSdk();
    }

    /**
     * No duplicate check: adding the same activity twice keeps two entries, and removeActivity
     * drops only the first.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * A null argument is ignored.
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    public void setQueryOrder(QueryOrder queryOrder) {
        this.queryOrder = queryOrder;
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        appContext = getApplicationContext();

    }

}
