/*
 * Signs in one account and reaches the booking and appointment lists through My → orders, checking
 * rows, detail screens and dialogs against the seeded server data. That data holds two bookings:
 * the first unpaid with id 801, the second already used. Deposit payments go through
 * PayBookWayDialogFragment and end on WXPayEntryActivity, whose result dialog is dismissed, and
 * the recorded server calls show which parameters were sent. BookingRoutes changes server state
 * mid-test to show the list picking it up on a pull-down refresh. The BookActivity tests reorder
 * the seeded activities to switch between an appointment and a deposit booking.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.BookDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PayBookWayDialogFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeActivity;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.MySwipeRefreshLayout;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Account;
import standin.backend.BookingRoutes;

/**
 * Bookings (预订, with a deposit) and appointments (预约) from My → 订单, and the booking dialogs of the
 * sales activity screen. That screen (BookActivity) is started only by the old HomeActivity, which nothing
 * starts, so its tests open it directly.
 */
public class BookingTest extends AppRun {
    /**
     * Set at sign-in, so that BookingRoutes can change this account's bookings.
     */
    private Account account;

    private OrderTypeActivity orders() {
        account = signIn("13800000048", 0);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.tv_order);
        return next(OrderTypeActivity.class);
    }

    /**
     * Waits for exactly two rows, the seeded count; tests index row 0 as the unpaid booking and
     * row 1 as the used one.
     */
    private BookOrderListActivity bookings() {
        click(orders(), R.id.tv_yd);
        BookOrderListActivity list = next(BookOrderListActivity.class);
        waitUntil("the bookings", () -> rows(list).getAdapter().getItemCount() == 2);
        return list;
    }

    private static RecyclerView rows(android.app.Activity a) {
        // The list sits inside CustomRecyclerView, and getRecycler yields the inner RecyclerView
        // that owns the adapter.
        return ((CustomRecyclerView) a.findViewById(R.id.recyclerview)).getRecycler();
    }

    private static View dialogView(DialogFragment d) {
        // Root view of a dialog fragment's window, used for reading text and clicking by label.
        return d.getDialog().getWindow().getDecorView();
    }

    @Test
    public void theDepositIsPaidThroughThePayStandInAndTheListShowsItOnceMarkedPaid() {
        BookOrderListActivity list = bookings();
        String shown = text(rows(list).getChildAt(0));
        assertTrue(shown, shown.contains("干红酒证预订") && shown.contains("待支付") && shown.contains("¥100.00"));
        // The used booking hides its pay bar.
        assertEquals(View.GONE, rows(list).getChildAt(1).findViewById(R.id.ll_pay).getVisibility());

        click(rows(list).getChildAt(0).findViewById(R.id.btn_pay));
        DialogFragment pay = dialog(list, PayBookWayDialogFragment.class);
        View sheet = dialogView(pay);
        EditText name = sheet.findViewById(R.id.et_name);
        // The name is prefilled from the profile and locked.
        assertEquals("张三", name.getText().toString());
        assertFalse(name.isEnabled());
        clickOn(sheet, "支付宝");
        click(sheet.findViewById(R.id.btn_ok));
        WXPayEntryActivity result = next(WXPayEntryActivity.class);
        // Choosing 支付宝 sends pay_type 2; the last test, with no method chosen, sends 1.
        assertEquals("2", server.lastCall("POST /shop/gateway/deposit_pay/801").param("pay_type"));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付失败"));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // The result screen reports failure, and its positive button closes it.
        assertTrue(result.isFinishing());

        pullDown(list.findViewById(R.id.recyclerview));
        // The first refresh counts only once a second /shop/v1/books fetch is recorded and
        // refreshing has stopped, so the row read afterwards is not the old one; it is still
        // unpaid.
        waitUntil("the list again", () -> server.calls().stream()
                .filter(c -> c.path.equals("/shop/v1/books")).count() == 2
                && !((MySwipeRefreshLayout) list.findViewById(R.id.refresh_layout)).isRefreshingOrLoadmore());
        assertTrue(text(rows(list).getChildAt(0)).contains("待支付"));
        // Only after the server marks 801 paid does the next refresh show it booked with its pay
        // bar hidden.
        BookingRoutes.markDepositPaid(server, account, 801);
        pullDown(list.findViewById(R.id.recyclerview));
        waitUntil("the paid booking", () -> text(rows(list).getChildAt(0)).contains("已预订"));
        assertEquals(View.GONE, rows(list).getChildAt(0).findViewById(R.id.ll_pay).getVisibility());
    }

    @Test
    public void anUnpaidBookingCanBeCancelledAndAUsedOneCannot() {
        BookOrderListActivity list = bookings();
        // The used booking's detail offers no cancel action.
        click(rows(list).getChildAt(1));
        BookOrderDetailActivity used = next(BookOrderDetailActivity.class);
        assertTrue(text(used).contains("已使用"));
        assertEquals(View.GONE, used.findViewById(R.id.tv_cancel_order).getVisibility());

        click(rows(list).getChildAt(0));
        BookOrderDetailActivity detail = next(BookOrderDetailActivity.class);
        assertTrue(text(detail).contains("支付定金预订干红酒证"));
        click(detail, R.id.tv_cancel_order);
        // Confirming with the positive button closes the detail, the list row turns cancelled and
        // the server receives the cancel call for 801.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        waitUntil("the detail to close", detail::isFinishing);
        waitUntil("the cancelled booking", () -> text(rows(list).getChildAt(0)).contains("已取消"));
        assertTrue(server.lastCall("PUT /shop/v1/books/801/cancel") != null);
    }

    @Test
    public void anAppointmentNeedsANameAndThenShowsAmongMyAppointments() {
        account = signIn("13800000048", 0);
        BookActivity activity = open(BookActivity.class);
        waitUntil("the activity", () -> text(activity).contains("十年窖藏首发预约"));
        clickOn(activity.getWindow().getDecorView(), "立即预约");
        DialogFragment book = dialog(activity, BookDialogFragment.class);
        click(dialogView(book).findViewById(R.id.btn_ok));
        // The appointment dialog requires a name before it submits.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) dialogView(book).findViewById(R.id.et_name)).setText("李四");
        click(dialogView(book).findViewById(R.id.btn_ok));
        click(next(BookResultActivity.class), R.id.btn_finish);
        waitUntil("the appointed state", () -> text(activity).contains("您已成功预约"));
        // After appointing, the sell button is disabled.
        assertFalse(((Button) activity.findViewById(R.id.btn_sell)).isEnabled());

        // orders signs in again with the same phone before opening the lists.
        click(orders(), R.id.tv_yy);
        BookOrderYYListActivity list = next(BookOrderYYListActivity.class);
        waitUntil("my appointment", () -> text(list).contains("十年窖藏首发预约"));
        click(rows(list).getChildAt(0));
        BookOrderYYDetailActivity detail = next(BookOrderYYDetailActivity.class);
        assertTrue(text(detail).contains("2025年01月") && text(detail).contains("预约后开售提醒"));
    }

    @Test
    public void bookingAnActivityNeedsANameAndPaysItsDeposit() {
        JsonArray activities = server.data().getAsJsonArray("activities");
        // Moving the first seeded activity to the end makes the screen show the deposit booking,
        // priced ￥100.00, instead of the appointment.
        JsonElement appointment = activities.remove(0);
        activities.add(appointment);
        account = signIn("13800000048", 0);
        BookActivity activity = open(BookActivity.class);
        waitUntil("the activity", () -> text(activity).contains("￥100.00"));
        clickOn(activity.getWindow().getDecorView(), "立即预订");
        DialogFragment pay = dialog(activity, PayBookWayDialogFragment.class);
        // The submit waits until the pay methods have loaded into the dialog.
        waitUntil("the pay methods", () -> text(dialogView(pay)).contains("微信支付"));
        click(dialogView(pay).findViewById(R.id.btn_ok));
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) dialogView(pay).findViewById(R.id.et_name)).setText("王五");
        click(dialogView(pay).findViewById(R.id.btn_ok));
        waitUntil("the deposit payment", () -> server.calls().stream()
                .anyMatch(c -> c.path.startsWith("/shop/gateway/deposit_pay/")));
        // The join call for this activity carries the typed name, and the first deposit call sends
        // pay_type 1, since no method was picked.
        assertEquals("王五", server.lastCall("POST /shop/v1/books/join/32").param("name"));
        assertEquals("1", server.calls().stream().filter(c -> c.path.startsWith("/shop/gateway/deposit_pay/"))
                .findFirst().get().param("pay_type"));
    }
}
