/*
 * Takes a signed-in user from My → orders → goods to the finished-orders page, then requests,
 * checks and views invoices there. seed must run before orders(): it places one order with the
 * given has_invoice value on the server, and orders() signs in, saves one personal invoice title
 * for the account and waits for the page to load. The server changes the same JsonObjects the test
 * holds, such as the order's has_invoice, and records into shared state maps and lists
 * ("vouchers", "voucherEmails"). The tests assert on these as well as on screen text.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.seldelin.wlyt.AppRun;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrdersTest;
import com.seldelin.wlyt.mvp.ui.user.order.PayOrderPagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.Account;

/** An invoice for a finished shop order, requested and viewed. */
public class InvoiceTest extends AppRun {
    private static final String PHONE = "13800000027";
    /**
     * Set by orders() and used as the key into per-account parts of server state.
     */
    private Account account;

    /**
     * The tests pass 0, 1 and 3, and the finished page then offers 开具发票, 查看发票 and 继续开票
     * respectively.
     */
    private JsonObject seed(int hasInvoice) {
        return OrdersTest.seedOrder(server, PHONE, 70, 9, hasInvoice);
    }

    /** My → 订单 → 商品: the finished orders' page, for a user with a saved personal invoice title. */
    private PayOrderPagerActivity orders() {
        account = signIn(PHONE, 0);
        JsonObject title = new JsonObject();
        // next() hands out a fresh id from the server state, so the title cannot collide with
        // other seeded records.
        title.addProperty("id", server.state().next());
        title.addProperty("invoiceTitle", 0);
        title.addProperty("name", "张三");
        title.addProperty("state", 1);
        // part returns the named map, creating it on first use. Because it is an IdentityHashMap,
        // it finds entries only under the exact Account instance that signIn returned.
        Map<Account, List<JsonObject>> titles = server.state().part("invoiceTitles", IdentityHashMap::new);
        titles.computeIfAbsent(account, a -> new ArrayList<>()).add(title);
        BottomNavigationActivity home = open(BottomNavigationActivity.class);
        click(home, R.id.navigation_my);
        click(home, R.id.tv_order);
        click(next(OrderTypeActivity.class), R.id.rl_goods);
        PayOrderPagerActivity pager = next(PayOrderPagerActivity.class);
        // The page loads asynchronously, so the wait lasts until the seeded order's 交易完成 status
        // shows.
        waitUntil("the finished orders", () -> text(finished(pager)).contains("交易完成"));
        return pager;
    }

    private static View finished(FragmentActivity pager) {
        return OrdersTest.page(pager, 70);
    }

    private CreateReceiptActivity invoiceForm(PayOrderPagerActivity pager) {
        clickOn(finished(pager), "开具发票");
        CreateReceiptActivity form = next(CreateReceiptActivity.class);
        // The form counts as ready only once the two-ticket summary and the saved title are both
        // shown, so callers start from a fully loaded form.
        waitUntil("the tickets and the title", () -> text(form).contains("（共2张，查看详情）") && text(form).contains("张三"));
        return form;
    }

    @Test
    public void requestsAnElectronicInvoiceFromTheOrderAndViewsItsTickets() {
        JsonObject order = seed(0);
        PayOrderPagerActivity pager = orders();
        // The detail is opened by clicking the order-number text built from the seeded order's id.
        clickOn(finished(pager), "订单编号: SO" + order.get("id").getAsString());
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        Button receipt = detail.findViewById(R.id.btn_receipt);
        // The detail loads the button's label asynchronously, so the click waits for it.
        waitUntil("the invoice button", () -> "开具发票".equals(receipt.getText().toString()));
        click(receipt);
        CreateReceiptActivity form = next(CreateReceiptActivity.class);
        waitUntil("the tickets", () -> text(form).contains("*酒*酒类商品"));
        // Personal title with an ordinary invoice, which the detail later shows as 电子普通发票.
        click(form, R.id.radio_person);
        click(form, R.id.radio_common);
        type(form, R.id.et_person_name, "张三");
        type(form, R.id.et_email, "zs@example.com");
        click(form, R.id.btn_ok);
        CreateReceiptResultActivity done = next(CreateReceiptResultActivity.class);
        assertTrue(text(done).contains("开票完成时将短信通知您，请注意查收"));
        // The server updates the seeded object itself, so has_invoice going from 0 to 1 shows that
        // the request reached it.
        assertEquals(1, order.get("has_invoice").getAsInt());
        click(done, R.id.btn_finish);
        // Finishing the result screen must also close the form behind it.
        assertTrue(form.isFinishing());
        // Back on the detail, the same button turns into 查看发票 once the order reloads.
        waitUntil("the issued invoice", () -> "查看发票".equals(receipt.getText().toString()));
        click(receipt);
        ReceiptDetailActivity invoice = next(ReceiptDetailActivity.class);
        waitUntil("the invoice", () -> text(invoice).contains("¥598.00（共2张，查看详情）"));
        assertTrue(text(invoice), text(invoice).contains("电子普通发票") && text(invoice).contains("张三"));
        click(invoice, R.id.ll_money);
        ReceiptTicketListActivity tickets = next(ReceiptTicketListActivity.class);
        assertTrue(text(tickets), text(tickets).contains("发票共2张") && text(tickets).contains("¥598.00"));
    }

    @Test
    public void theFormAsksForATitleAndForTheAddressOfAPaperInvoice() {
        seed(0);
        CreateReceiptActivity form = invoiceForm(orders());
        // An empty title is refused first. Paper then needs an address, and a company title needs
        // company data, each reported in that order.
        type(form, R.id.et_person_name, "");
        click(form, R.id.btn_ok);
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_person_name, "张三");
        click(form, R.id.radio_paper);
        click(form, R.id.btn_ok);
        assertEquals("请选择收票地址", ShadowToast.getTextOfLatestToast());
        click(form, R.id.radio_company);
        click(form, R.id.btn_ok);
        assertEquals("暂无可用的企业开票信息", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions may have created a voucher.
        assertTrue(server.state().map("vouchers").isEmpty());
    }

    @Test
    public void aPaperInvoiceGoesToTheDefaultAddressAndStaysInProgress() {
        JsonObject order = seed(0);
        PayOrderPagerActivity pager = orders();
        JsonObject address = new JsonObject();
        address.addProperty("id", server.state().next());
        address.addProperty("receiver", "李四");
        address.addProperty("phone", "13912345678");
        address.addProperty("areaNames", "广东省深圳市南山区");
        address.addProperty("street", "科技园路1号");
        address.addProperty("isDefault", true);
        // The default address is stored after orders(), which sets account, and before the form
        // opens, so the form can load it.
        Map<Account, List<JsonObject>> addresses = server.state().part("addresses", IdentityHashMap::new);
        addresses.computeIfAbsent(account, a -> new ArrayList<>()).add(address);
        CreateReceiptActivity form = invoiceForm(pager);
        click(form, R.id.radio_paper);
        // The address is shown only after choosing paper, so the wait comes before typing.
        waitUntil("the default address", () -> text(form).contains("科技园路1号"));
        type(form, R.id.et_person_name, "张三");
        click(form, R.id.btn_ok);
        CreateReceiptResultActivity done = next(CreateReceiptResultActivity.class);
        assertTrue(text(done).contains("发票寄出时将短信通知您，请注意查收"));
        // Vouchers are keyed by the order id as a string. The same key is used to seed one in
        // sendsTheIssuedInvoiceByEmail.
        JsonObject voucher = (JsonObject) server.state().map("vouchers").get(order.get("id").getAsString());
        // delivery_info is a JSON string. The check looks for the receiver under the key "reciver"
        // exactly as written there.
        assertTrue(voucher.get("delivery_info").getAsString().contains("\"reciver\":\"李四\""));
        click(done, R.id.btn_finish);
        // Once a paper invoice is in progress, the order shows 开票中. Clicking it only shows a
        // toast.
        clickOn(finished(pager), "开票中");
        assertEquals("已提交开票申请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoppedInvoiceIsAskedForAgain() {
        JsonObject order = seed(3);
        clickOn(finished(orders()), "继续开票");
        waitUntil("the answer", () -> ShadowToast.showedToast("提交成功"));
        // Asking again moves has_invoice from 3 to 2 on the seeded order.
        assertEquals(2, order.get("has_invoice").getAsInt());
    }

    @Test
    public void sendsTheIssuedInvoiceByEmail() {
        JsonObject order = seed(1);
        // copy returns a template voucher, and the properties below override its fields.
        JsonObject voucher = server.copy("voucher").getAsJsonObject();
        voucher.addProperty("type", 1);
        voucher.addProperty("is_online", 1);
        voucher.addProperty("fptt", "张三");
        voucher.addProperty("amount", 59800);
        voucher.addProperty("count", 2);
        server.state().map("vouchers").put(order.get("id").getAsString(), voucher);
        clickOn(finished(orders()), "查看发票");
        ReceiptDetailActivity invoice = next(ReceiptDetailActivity.class);
        waitUntil("the invoice", () -> text(invoice).contains("张三"));
        click(invoice, R.id.btn_ok);
        // An empty e-mail field is refused locally before anything is sent.
        assertEquals("请输入电子邮件地址", ShadowToast.getTextOfLatestToast());
        type(invoice, R.id.et_email, "zs@example.com");
        click(invoice, R.id.btn_ok);
        waitUntil("the answer", () -> ShadowToast.showedToast("发送成功"));
        // Each send is recorded as the order id and the address joined by one space.
        assertEquals(order.get("id").getAsString() + " zs@example.com", server.state().list("voucherEmails").get(0));
    }
}
