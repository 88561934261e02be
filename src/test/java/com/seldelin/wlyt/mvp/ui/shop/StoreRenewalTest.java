/*
 * Runs the storage renewal started from a token's detail: the warehouse tab opens a plan, the plan
 * opens the store list, and the first store opens a buy dialog. buy() leaves the store list in a
 * field so that tests can find further dialogs hosted by that screen. One test pays through to the
 * success screen, and the other checks that the pay-way dialog requires a name.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.BuyStoreDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PayBookWayDialogFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.TokenDetailActivity;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Storage renewal at a store (the app's own mock lists and order), from a token's detail (续存). */
@Config(qualifiers = "h2000dp")
public class StoreRenewalTest extends AppRun {
    /**
     * Set by buy(). Dialogs opened from the buy dialog are looked up on this screen.
     */
    private StoreListActivity stores;

    /** The buy dialog of the first store, reached from the first plan of the warehouse tab. */
    private Dialog buy() {
        signIn("13800000035", 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        // The profile must be loaded before the warehouse tab can list the user's plans.
        waitUntil("the profile", () -> UserSession.getUser() != null);
        click(home, R.id.navigation_ttn);
        View tab = home.getSupportFragmentManager().findFragmentByTag("RepertoryFragment").getView();
        RecyclerView plans = ((CustomRecyclerView) tab.findViewById(R.id.recyclerview)).getRecycler();
        // Only rows that are laid out count as children, so this waits until all three plans are
        // drawn.
        waitUntil("the plans", () -> plans.getChildCount() == 3);
        // The second plan is the one with the renewal button that this flow uses.
        click(plans.getChildAt(1));
        click(next(TokenDetailActivity.class), R.id.btn_renewal);
        stores = next(StoreListActivity.class);
        RecyclerView list = ((CustomRecyclerView) stores.findViewById(R.id.customRecyclerView)).getRecycler();
        // The first store is clicked only after all three stores have been laid out.
        waitUntil("the stores", () -> list.getChildCount() == 3);
        click(list.getChildAt(0));
        return dialog(stores, BuyStoreDialogFragment.class).getDialog();
    }

    @Test
    public void buyingAndPayingEndsOnThePaySuccessScreen() {
        // Confirming the buy creates a store order and opens its detail, where payment starts.
        click(buy().findViewById(R.id.btn_ok));
        StoreOrderDetailActivity order = next(StoreOrderDetailActivity.class);
        click(order, R.id.btn_pay);
        WXPayEntryActivity result = next(WXPayEntryActivity.class);
        waitUntil("the result", () -> text(result).contains("付款成功"));
    }

    @Test
    public void thePayWayAsksForTheBookersName() {
        click(buy().findViewById(R.id.tv_pay_way));
        Dialog way = dialog(stores, PayBookWayDialogFragment.class).getDialog();
        // With the name field left empty, confirming the pay way is refused with a toast.
        click(way.findViewById(R.id.btn_ok));
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
    }
}
