/*
 * Checks the warehouse tab and the screens it opens for a signed-in user whose profile is marked
 * verified before the home screen loads. It covers totals, a token's certificate and ids, the
 * expired-storage notice, pick-up with nothing available, and the live videos. warehouse() signs
 * in, edits the profile, waits for the user and the three plan rows, and keeps the tab view for
 * the id-based text(). The tall screen qualifier lets RecyclerView lay out every row as a child,
 * which the getChildAt calls rely on.
 */
package com.seldelin.wlyt.mvp.ui.fragment.repertory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensHintActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.LiveVideoActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.PickUpGoodsActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenDetailActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenListActivity;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import standin.backend.Account;
import standin.backend.WarehouseRoutes;
import xyz.doikki.videoplayer.player.VideoView;

/** The warehouse tab, a token's detail and certificate, its token list, the live video. */
@Config(qualifiers = "h2000dp")
public class WarehouseTest extends AppRun {
    /**
     * Set by warehouse(), and used to reach the signed-in user's plans on the server.
     */
    private Account me;
    /**
     * The tab's root view, kept for reading its totals by id.
     */
    private View tab;

    /** The warehouse tab of a signed-in, real-name verified user, once its plans are listed. */
    private RecyclerView warehouse() {
        me = signIn("13900000029", 0);
        // Profile fields are set before the home screen opens, so the first profile load already
        // carries them.
        me.profile.addProperty("verified", true);
        me.profile.addProperty("maskName", "*三");
        me.profile.addProperty("accountAddress", "0xacc0029");
        me.profile.addProperty("securely", true);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        waitUntil("the profile", () -> UserSession.getUser() != null);
        click(home, R.id.navigation_ttn);
        tab = home.getSupportFragmentManager().findFragmentByTag("RepertoryFragment").getView();
        RecyclerView rows = ((CustomRecyclerView) tab.findViewById(R.id.recyclerview)).getRecycler();
        // Three rows match the server's holdings. The getChildAt(0..2) calls below count on all of
        // them being laid out.
        waitUntil("the plans", () -> rows.getChildCount() == 3);
        return rows;
    }

    /**
     * Reads one TextView by id under root, unlike the one-argument text(...) used elsewhere, which
     * reads a whole screen or view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void holdingsShowTheirTotalsAndATokenItsCertificateAndIds() {
        RecyclerView rows = warehouse();
        assertEquals("¥ 4500.00", text(tab, R.id.tv_all_money));
        assertEquals("(5个酒证，4个可用)", text(tab, R.id.tv_all_num));
        assertEquals("数量：2个(1个可用)", text(rows.getChildAt(2), R.id.tv_list_item_num));

        click(rows.getChildAt(1));
        TokenDetailActivity detail = next(TokenDetailActivity.class);
        waitUntil("the certificate", () -> text(detail).contains("酱香酒证存证证书"));
        String shown = text(detail);
        for (String part : new String[]{"赤水河酒业有限公司", "3个(3个可用)", "*三", "0xacc0029", "2018年5月12日",
                "53%vol", "500mL×1", "储位A1", "18.5度", "65%"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        // Copying puts the account address on the clipboard and shows the success toast.
        click(detail, R.id.btn_copy);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0xacc0029", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(detail, R.id.btn_token_ids);
        TokenListActivity ids = next(TokenListActivity.class);
        waitUntil("the token ids", () -> text(ids).contains("0xa201000000000003"));
        assertTrue(text(ids).contains("窖藏十五年"));
        assertTrue(text(ids).contains("赠送"));
    }

    @Test
    public void loggedOutTheWarehouseShowsNothingAndAsksToLogIn() {
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_ttn);
        // Opening the tab while logged out starts the login screen. Started intents are consumed
        // until it appears.
        waitUntil("the login screen", () -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            return i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName());
        });
        tab = home.getSupportFragmentManager().findFragmentByTag("RepertoryFragment").getView();
        assertEquals("(0个酒证，0个可用)", text(tab, R.id.tv_all_num));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btn_login).getVisibility());
        // No plan request is ever made without a login.
        assertNull(server.lastCall("GET /user/v3/purchased_shelves_plans"));
    }

    @Test
    public void expiredStorageSendsPickUpToTheFeeNotice() {
        // Holding 1 gets a past storage expiry. The app then counts 2 expired tokens, and both the
        // row's pick action and the detail's pick-up lead to the fee notice.
        server.data().getAsJsonObject("warehouse").getAsJsonArray("holdings").get(1).getAsJsonObject()
                .addProperty("recentlySaveExpire", "2020-12-31");
        RecyclerView rows = warehouse();
        waitUntil("the expired count", () -> UserSession.getOutTokens() == 2);
        click(rows.getChildAt(0).findViewById(R.id.ll_transfer_pick));
        next(OutTokensHintActivity.class);
        click(rows.getChildAt(1));
        TokenDetailActivity detail = next(TokenDetailActivity.class);
        click(detail, R.id.ll_pick_up);
        next(OutTokensHintActivity.class);
    }

    @Test
    public void aTokenWithNothingAvailableCannotBePickedUp() {
        RecyclerView rows = warehouse();
        // Plan 202's tokens are turned inactive after the list has loaded. The detail loads them
        // again and shows 2 tokens with 0 usable.
        for (JsonElement token : WarehouseRoutes.plan(server, me, "202").getAsJsonArray("tokens")) {
            token.getAsJsonObject().addProperty("active", false);
        }
        click(rows.getChildAt(2));
        TokenDetailActivity detail = next(TokenDetailActivity.class);
        waitUntil("the certificate", () -> text(detail).contains("2个(0个可用)"));
        click(detail, R.id.ll_pick_up);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前酒证暂无可用数量"));
        // No started screen may be the pick-up screen.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(PickUpGoodsActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void liveVideoPlaysTheStandInStreamsAndBackLeavesFullScreenFirst() {
        RecyclerView rows = warehouse();
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.ll_item_top).getVisibility());
        for (JsonElement url : WarehouseRoutes.plan(server, me, "201").getAsJsonObject("storageInfo")
                .getAsJsonArray("liveVideoUrls")) {
            // Each live URL of plan 201 is registered with ShadowMediaPlayer as 60 seconds long
            // with no preparation delay, so both players can play.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url.getAsString()), new MediaInfo(60000, 0));
        }
        click(rows.getChildAt(1).findViewById(R.id.tvLookVideo));
        LiveVideoActivity live = next(LiveVideoActivity.class);
        assertEquals("储位A1", text(live.getWindow().getDecorView(), R.id.tv_name));
        List<VideoView> players = new ArrayList<>();
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            players.add(f.getView().findViewById(R.id.vtv));
        }
        // The live screen holds one fragment per stream, each with its own player.
        assertEquals(2, players.size());
        waitUntil("both streams", () -> players.get(0).isPlaying() && players.get(1).isPlaying());
        assertTrue(text(live).contains("实时监控视频2"));

        click(live.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.iv_full1));
        assertTrue(players.get(0).isFullScreen());
        // The first back press only leaves full screen. The second one finishes the screen.
        live.onBackPressed();
        assertFalse(players.get(0).isFullScreen());
        assertFalse(live.isFinishing());
        live.onBackPressed();
        assertTrue(live.isFinishing());
    }
}
