/*
 * Tests the object that the page reaches as "appPlat" inside WebActivity, which is opened from the
 * first home banner. Each test calls a bridge method directly and reads the effect in one of two
 * places: what the WebView last loaded, usually a javascript: URL that hands data back to the
 * page, or the activity the call started. activityPage sets the home and web fields that page()
 * and the assertions use, so every test calls it first.
 */
package com.seldelin.wlyt.mvp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.common.hybrid.AndroidForJs;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.home.HomePicActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.permission.PermissionRequestActivity;

import org.junit.Test;

import java.io.File;
import java.net.URL;
import java.util.Scanner;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import standin.backend.UserRoutes;

/**
 * Web pages open in WebActivity and call the app through the "appPlat" bridge. Robolectric's
 * WebView runs no script, so each test calls the bridge as the served page's buttons do.
 */
public class WebBridgeTest extends AppRun {
    /**
     * Its auth code is looked up in the server's "authCodes" map to build the expected callback.
     */
    private static final String PHONE = "13800000018";
    private BottomNavigationActivity home;
    private WebActivity web;

    /** The activity page, opened from the feed's first banner. */
    private AndroidForJs activityPage() {
        // The server's public key is stored under pub_key before home opens, so it is in place for
        // the app's first requests.
        ConfigPrefs.getInstance().putString("pub_key", server.keys().publicKey());
        home = open(BottomNavigationActivity.class);
        // Home opens HomePicActivity first; finishing it uncovers the feed.
        next(HomePicActivity.class).finish();
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.homeBannerView)).getChildAt(0);
        // The banner fills only once its data arrives, so the click waits for a first child.
        waitUntil("the banner", () -> banner.getChildCount() > 0);
        click(banner.getChildAt(0));
        web = next(WebActivity.class);
        // The loaded URL proves the banner led to the served activity page and not to some other
        // WebActivity.
        assertEquals(server.url() + "/pages/activity.html", page().getLastLoadedUrl());
        return (AndroidForJs) page().getJavascriptInterface("appPlat");
    }

    private ShadowWebView page() {
        return shadowOf((WebView) web.findViewById(R.id.webview));
    }

    private String authCallback() {
        // The exact URL the app should load to hand the code back: it calls
        // window.getAuthCodeCallback only if the page defines it, passing the code the server
        // holds for PHONE.
        return "javascript:if(window.getAuthCodeCallback){window.getAuthCodeCallback('"
                + server.state().map("authCodes").get(PHONE) + "');}";
    }

    @Test
    public void thePageGetsTheUsersAuthCode() throws Exception {
        signIn(PHONE, 0);
        AndroidForJs bridge = activityPage();
        // Reads the served page itself, with "\\A" making the whole stream one token, to show the
        // page calls appPlat.getAuthCode as this test then does.
        try (Scanner served = new Scanner(new URL(page().getLastLoadedUrl()).openStream(), "UTF-8")) {
            assertTrue(served.useDelimiter("\\A").next().contains("appPlat.getAuthCode()"));
        }
        // getSid is the session token itself, while getUserToken only has to contain it.
        assertEquals(UserSession.getToken(), bridge.getSid());
        assertTrue(bridge.getUserToken().contains(UserSession.getToken()));
        bridge.getAuthCode();
        // The callback is loaded only after the code comes back from the server, so the test waits
        // for it.
        waitUntil("the code's callback", () -> page().getLastLoadedUrl().contains("getAuthCodeCallback"));
        assertEquals(authCallback(), page().getLastLoadedUrl());
    }

    @Test
    public void aLoggedOutPageLogsTheUserInAndThenGetsTheCode() {
        // The phone is added to the server's "agreedTerms" list, and nobody is signed in when the
        // page opens.
        server.state().list("agreedTerms").add(PHONE);
        AndroidForJs bridge = activityPage();
        bridge.getAuthCode();
        LoginActivity login = next(LoginActivity.class);
        // Without a session, getAuthCode opens login with whereFrom 100. After a successful login,
        // the code request completes for the page.
        assertEquals(100, login.getIntent().getIntExtra("whereFrom", 0));
        click(login, R.id.img_select);
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.timerLayout);
        waitUntil("the code to be sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code is read from the server's state, the one it issued for PHONE.
        type(login, R.id.et_code, UserRoutes.smsCode(server, PHONE));
        click(login, R.id.btn_login);
        waitUntil("the code's callback", () -> page().getLastLoadedUrl().contains("getAuthCodeCallback"));
        assertEquals(authCallback(), page().getLastLoadedUrl());
    }

    @Test
    public void thePageSetsTheTitleBarAndOpensOtherPages() {
        AndroidForJs bridge = activityPage();
        WebView view = web.findViewById(R.id.webview);
        // onPageFinished is called by hand because no page load completes here; afterwards the
        // title bar shows the page's title text.
        page().getWebViewClient().onPageFinished(view, view.getUrl());
        assertTrue(text(web).contains("窖藏好酒"));
        bridge.appReady();
        // idle lets the work the bridge posted run before the loaded URL is checked.
        idle();
        assertTrue(page().getLastLoadedUrl().contains("appReady"));
        // showRightItem puts this text in the title bar and getRuleURL sets the URL it opens;
        // clicking it starts a new WebActivity with that URL.
        bridge.showRightItem("活动规则");
        bridge.getRuleURL(server.url() + "/pages/rules.html");
        idle();
        clickOn(web.getWindow().getDecorView(), "活动规则");
        assertEquals(server.url() + "/pages/rules.html", next(WebActivity.class).getIntent().getStringExtra("url"));
        bridge.openView("{\"url\":\"" + server.url() + "/pages/post1.html\"}");
        assertEquals(server.url() + "/pages/post1.html", next(WebActivity.class).getIntent().getStringExtra("url"));
        // openView whose JSON has no url starts nothing.
        bridge.openView("{\"opt\":{\"title\":\"无地址\"}}");
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void jumpToShopClosesThePageOnTheShopTab() {
        AndroidForJs bridge = activityPage();
        bridge.jumpToShop();
        idle();
        assertTrue(web.isFinishing());
        // jumpToShop finishes the page and leaves home on the navigation_seckill tab.
        assertEquals(R.id.navigation_seckill,
                ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void telLinksDialAndBackStepsThroughThePageHistoryBeforeClosing() {
        activityPage();
        // shouldOverrideUrlLoading returns true for a tel: link, keeping it out of the WebView,
        // and starts ACTION_VIEW with the same Uri.
        assertTrue(page().getWebViewClient().shouldOverrideUrlLoading((WebView) web.findViewById(R.id.webview),
                "tel:400-800-1234"));
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
        page().setCanGoBack(true);
        // Back steps through the page's history while it can, counted once here, and closes the
        // activity only when there is none.
        web.onBackPressed();
        assertEquals(1, page().getGoBackInvocations());
        assertFalse(web.isFinishing());
        page().setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void backingOutOfTheContactPickerSaysNothingOfAnUpload() {
        AndroidForJs bridge = activityPage();
        bridge.getMobilePhoneNo();
        idle();
        answer(web, Intent.ACTION_PICK, Activity.RESULT_CANCELED, null);
        // Cancelling the contact picker must not show 取消上传, the toast used when a picture pick is
        // cancelled.
        assertFalse("取消上传".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAlbumPhotoGoesToThePageAndADeniedCameraIsExplained() throws Exception {
        AndroidForJs bridge = activityPage();
        bridge.camera();
        ListView menu = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_listview);
        // Item 1 of the popup is the album choice and leads to ACTION_PICK; item 0, used below, is
        // the camera and first asks for permission.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(app().getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The result carries the three bytes just written, and the page receives them encoded
        // inside javascript:img_data('...').
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("the photo in the page", () -> "javascript:img_data('AQID')".equals(page().getLastLoadedUrl()));

        bridge.camera();
        menu = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_listview);
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        PermissionRequestActivity ask = next(PermissionRequestActivity.class);
        // A denied CAMERA result is fed to the permission activity by hand, and the app answers
        // with the denial toast.
        ask.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝了相关权限，使用该功能需重新在设置中打开相关权限。", ShadowToast.getTextOfLatestToast());
    }
}
