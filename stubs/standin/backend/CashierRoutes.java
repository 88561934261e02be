// Stands in for the cashier server of the pay SDK com.evvinia.unifypay.sdk (its PayApi): pay types, payments, results.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pay types come from the "cashier" member of the data file; a payment stays unpaid ("2000") until a test
 * calls {@link #markPaid}.
 */
public final class CashierRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer server) {
        server.on("POST", "/cashier/paytypes", call -> {
            call.required("cusid");
            call.required("appid");
            return server.copy("cashier");
        });
        server.on("POST", "/cashier/pay", call -> {
            String payType = call.required("paytype");
            JsonObject item = null;
            for (JsonElement e : server.data().getAsJsonObject("cashier").getAsJsonArray("payTypes")) {
                if (payType.equals(e.getAsJsonObject().get("payTypeId").getAsString())) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                throw Reply.failure(400, "不支持的支付方式");
            }
            Payment payment = new Payment();
            payment.trxId = "T" + server.state().next();
            payment.reqsn = call.required("reqsn");
            payment.trxamt = call.required("trxamt");
            payment.payType = payType;
            payments(server).put(payment.trxId, payment);
            return answer(payment.trxId, "0000", "", item.get("payUrl").getAsString() + "?trxid=" + payment.trxId);
        });
        server.on("POST", "/cashier/query", call -> {
            Payment payment = payments(server).get(call.required("trxid"));
            if (payment == null) {
                throw Reply.failure(404, "交易不存在");
            }
            return payment.paid ? answer(payment.trxId, "0000", "", null)
                    : answer(payment.trxId, "2000", "交易未支付", null);
        });
    }

    /** Only a test calls this: the payment trxId counts as paid from now on. */
    public static void markPaid(BackendServer server, String trxId) {
        synchronized (server) {
            Payment payment = payments(server).get(trxId);
            if (payment == null) {
                throw new IllegalArgumentException("no payment " + trxId);
            }
            payment.paid = true;
        }
    }

    /** The payments made since the last reset, by trxId. */
    public static Map<String, Payment> payments(BackendServer server) {
        return server.state().part("cashier", HashMap::new);
    }

    private static Map<String, Object> answer(String trxId, String status, String errMsg, String payInfo) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("trxId", trxId);
        m.put("trxStatus", status);
        m.put("errMsg", errMsg);
        m.put("payInfo", payInfo);
        return m;
    }

    /** One payment as the SDK created it. */
    public static final class Payment {
        public String trxId;
        public String reqsn;
        public String trxamt;
        public String payType;
        public boolean paid;
    }
}
