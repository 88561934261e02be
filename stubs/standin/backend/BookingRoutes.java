/*
 * Activities are copied from the data on every request, so the joined flag and common_status set
 * on them are computed per account and never stored. Appointments and bookings are kept in state
 * maps keyed by the account's phone, newest first because entries are added at index 0; the
 * bookings list starts as a copy of the data's "bookings". An activity counts as booked only when
 * there is a booking in status 5, which markDepositPaid sets. deposit_pay accepts only status 0
 * with pay type "1" or "2".
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sales activities, appointments (预约) and bookings with a deposit (预订). The activities are the "activities"
 * of the data (the app's ActivityInfo bean plus "phase": "appointment" or "book"); their common_status follows
 * the account: 3 open for an appointment, 2 appointed, 12 open for booking, 11 booked (deposit paid). An
 * account's appointments (state map "appointments") and bookings (state map "bookings", made on first use from
 * the "bookings" of the data) are JsonObjects with the fields of the app's AppointmentsBean and BooksBean. A
 * deposit payment answers WeChat (pay type 1) or Alipay (2) pay data and stays unpaid until a test calls
 * {@link #markDepositPaid}. A booking can be cancelled while unconverted and in status 0 or 5. The booker name
 * of an activity is the name given in the account's latest appointment.
 */
public final class BookingRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/shop/v1/activities", call -> {
            Account account = call.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : server.copy("activities").getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                int id = a.get("id").getAsInt();
                boolean joined = "book".equals(a.get("phase").getAsString())
                        ? find(bookings(server, account), "book_activity_id", id, 5) != null
                        : find(appointments(server, account), "activity_id", id, -1) != null;
                a.addProperty("joined", joined);
                a.addProperty("common_status", "book".equals(a.get("phase").getAsString())
                        ? (joined ? 11 : 12) : (joined ? 2 : 3));
                out.add(a);
            }
            return out;
        });
        server.on("GET", "/shop/v1/activities/{id}/user_name", call -> {
            Account account = call.user();
            JsonObject name = new JsonObject();
            List<JsonObject> earlier = appointments(server, account);
            name.add("name", earlier.isEmpty() ? null : earlier.get(0).get("name"));
            return name;
        });
        server.on("POST", "/shop/v1/appointments/join/{id}", call -> {
            Account account = call.user();
            JsonObject activity = activity(server, call.path("id"), "appointment");
            if (find(appointments(server, account), "activity_id", activity.get("id").getAsInt(), -1) != null) {
                throw Reply.failure(400, "您已预约");
            }
            JsonObject a = new JsonObject();
            a.add("activity_id", activity.get("id"));
            a.addProperty("name", call.required("name"));
            a.add("goods_name", activity.get("title"));
            a.add("description", activity.get("description"));
            a.add("sale_time", activity.get("sale_date_time"));
            a.addProperty("created", System.currentTimeMillis() / 1000);
            a.addProperty("status", 0);
            appointments(server, account).add(0, a);
            return new JsonObject();
        });
        server.on("GET", "/shop/v1/appointments", call -> {
            JsonObject list = new JsonObject();
            list.add("appointments", page(appointments(server, call.user()), call));
            return list;
        });
        server.on("POST", "/shop/v1/books/join/{id}", call -> {
            Account account = call.user();
            JsonObject activity = activity(server, call.path("id"), "book");
            int id = server.state().next();
            JsonObject b = new JsonObject();
            b.addProperty("id", id);
            b.addProperty("book_sn", "B" + id);
            b.add("book_activity_id", activity.get("id"));
            b.addProperty("name", call.required("name"));
            b.addProperty("book_mobile", account.phone);
            b.addProperty("channel", call.required("channel"));
            b.add("goods_name", activity.get("title"));
            b.add("description", activity.get("description"));
            b.add("unit_price", activity.get("unit_deposit"));
            b.add("deposit", activity.get("unit_deposit"));
            b.addProperty("book_num", 1);
            b.addProperty("created", System.currentTimeMillis() / 1000);
            b.addProperty("status", 0);
            b.addProperty("is_convert", 0);
            bookings(server, account).add(0, b);
            return b;
        });
        server.on("GET", "/shop/v1/books", call -> {
            List<JsonObject> all = bookings(server, call.user());
            JsonObject meta = new JsonObject();
            meta.addProperty("count", all.size());
            JsonObject list = new JsonObject();
            list.add("meta", meta);
            list.add("books", page(all, call));
            return list;
        });
        server.on("PUT", "/shop/v1/books/{id}/cancel", call -> {
            JsonObject b = booking(server, call.user(), call.path("id"));
            int status = b.get("status").getAsInt();
            if (b.get("is_convert").getAsInt() != 0 || status != 0 && status != 5) {
                throw Reply.failure(400, "该订单不能取消");
            }
            b.addProperty("status", 100);
            return new JsonObject();
        });
        server.on("GET", "/shop/gateway/payments", call -> {
            call.user();
            return server.copy("bookPayMethods");
        });
        server.on("POST", "/shop/gateway/deposit_pay/{id}", call -> {
            JsonObject b = booking(server, call.user(), call.path("id"));
            if (b.get("status").getAsInt() != 0) {
                throw Reply.failure(400, "订单状态错误");
            }
            String payType = call.required("pay_type");
            b.addProperty("deposit_pay_type", Integer.parseInt(payType));
            JsonObject order = new JsonObject();
            order.addProperty("order_sn", b.get("book_sn").getAsString());
            order.add("order_amount", b.get("deposit"));
            JsonObject pay = new JsonObject();
            pay.add("order", order);
            if ("1".equals(payType)) {
                JsonObject wechat = new JsonObject();
                wechat.addProperty("appid", "wx0000000000000000");
                wechat.addProperty("partnerid", "1900000000");
                wechat.addProperty("prepayid", "wx" + b.get("book_sn").getAsString());
                wechat.addProperty("noncestr", "n" + server.state().next());
                wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wechat.addProperty("sign", "unsigned");
                pay.add("pay_info", wechat);
                pay.addProperty("alipay_info", "");
            } else if ("2".equals(payType)) {
                pay.addProperty("alipay_info", "app_id=2021000000000000&biz_content={\"out_trade_no\":\""
                        + b.get("book_sn").getAsString() + "\"}&method=alipay.trade.app.pay&sign=unsigned");
            } else {
                throw Reply.failure(400, "不支持的支付方式");
            }
            return pay;
        });
        server.on("GET", "/shop/v1/books/{id}/pay_result", call -> {
            JsonObject detail = new JsonObject();
            detail.add("book", booking(server, call.user(), call.path("id")));
            return detail;
        });
    }

    /** Only a test calls this: the deposit of the booking counts as paid from now on. */
    public static void markDepositPaid(BackendServer server, Account account, int bookingId) {
        synchronized (server) {
            JsonObject b = booking(server, account, String.valueOf(bookingId));
            b.addProperty("status", 5);
            b.addProperty("deposit_status", 1);
            b.addProperty("deposit_pay_time", System.currentTimeMillis() / 1000);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> bookings(BackendServer server, Account account) {
        return (List<JsonObject>) server.state().map("bookings").computeIfAbsent(account.phone, k -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : server.copy("bookings").getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
            return list;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> appointments(BackendServer server, Account account) {
        return (List<JsonObject>) server.state().map("appointments")
                .computeIfAbsent(account.phone, k -> new ArrayList<JsonObject>());
    }

    private static JsonObject booking(BackendServer server, Account account, String id) {
        JsonObject b = find(bookings(server, account), "id", Integer.parseInt(id), -1);
        if (b == null) {
            throw Reply.failure(404, "订单不存在");
        }
        return b;
    }

    private static JsonObject activity(BackendServer server, String id, String phase) {
        for (JsonElement e : server.copy("activities").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsString().equals(id) && phase.equals(a.get("phase").getAsString())) {
                return a;
            }
        }
        throw Reply.failure(404, "活动不存在");
    }

    /** The first item whose field equals value and, unless status is -1, whose status is status. */
    private static JsonObject find(List<JsonObject> items, String field, int value, int status) {
        for (JsonObject o : items) {
            if (o.get(field).getAsInt() == value && (status == -1 || o.get("status").getAsInt() == status)) {
                return o;
            }
        }
        return null;
    }

    private static JsonArray page(List<JsonObject> items, Call call) {
        JsonArray all = new JsonArray();
        items.forEach(all::add);
        return WalletRoutes.page(all, Integer.parseInt(call.required("page")),
                Integer.parseInt(call.required("per_page")));
    }
}
