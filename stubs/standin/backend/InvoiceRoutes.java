/*
 * Serves a shop order's invoice from state kept between calls: every route first looks up the
 * caller's order through OrderRoutes, and a submit stores a copy of the data's "voucher" template
 * under the order id and changes has_invoice. The read and e-mail routes answer 404 until a submit
 * has stored an invoice. Tickets split the amount evenly and give the remainder to the first one,
 * so 100 over 3 gives 34, 33, 33.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The invoice of a shop order (the voucher service, /voucher): its tickets (one per token, the order's amount
 * shared out), the request, the issued invoice, sending it by e-mail and asking again. An electronic invoice
 * (type 1) is issued at once (the order's has_invoice 1); paper and VAT special ones (2, 3) stay in progress (2).
 * Invoices are kept in state map "vouchers" by order id, in the app's ReceiptDetail shape; e-mails sent in state
 * list "voucherEmails". The service answers its posts with code 0, which the app takes for success.
 */
final class InvoiceRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        server.on("GET", "/voucher/v2/vouchers/orders/{id}", call -> {
            JsonObject order = OrderRoutes.order(server, call.user(), call.path("id")).getAsJsonObject("order");
            int count = order.get("quantity").getAsInt();
            int amount = order.get("order_amount").getAsInt();
            JsonArray tickets = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject ticket = server.copy("voucher").getAsJsonObject();
                ticket.addProperty("amount", amount / count + (i == 0 ? amount % count : 0));
                tickets.add(ticket);
            }
            JsonObject money = new JsonObject();
            money.addProperty("count", count);
            money.addProperty("total_amount", amount);
            money.add("vouchers", tickets);
            return money;
        });
        server.on("POST", "/voucher/v2/voucher/submit_voucher/orders/{id}", call -> {
            JsonObject order = OrderRoutes.order(server, call.user(), call.path("id")).getAsJsonObject("order");
            if (order.get("order_state").getAsInt() != 70 || order.get("has_invoice").getAsInt() != 0) {
                throw Reply.failure(400, "该订单不可开票");
            }
            int type = Integer.parseInt(call.required("type"));
            JsonObject voucher = server.copy("voucher").getAsJsonObject();
            voucher.addProperty("type", type);
            voucher.addProperty("is_online", type == 1 ? 1 : 0);
            voucher.addProperty("kplx", Integer.parseInt(call.required("kplx")));
            voucher.addProperty("fptt", call.required("gmf_mc"));
            voucher.addProperty("tfn", call.param("nsrsbh"));
            voucher.addProperty("khh", call.param("khh"));
            voucher.addProperty("khh_account", call.param("khh_account"));
            voucher.addProperty("address", call.param("address"));
            voucher.addProperty("phone", call.param("phone"));
            voucher.addProperty("email", call.param("email"));
            voucher.addProperty("delivery_info", type == 1 ? "" : call.required("delivery_info"));
            voucher.add("amount", order.get("order_amount"));
            voucher.addProperty("count", type == 1 ? order.get("quantity").getAsInt() : 0);
            voucher.addProperty("apply_time", (int) (System.currentTimeMillis() / 1000));
            server.state().map("vouchers").put(call.path("id"), voucher);
            order.addProperty("has_invoice", type == 1 ? 1 : 2);
            return done();
        });
        server.on("GET", "/voucher/v2/voucher/orders/{id}", call -> voucher(server, call));
        server.on("POST", "/voucher/v2/voucher/send_email/orders/{id}", call -> {
            voucher(server, call).addProperty("email", call.required("email"));
            server.state().list("voucherEmails").add(call.path("id") + " " + call.required("email"));
            return done();
        });
        server.on("POST", "/voucher/v2/voucher/remake/orders/{id}", call -> {
            JsonObject order = OrderRoutes.order(server, call.user(), call.path("id")).getAsJsonObject("order");
            if (order.get("has_invoice").getAsInt() != 3) {
                throw Reply.failure(400, "该订单不可重新开票");
            }
            order.addProperty("has_invoice", 2);
            return done();
        });
    }

    private static JsonObject voucher(BackendServer server, Call call) {
        OrderRoutes.order(server, call.user(), call.path("id"));
        JsonObject voucher = (JsonObject) server.state().map("vouchers").get(call.path("id"));
        if (voucher == null) {
            throw Reply.failure(404, "暂无发票");
        }
        return voucher;
    }

    /** The voucher service's success envelope: code 0. */
    private static Reply done() {
        return Reply.fail(0, "success");
    }
}
