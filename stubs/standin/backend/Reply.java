package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** The app's response envelope (BaseBean): {"code", "message", "data"}; code 200 is success. */
public final class Reply {
    public static final int OK = 200;

    final Map<String, Object> body = new LinkedHashMap<>();
    private Object raw;
    private String page;

    private Reply(int code, String message, Object data) {
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
    }

    public static Reply ok(Object data) {
        return new Reply(OK, "success", data);
    }

    public static Reply fail(int code, String message) {
        return new Reply(code, message, null);
    }

    /** A body without the envelope, for the calls whose declared type is the bare value. */
    public static Reply raw(Object json) {
        Reply reply = new Reply(OK, null, null);
        reply.raw = json;
        return reply;
    }

    /** An HTML page, for the web pages that the app opens. */
    public static Reply html(String page) {
        Reply reply = new Reply(OK, null, null);
        reply.page = page;
        return reply;
    }

    /** Ends a handler with a failure envelope. */
    public static Failure failure(int code, String message) {
        return new Failure(fail(code, message));
    }

    String json() {
        return page != null ? page : BackendServer.GSON.toJson(raw != null ? raw : body);
    }

    /** Thrown by a handler to answer with a failure envelope. */
    public static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(String.valueOf(reply.body.get("message")));
            this.reply = reply;
        }
    }
}
