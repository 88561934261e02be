package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;

/** One request as the server received it. */
public final class Call {
    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    /** Multipart parts: name to file name (or to the text of a plain part). */
    public final Map<String, String> parts = new LinkedHashMap<>();
    final Map<String, String> pathParams = new LinkedHashMap<>();
    private final Map<String, List<String>> headers;
    public final String body;
    private final BackendServer server;
    private String aesKey;

    Call(BackendServer server, HttpExchange exchange, byte[] raw) {
        this.server = server;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        headers = exchange.getRequestHeaders();
        body = new String(raw, StandardCharsets.UTF_8);
        decodePairs(exchange.getRequestURI().getRawQuery(), query);
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decodePairs(body, form);
        } else if (type != null && type.startsWith("multipart/")) {
            readParts(type.substring(type.indexOf("boundary=") + 9));
        }
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** A {name} segment of the route's path. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** A parameter from the query, the form, the multipart parts or the JSON body, in that order. */
    public String param(String name) {
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (parts.containsKey(name)) {
            return parts.get(name);
        }
        JsonObject json = json();
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** The parameter, or a failure envelope naming it when it is missing or empty. */
    public String required(String name) {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw Reply.failure(400, "missing " + name);
        }
        return value;
    }

    /** The body as a JSON object, or null. */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** All parameters of the query, the form and the parts. */
    public Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>(query);
        all.putAll(form);
        all.putAll(parts);
        return all;
    }

    /** The parameters of an encrypted request (encryptKey + encryptData), decrypted. */
    public JsonObject decrypted() {
        aesKey = server.keys().unwrapKey(required("encryptKey"));
        return JsonParser.parseString(Keys.aes(Cipher.DECRYPT_MODE, aesKey, required("encryptData")))
                .getAsJsonObject();
    }

    /** The JSON of the data encrypted with the AES key of this (decrypted) request, as the app reads it. */
    public String encrypted(Object data) {
        return Keys.aes(Cipher.ENCRYPT_MODE, aesKey, BackendServer.GSON.toJson(data));
    }

    /**
     * Checks the signature as the app's RequestSigner makes it: "sign" is the hex SHA-256 of method, the path
     * without its service prefix (/user, /shop, …), the sorted key=value pairs of every other parameter
     * (with "tid", the account's tid) joined by "&", and the session's token (empty when logged out), one per line. The names given
     * are left out of the check (values the app adds after signing). Returns the signed-in account, or null.
     */
    public Account signed(String... unsigned) {
        Map<String, String> all = params();
        JsonObject json = json();
        if (json != null && !all.containsKey("sign")) {
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                all.put(e.getKey(), v.isJsonNull() ? "null" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        for (String name : unsigned) {
            all.remove(name);
        }
        String sign = all.remove("sign");
        String tid = all.get("tid");
        Account account = Account.find(server, tid);
        if (sign == null || tid == null || (!tid.isEmpty() && (account == null || !tid.equals(account.tid)))) {
            throw Reply.failure(401, "请先登录");
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(all).entrySet()) {
            query.append(query.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        String signedPath = path.substring(path.indexOf('/', 1));
        String text = method + "\n" + signedPath + "\n" + query + "\n" + (account == null ? "" : account.token);
        if (!sign.equals(sha256(text))) {
            throw Reply.failure(403, "签名错误");
        }
        return account;
    }

    /** The signed-in account of a signed request; a failure envelope when logged out. */
    public Account user(String... unsigned) {
        Account account = signed(unsigned);
        if (account == null) {
            throw Reply.failure(401, "请先登录");
        }
        return account;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** One page of the items ("page" from 1, "perPage") as {pageData, recordsTotal}. */
    public JsonObject page(List<JsonObject> items) {
        int perPage = Integer.parseInt(required("perPage"));
        int from = (Integer.parseInt(required("page")) - 1) * perPage;
        JsonArray pageData = new JsonArray();
        for (int i = Math.max(from, 0); i < items.size() && i < from + perPage; i++) {
            pageData.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("pageData", pageData);
        page.addProperty("recordsTotal", items.size());
        return page;
    }

    public BackendServer server() {
        return server;
    }

    private static void decodePairs(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void readParts(String boundary) {
        String text = new String(body.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            String file = attribute(head, "filename");
            String value = part.substring(end + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            parts.put(name, file != null ? file
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 2;
        return head.substring(start, head.indexOf('"', start));
    }

    @Override
    public String toString() {
        return method + " " + path + " " + params() + (body.isEmpty() || !form.isEmpty() ? "" : " " + body);
    }
}
