/*
 * Covers My → 优惠券 and the sign-up coupon popup that the home screen opens after login. myCoupons
 * closes that popup first and stores home for the shop-tab check; list reaches a tab's
 * CustomRecyclerView through the pager adapter, and names joins the adapter's coupon names. The
 * tests seed or empty the server's coupon list before opening the pager, then read each tab's list
 * and the server's recorded calls.
 */
package com.seldelin.wlyt.mvp.ui.user.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.ui.adapter.CouponPagerItemAdapter;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TokensForCouponFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import org.junit.Test;

import java.util.List;

import standin.backend.Call;

/** My coupons, and the sign-up coupon popup that the home screen opens after login. */
public class CouponTest extends AppRun {

    /**
     * Set by myCoupons so the use-button test can read which bottom tab home selected.
     */
    private BottomNavigationActivity home;

    /** The home screen after login, its sign-up popup closed, then My → 优惠券. */
    private CouponPagerActivity myCoupons() {
        signIn("13800000046", 0);
        home = open(BottomNavigationActivity.class);
        // The popup opens on every fresh login here, so it is closed before going to My.
        click(next(CouponDialogActivity.class), R.id.iv_close);
        click(home, R.id.navigation_my);
        click(home, R.id.layout_coupon);
        return next(CouponPagerActivity.class);
    }

    private static CustomRecyclerView list(CouponPagerActivity pager, int tab) {
        ViewPager pages = pager.findViewById(R.id.viewpager);
        // getView is null for a tab whose fragment the pager has not created yet.
        View page = ((CouponPagerActivity.CouponPagerAdapter) pages.getAdapter()).getItem(tab).getView();
        return page.findViewById(R.id.recyclerview);
    }

    @SuppressWarnings("unchecked")
    private static String names(CustomRecyclerView list) {
        StringBuilder out = new StringBuilder();
        List<HomeCoupon> coupons = ((CouponPagerItemAdapter) list.getRecycler().getAdapter()).getData();
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            out.append(coupons.get(i).getCouponName()).append(';');
        }
        return out.toString();
    }

    @Test
    public void theSignUpPopupShowsOnceAndItsCouponIsAmongMine() {
        signIn("13800000046", 0);
        open(BottomNavigationActivity.class);
        CouponDialogActivity popup = next(CouponDialogActivity.class);
        assertTrue(text(popup).contains("新人专享券"));
        click(popup, R.id.btn_see);
        // The see button closes the popup and opens the coupon pager on its own.
        assertTrue(popup.isFinishing());
        CouponPagerActivity pager = next(CouponPagerActivity.class);
        waitUntil("the usable coupons", () -> names(list(pager, 0)).contains("新人专享券"));

        // Opening home again makes a second sign-up coupon request; the wait counts those calls
        // until there are two.
        open(BottomNavigationActivity.class);
        waitUntil("the second coupon check", () -> server.calls().stream()
                .filter(c -> c.path.equals("/user/v1/coupons/sign_in_up_coupons")).count() == 2);
        idle();
        // Drains every started activity; none may be the popup, so it shows only the first time.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(CouponDialogActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void couponsAreListedByStateWithTheirProductsAndUseLeadsToTheShop() {
        CouponPagerActivity pager = myCoupons();
        // Tab 0 has three coupons, tab 1 one and tab 2 one. A coupon in tab 1 also appears in tab
        // 0, so the lists are not disjoint.
        waitUntil("the three lists", () -> names(list(pager, 0)).equals("窖藏酒证满减券;仓储费代金券;新人专享券;")
                && names(list(pager, 1)).equals("仓储费代金券;") && names(list(pager, 2)).equals("新品尝鲜券;"));
        View expired = list(pager, 2).getRecycler().getChildAt(0);
        // Rows of tab 2 show the iv_flag marker and hide the use button.
        assertEquals(View.VISIBLE, expired.findViewById(R.id.iv_flag).getVisibility());
        assertEquals(View.GONE, expired.findViewById(R.id.btn_use).getVisibility());

        RecyclerView usable = list(pager, 0).getRecycler();
        // tv_tokes on the first usable coupon opens a dialog listing the products it applies to,
        // fetched by coupon number.
        click(usable.getChildAt(0).findViewById(R.id.tv_tokes));
        DialogFragment products = dialog(pager, TokensForCouponFragment.class);
        assertTrue(text(products.getDialog().getWindow().getDecorView()).contains("窖藏十年酒证"));
        assertEquals("/user/v1/coupons/C1001/available_shelves_plans",
                server.lastCall("GET /user/v1/coupons/C1001/available_shelves_plans").path);
        products.dismiss();

        // Other activities may have started earlier, so started intents are skipped until the
        // WebActivity one.
        clickOn(pager.getWindow().getDecorView(), "使用说明");
        Intent rules = shadowOf(app()).getNextStartedActivity();
        while (!rules.getComponent().getClassName().equals(WebActivity.class.getName())) {
            rules = shadowOf(app()).getNextStartedActivity();
        }
        assertTrue(rules.getStringExtra("url").contains("id=534"));

        // Using a coupon finishes the pager and home switches to the navigation_seckill tab.
        click(usable.getChildAt(0).findViewById(R.id.btn_use));
        assertTrue(pager.isFinishing());
        waitUntil("the shop tab", () -> ((BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .getSelectedItemId() == R.id.navigation_seckill);
    }

    @Test
    public void moreThanAPageLoadsTheNextPageOfTheSameState() {
        // Ten copies of the first coupon are appended with new numbers and names. With the three
        // usable coupons already there, tab 0 holds 13: a first page of 10 (perPage 10), then 3
        // after pullUp.
        JsonArray coupons = server.data().getAsJsonArray("coupons");
        for (int i = 0; i < 10; i++) {
            JsonObject c = coupons.get(0).getAsJsonObject().deepCopy();
            c.addProperty("couponNo", "C20" + i);
            c.addProperty("couponName", "满减券" + i);
            coupons.add(c);
        }
        CouponPagerActivity pager = myCoupons();
        CustomRecyclerView usable = list(pager, 0);
        waitUntil("the first page", () -> usable.getRecycler().getAdapter().getItemCount() == 10);
        pullUp(usable);
        waitUntil("the second page", () -> usable.getRecycler().getAdapter().getItemCount() == 13);
        Call second = server.lastCall("GET /user/v1/coupons");
        // The next-page call keeps the tab's state 1 and asks for page 2.
        assertEquals("1", second.param("state"));
        assertEquals("2", second.param("page"));
        assertEquals("10", second.param("perPage"));
    }

    @Test
    public void withoutCouponsOfAStateItsListSaysSo() {
        // Replacing coupons with an empty array leaves every state empty.
        server.data().add("coupons", new JsonArray());
        CouponPagerActivity pager = myCoupons();
        waitUntil("the empty notice", () -> text(list(pager, 2)).contains("暂无数据"));
    }
}
