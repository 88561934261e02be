/*
 * Takes a verified user from the warehouse tab through choosing a plan's tokens, the pick-up
 * screen and the password-and-SMS dialog. It then checks both the screens and the server's orders
 * and token counts. warehouse prepares the account and opens the tab, select and pickUp walk the
 * next two screens, and confirm fills the dialog; tests call them in that order. warehouse sets me
 * and plans, which the later helpers read, so it must run first. The checks assume plan 201 holds
 * three tokens: picking two leaves one, and a quantity above three is cut to three.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.InputPwdDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.InputPwdForPickGiftDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PickUpWayDialogFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpResultActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.SelectBoxesActivity;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TimerLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.Account;
import standin.backend.PickUpRoutes;
import standin.backend.UserRoutes;
import standin.backend.WarehouseRoutes;

/** Picking goods up to an address, or as a voucher for someone else. */
@Config(qualifiers = "h2000dp")
public class PickUpTest extends AppRun {
    /**
     * The signed-in account; its profile is edited in place, and it keys the server lookups for
     * orders, plans and SMS codes.
     */
    private Account me;
    /**
     * The warehouse tab's inner RecyclerView. The waits count its children, which exist only for
     * rows that are laid out, so the tall screen from the class's Config keeps all three plans
     * laid out.
     */
    private RecyclerView plans;

    /** A verified user with the warehouse password 123456 (and a default address, if asked) on the warehouse tab. */
    private BottomNavigationActivity warehouse(boolean withAddress) {
        // The flags and securityCode are set before home opens and fetches the profile.
        me = signIn("13900000031", 0);
        me.profile.addProperty("verified", true);
        me.profile.addProperty("securely", true);
        me.profile.addProperty("securityCode", "123456");
        if (withAddress) {
            JsonObject address = new JsonObject();
            address.addProperty("id", 7);
            address.addProperty("receiver", "李四");
            address.addProperty("phone", "13700000000");
            address.addProperty("areaNames", "北京市|北京市|东城区");
            address.addProperty("areaCodes", "110000|110100|110101");
            address.addProperty("street", "东华门街道1号");
            address.addProperty("isDefault", true);
            // The addresses part is an IdentityHashMap, so it is keyed by this very Account object
            // and not by an equal one; computeIfAbsent creates the list on first use.
            Map<Account, List<JsonObject>> addresses = server.state().part("addresses", IdentityHashMap::new);
            addresses.computeIfAbsent(me, a -> new ArrayList<>()).add(address);
        }
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        // Waits for the fetched profile before switching tabs, so the warehouse tab loads for a
        // signed-in, verified user.
        waitUntil("the profile", () -> UserSession.getUser() != null);
        click(home, R.id.navigation_ttn);
        View tab = home.getSupportFragmentManager().findFragmentByTag("RepertoryFragment").getView();
        plans = ((CustomRecyclerView) tab.findViewById(R.id.recyclerview)).getRecycler();
        // All three plans must be on screen before rows can be clicked by position.
        waitUntil("the plans", () -> plans.getChildCount() == 3);
        return home;
    }

    /** The header's pick-up entry, then the token list; the row given (or none) and OK. */
    private SelectTokenListActivity select(int row) {
        // The pick-up entry sits in the first plan row. The token list then shows only the two
        // plans that have tokens available.
        click(plans.getChildAt(0).findViewById(R.id.ll_transfer_pick));
        SelectTokenListActivity select = next(SelectTokenListActivity.class);
        RecyclerView rows = ((CustomRecyclerView) select.findViewById(R.id.recycler_view)).getRecycler();
        waitUntil("the plans with tokens available", () -> rows.getChildCount() == 2);
        // A negative row clicks nothing, so OK is pressed with no choice; the validation test
        // relies on this.
        if (row >= 0) {
            click(rows.getChildAt(row));
        }
        click(select, R.id.btn_ok);
        return select;
    }

    private PickUpGoodsActivity pickUp(int row) {
        select(row);
        PickUpGoodsActivity pick = next(PickUpGoodsActivity.class);
        // The address has loaded once btnChangeAddress is either hidden or reads 更换. That covers
        // the runs with and without an address, and the address text can't be checked before then.
        waitUntil("the addresses", () -> {
            TextView change = pick.findViewById(R.id.btnChangeAddress);
            return change != null && (change.getVisibility() == View.GONE || "更换".contentEquals(change.getText()));
        });
        return pick;
    }

    /** Types the password, asks for the code, types the code the stand-in sent (or a wrong one) and confirms. */
    private void confirm(DialogFragment dialog, String password, boolean rightCode) {
        View d = dialog.getDialog().getWindow().getDecorView();
        ((EditText) d.findViewById(R.id.et_pwd)).setText(password);
        click(d.findViewById(R.id.tl_code));
        // A running timer marks a sent code; the wrong-password test shows that it stays idle when
        // the request is refused.
        waitUntil("the code", () -> ((TimerLayout) d.findViewById(R.id.tl_code)).isRunning());
        String code = UserRoutes.smsCode(server, me.phone);
        ((EditText) d.findViewById(R.id.et_code)).setText(rightCode ? code : code + "9");
        click(d.findViewById(R.id.btn_ok));
    }

    @Test
    public void goodsArePickedUpToTheDefaultAddress() {
        BottomNavigationActivity home = warehouse(true);
        PickUpGoodsActivity pick = pickUp(0);
        // The pick screen joins the area names and the street with a space.
        assertTrue(text(pick).contains("北京市|北京市|东城区 东华门街道1号"));
        // Two of the plan's three tokens are picked.
        type(pick, R.id.tvNumber, "2");
        click(pick, R.id.btnOk);
        confirm(dialog(pick, InputPwdDialogFragment.class), "123456", true);
        PickUpResultActivity result = next(PickUpResultActivity.class);
        assertEquals("提货成功", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());

        // The newest order is last in the server's list. It must name the address's receiver, hold
        // the two tokens and leave one token in plan 201.
        List<JsonObject> orders = PickUpRoutes.orders(server, me);
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("李四", order.get("receiver").getAsString());
        assertEquals(2, order.getAsJsonArray("tokens").size());
        assertEquals(1, WarehouseRoutes.plan(server, me, "201").getAsJsonArray("tokens").size());

        click(result, R.id.btn_finish);
        PickUpGoodDetailActivity detail = next(PickUpGoodDetailActivity.class);
        waitUntil("the order", () -> text(detail).contains(order.get("orderNo").getAsString()));
        // The detail lists the status, pick-up way, quantity, receiver and the address with its
        // separators removed.
        for (String part : new String[]{"未提货", "实物提货", "2个（2瓶）", "李四", "北京市北京市东城区东华门街道1号"}) {
            assertTrue(part + " in " + text(detail), text(detail).contains(part));
        }
        // Finishing the result screen also finishes the pick screen, and the warehouse tab reloads
        // its counts.
        assertTrue(pick.isFinishing());
        View tab = home.getSupportFragmentManager().findFragmentByTag("RepertoryFragment").getView();
        waitUntil("the warehouse without them", () -> text(tab).contains("(3个酒证，2个可用)"));
    }

    @Test
    public void aVoucherForSomeoneElseNeedsNoAddress() {
        warehouse(false);
        // Row 1 picks the second plan; its tokens are counted under 202 at the end.
        PickUpGoodsActivity pick = pickUp(1);
        click(pick, R.id.tvPayWay);
        DialogFragment way = dialog(pick, PickUpWayDialogFragment.class);
        RecyclerView ways = ((CustomRecyclerView) way.getDialog().findViewById(R.id.customRecyclerView)).getRecycler();
        // The second way in the dialog is the gift pick-up, so OK opens
        // InputPwdForPickGiftDialogFragment instead of the usual password dialog.
        click(ways.getChildAt(1));
        assertEquals("转赠提货", ((TextView) pick.findViewById(R.id.tvPayWay)).getText().toString());
        click(pick, R.id.btnOk);
        confirm(dialog(pick, InputPwdForPickGiftDialogFragment.class), "123456", true);
        PickUpResultActivity result = next(PickUpResultActivity.class);
        assertEquals("发送提货券", ((TextView) result.findViewById(R.id.btn_finish)).getText().toString());
        List<JsonObject> orders = PickUpRoutes.orders(server, me);
        JsonObject voucher = orders.get(orders.size() - 1);
        // A voucher order has type 1 and a JSON null receiver, because no address is involved.
        assertEquals(1, voucher.get("type").getAsInt());
        assertTrue(voucher.get("receiver").isJsonNull());
        assertEquals(1, WarehouseRoutes.plan(server, me, "202").getAsJsonArray("tokens").size());
    }

    @Test
    public void aTokenAndAQuantityMustBeChosenAndTheQuantityStaysWithinWhatIsAvailable() {
        warehouse(true);
        // OK with no row chosen only shows a toast; the list is finished by hand before starting
        // over.
        SelectTokenListActivity select = select(-1);
        assertEquals("请选择提货的酒证", ShadowToast.getTextOfLatestToast());
        select.finish();
        PickUpGoodsActivity pick = pickUp(0);
        // Typing 9 is cut to 3, the number of tokens plan 201 holds. An empty quantity is refused
        // with a toast when OK is pressed.
        type(pick, R.id.tvNumber, "9");
        assertEquals("3", ((TextView) pick.findViewById(R.id.tvNumber)).getText().toString());
        type(pick, R.id.tvNumber, "");
        click(pick, R.id.btnOk);
        assertEquals("选择提货数量", ShadowToast.getTextOfLatestToast());

        click(pick, R.id.btnSelect);
        SelectBoxesActivity boxes = next(SelectBoxesActivity.class);
        // The box list shows each token by its id; btn_all selects all three bottles.
        waitUntil("the tokens", () -> text(boxes).contains("0xa201000000000003"));
        click(boxes, R.id.btn_all);
        assertTrue(text(boxes).contains("已选 (瓶):3"));
    }

    @Test
    public void withoutAnAddressNothingIsOrdered() {
        warehouse(false);
        PickUpGoodsActivity pick = pickUp(0);
        // Without an address the add button shows and OK opens no password dialog, so no order can
        // start.
        assertEquals(View.VISIBLE, pick.findViewById(R.id.btnAdd).getVisibility());
        click(pick, R.id.btnOk);
        for (Fragment f : pick.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof InputPwdDialogFragment);
        }
    }

    @Test
    public void aWrongPasswordGetsNoCodeAndAWrongCodeNoOrder() {
        warehouse(true);
        PickUpGoodsActivity pick = pickUp(0);
        click(pick, R.id.btnOk);
        DialogFragment dialog = dialog(pick, InputPwdDialogFragment.class);
        View d = dialog.getDialog().getWindow().getDecorView();
        ((EditText) d.findViewById(R.id.et_pwd)).setText("654321");
        click(d.findViewById(R.id.tl_code));
        waitUntil("the refusal", () -> server.lastCall("GET /user/v1/pickup_orders/sms_code") != null);
        // idle lets the app handle the server's reply before its effects are checked.
        idle();
        assertNull(UserRoutes.smsCode(server, me.phone));
        assertFalse(((TimerLayout) d.findViewById(R.id.tl_code)).isRunning());

        // Now the right password with a wrong code: the order is refused, the server holds one
        // order, and plan 201 keeps its three tokens.
        confirm(dialog, "123456", false);
        waitUntil("the refusal", () -> server.lastCall("POST /user/v1/pickup_orders") != null);
        idle();
        assertEquals(1, PickUpRoutes.orders(server, me).size());
        assertEquals(3, WarehouseRoutes.plan(server, me, "201").getAsJsonArray("tokens").size());
    }
}
