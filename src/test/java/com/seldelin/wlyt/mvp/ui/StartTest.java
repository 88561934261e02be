/*
 * Drives SplashActivity's start chain against the served data. The first run goes through protocol
 * consent and the guide to the five-tab home. Later runs go through the advert, or through a
 * renewed protocol when its timestamp changes, or through update prompts when the served version
 * is raised. firstRun is the shared prelude: tests of a later run call it first, so the next open
 * takes the returning-user path. Server data is edited before open, so the splash reads the
 * changed values.
 */
package com.seldelin.wlyt.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.UpdateActivity;
import com.seldelin.wlyt.service.GTPushService;

import org.junit.Test;

/** A user opens the app; SplashActivity is the manifest's launcher. */
public class StartTest extends AppRun {

    /**
     * Completes consent and then the guide, in that order, and asserts along the way that the
     * splash has finished.
     */
    private BottomNavigationActivity firstRun() {
        SplashActivity splash = open(SplashActivity.class);
        click(next(StartProtocolActivity.class), R.id.tv_agree);
        click(next(LauncherActivity.class), R.id.btnStart);
        BottomNavigationActivity home = next(BottomNavigationActivity.class);
        assertTrue(splash.isFinishing());
        return home;
    }

    @Test
    public void firstRunAgreesWatchesTheGuideAndReachesHomeWithItsTabs() {
        BottomNavigationActivity home = firstRun();
        String tabs = text(home.findViewById(R.id.bottom_navigation));
        for (String tab : new String[]{"发现", "商城", "仓库", "转让", "我的"}) {
            assertTrue(tabs, tabs.contains(tab));
        }
        // Each tab is shown to have loaded by the server call it makes rather than by its views:
        // the find tab queries adverts, and the shop tab queries goods.
        waitUntil("the find feed's banner", () -> server.lastCall("GET /shop/v3/advert/query") != null);
        click(home, R.id.navigation_seckill);
        waitUntil("the shop's goods", () -> server.lastCall("GET /shop/v3/goods") != null);
        for (int id : new int[]{R.id.navigation_ttn, R.id.navigation_business, R.id.navigation_my}) {
            click(home, id);
        }
        // There is one fragment per tab visited: the find tab, the shop tab and the three clicked
        // above make five.
        assertEquals(5, home.getSupportFragmentManager().getFragments().size());
        // The push SDK, started after consent, runs through the app's declared push service.
        assertNotNull(app().getPackageManager().resolveService(new Intent(app(), GTPushService.class), 0));

    }

    @Test
    public void backTwiceLeavesHome() {
        BottomNavigationActivity home = firstRun();
        // The first back press keeps home open; only the second one finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void laterRunShowsTheAdvertAndSkipGoesHome() {
        firstRun();
        open(SplashActivity.class);
        StartAdvActivity advert = next(StartAdvActivity.class);
        // The skip button's text is read before any time passes, so it still shows the starting
        // count of 5.
        assertEquals("跳过 5", ((TextView) advert.findViewById(R.id.image_view_jump)).getText().toString());
        click(advert, R.id.image_view_jump);
        next(BottomNavigationActivity.class);
    }

    @Test
    public void decliningTheProtocolClosesTheApp() {
        SplashActivity splash = open(SplashActivity.class);
        StartProtocolActivity protocol = next(StartProtocolActivity.class);
        click(protocol, R.id.tv_disAgree);
        click(protocol, R.id.btn_know);
        waitUntil("the splash to close", splash::isFinishing);
        // After the splash closes, no activity has been started, so declining leaves the app with
        // no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aChangedProtocolAsksAgain() {
        firstRun();
        // Giving protocol 309 a new update_at makes the next splash open the protocol screen
        // again, this time with the is_update extra set.
        server.data().getAsJsonObject("protocols").getAsJsonObject("309").addProperty("update_at", 1800000000);
        open(SplashActivity.class);
        StartProtocolActivity protocol = next(StartProtocolActivity.class);
        assertTrue(protocol.getIntent().getBooleanExtra("is_update", false));
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        JsonObject version = server.data().getAsJsonObject("version");
        version.addProperty("versionId", 99);
        // The app takes versionId 99 as newer and opens UpdateActivity. The download URL points
        // back at the server's file route.
        version.addProperty("downloadUrl", server.url() + "/files/wlyt-99.apk");
        open(SplashActivity.class);
        UpdateActivity update = next(UpdateActivity.class);
        click(update, R.id.btn_update);
        waitUntil("the installer", () -> {
            Intent i = shadowOf(app()).peekNextStartedActivity();
            // The download counts as finished once an intent with the APK MIME type is queued for
            // the installer.
            return i != null && "application/vnd.android.package-archive".equals(i.getType());
        });
        assertTrue(update.isFinishing());
    }

    @Test
    public void decliningAForcedUpdateClosesTheApp() {
        server.data().getAsJsonObject("version").addProperty("versionId", 99);
        server.data().getAsJsonObject("version").addProperty("forceExec", true);
        SplashActivity splash = open(SplashActivity.class);
        click(next(UpdateActivity.class), R.id.btn_cancel);
        waitUntil("the splash to close", splash::isFinishing);
        // With forceExec set, cancelling finishes the splash and starts nothing else.
        assertFalse(shadowOf(app()).getNextStartedActivity() != null);
    }
}
