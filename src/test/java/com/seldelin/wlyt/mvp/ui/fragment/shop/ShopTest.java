/*
 * Drives the shop tab through the UI to check invite-only shelf plans. shopTab signs in, opens the
 * home screen, switches to the shop tab, waits for the goods and returns the inner list. row
 * scrolls a position into view and returns its item view. Each test types a code into row 1's
 * input, waits for the server to record the verify call for plan SP1002, then checks the input's
 * visibility, whether the row takes clicks, and the code passed to the product detail screen.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.shop.ProductDetailActivity;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The shop tab lists the shelf plans; an invite-only plan opens once its code is accepted. */
public class ShopTest extends AppRun {
    /**
     * Set by shopTab and read later to reach the shop fragment, so shopTab must run before
     * anything uses it.
     */
    private BottomNavigationActivity home;

    private RecyclerView shopTab() {
        signIn("13800000022", 0);
        home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_seckill);
        waitUntil("the goods", () -> text(home).contains("窖藏酱香酒证"));
        // The rows live in the list inside the custom wrapper; callers index it by adapter
        // position, and position 1 is the invite-only plan in these tests.
        return ((CustomRecyclerView) home.findViewById(R.id.recycler_view_shop)).getmRecycler();
    }

    /** The row of a list position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // A view holder exists only for a position that has been laid out, so scroll first and
        // wait for the holder; reading it at once could give null for an off-screen row.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anInviteCodeUnlocksTheMembersPlanAndGoesWithItToTheDetail() {
        RecyclerView list = shopTab();
        assertTrue(text(list).contains("￥299.00"));
        View plan = row(list, 1);
        View codeView = plan.findViewById(R.id.inputInviteCode);
        assertTrue(text(plan).contains("会员邀请专场"));
        // While the plan is locked, the row does not take clicks.
        assertFalse(plan.isClickable());

        ((EditText) codeView.findViewById(R.id.etCloseInput)).setText("8866");
        // Typing alone starts the check; the wait ends on the server's record of the verify
        // request, not on any change in the UI.
        waitUntil("the code check", () -> server.lastCall("GET /shop/v2/shelve_plan/SP1002/verify") != null);
        waitUntil("the input to go", () -> {
            // Each poll advances the main looper by 100 ms, so work posted with a delay can run
            // and hide the input.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return codeView.getVisibility() == View.GONE;
        });
        assertTrue(plan.isClickable());
        click(plan);
        assertEquals("8866", next(ProductDetailActivity.class).getIntent().getStringExtra("code"));
    }

    @Test
    public void aCodeAcceptedWhileItsRowIsScrolledAwayUnlocksItOnReturn() {
        // Eight copies of the first goods entry, with plan ids SP91 to SP98, make the list long
        // enough to scroll row 1 out of view.
        JsonArray goods = server.data().getAsJsonArray("shopGoods");
        for (int i = 1; i <= 8; i++) {
            JsonObject copy = goods.get(0).getAsJsonObject().deepCopy();
            copy.getAsJsonObject("shelves_plan").addProperty("id", "SP9" + i);
            goods.add(copy);
        }
        RecyclerView list = shopTab();
        View plan = row(list, 1);
        ((EditText) plan.findViewById(R.id.etCloseInput)).setText("8866");
        waitUntil("the code check", () -> server.lastCall("GET /shop/v2/shelve_plan/SP1002/verify") != null);
        // Scrolling to the last row moves row 1 off screen, so the acceptance may arrive while its
        // view is not shown.
        row(list, list.getAdapter().getItemCount() - 1);
        ShopFragmentV4 shop = (ShopFragmentV4) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopFragmentV4).findFirst().get();
        // The row is off screen, so acceptance is read from the fragment's invite-code map, keyed
        // by plan id.
        waitUntil("the code accepted", () -> shop.getInviteCodes().containsKey("SP1002"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        // The row bound again on return must reflect the stored code: the input is hidden and the
        // row takes clicks.
        View back = row(list, 1);
        assertEquals(View.GONE, back.findViewById(R.id.inputInviteCode).getVisibility());
        assertTrue(back.isClickable());
        click(back);
        assertEquals("8866", next(ProductDetailActivity.class).getIntent().getStringExtra("code"));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRowStaysLocked() {
        View plan = row(shopTab(), 1);
        ((EditText) plan.findViewById(R.id.etCloseInput)).setText("1234");
        // A refused code shows this toast and leaves the input visible.
        waitUntil("the refusal", () -> "验证未通过".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, plan.findViewById(R.id.inputInviteCode).getVisibility());
        assertFalse(plan.isClickable());
    }
}
