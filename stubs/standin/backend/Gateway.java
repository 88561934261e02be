package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's generic JSON gateway, POST /api, whose body is {"sid", "cmd", "versions", "data"} with "data" a JSON
 * text (RequestBuilder.buildRequestBody). Route groups register the commands they answer with {@link #on}; the
 * first registration adds the one POST /api route.
 */
public final class Gateway {
    private static final Map<BackendServer, Map<Integer, BackendServer.Handler>> COMMANDS = new WeakHashMap<>();

    private Gateway() {
    }

    public static synchronized void on(BackendServer server, int cmd, BackendServer.Handler handler) {
        Map<Integer, BackendServer.Handler> commands = COMMANDS.get(server);
        if (commands == null) {
            Map<Integer, BackendServer.Handler> all = new HashMap<>();
            server.on("POST", "/api", call -> {
                BackendServer.Handler h = all.get(Integer.parseInt(call.required("cmd")));
                if (h == null) {
                    throw Reply.failure(404, "no such command: " + call.param("cmd"));
                }
                return h.handle(call);
            });
            COMMANDS.put(server, all);
            commands = all;
        }
        commands.put(cmd, handler);
    }

    /** The "data" member of a gateway request, parsed. */
    public static JsonObject data(Call call) {
        String data = call.param("data");
        return data == null || data.equals("null") ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
    }
}
