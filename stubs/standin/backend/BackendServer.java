package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers the paths
 * the app calls with the JSON shapes of the app's beans, keeps in memory what the app sends and answers from it.
 * Its data (version, protocol articles, adverts, home content, …) is the members of the JSON files in
 * stubs/backend-data/ (or the folder that the system property "backend.data" names), which a run can change.
 * The route groups are listed in {@link #ROUTES}.
 */
public final class BackendServer {

    /** Route groups, each registering its paths. */
    private static final Routes[] ROUTES = {
            new StartRoutes(),
            new CashierRoutes(),
            new CouponRoutes(),
            new ShopRoutes(),
            new MallRoutes(),
            new OrderRoutes(),
            new InvoiceRoutes(),
            new HomeRoutes(),
            new UserRoutes(),
            new AddressRoutes(),
            new IdentityRoutes(),
            new AlipayMerchantRoutes(),
            new InvoiceTitleRoutes(),
            new StorageRoutes(),
            new GiftRoutes(),
            new WarehouseRoutes(),
            new PickUpRoutes(),
            new WalletRoutes(),
            new MessageRoutes(),
            new BookingRoutes(),
            new MarketRoutes(),
            new PledgeRoutes(),
    };

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static BackendServer running;

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final Keys keys = new Keys();
    private JsonObject data;
    private State state;
    /** Only a test sets this: requests to this path find its service down and are answered 503. */
    public volatile String down;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        for (Routes group : ROUTES) {
            group.register(this);
        }
        reset();
        server.start();
    }

    /** Starts the server once per class loader and returns it. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    /** The base URL the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Forgets what the app sent and reads the data file again. */
    public synchronized void reset() {
        File dir = new File(System.getProperty("backend.data", "stubs/backend-data"));
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IllegalStateException("no backend data in " + dir);
        }
        data = new JsonObject();
        for (File file : files) {
            try {
                JsonObject members = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                for (String key : members.keySet()) {
                    data.add(key, members.get(key));
                }
            } catch (IOException e) {
                throw new IllegalStateException("backend data file " + file, e);
            }
        }
        state = new State();
        calls.clear();
        down = null;
    }

    /** The data: the members of the data files, which a run may change. */
    public JsonObject data() {
        return data;
    }

    /** What the app has sent so far, and what it is answered from. */
    public State state() {
        return state;
    }

    public Keys keys() {
        return keys;
    }

    /** Every request answered since the last reset, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The last request to the given path pattern (e.g. "POST /user/v1/login/sms_code"), or null. */
    public Call lastCall(String methodAndPath) {
        List<Call> all = calls();
        for (int i = all.size() - 1; i >= 0; i--) {
            if ((all.get(i).method + " " + all.get(i).path).equals(methodAndPath)) {
                return all.get(i);
            }
        }
        return null;
    }

    /** Registers a handler; {name} in the path matches one segment, read with Call.path(name). */
    public void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path.equals(down)) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        if (path.startsWith("/files/")) {
            sendFile(exchange, path);
            return;
        }
        int status = 200;
        String body;
        Call call = null;
        try {
            call = new Call(this, exchange, readAll(exchange.getRequestBody()));
            Object answer = null;
            boolean found = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (route.method.equals(method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        call.pathParams.put(route.names.get(i), m.group(i + 1));
                    }
                    synchronized (this) {
                        answer = route.handler.handle(call);
                    }
                    found = true;
                    break;
                }
            }
            if (!found) {
                status = 404;
                answer = Reply.fail(404, "no such path: " + method + " " + path);
            }
            body = answer instanceof Reply ? ((Reply) answer).json() : Reply.ok(answer).json();
        } catch (Reply.Failure f) {
            body = f.reply.json();
        } catch (Exception e) {
            status = 500;
            body = Reply.fail(500, String.valueOf(e)).json();
        }
        if (call != null) {
            calls.add(call);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                body.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Pictures and packages that answers link to: a small picture, or the bytes of a download. */
    private void sendFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = path.endsWith(".png") ? Payloads.png(path.hashCode()) : Payloads.bytes(path);
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A JSON value of the data file as a tree that Gson serializes as is; "{server}" becomes url(). */
    public JsonElement copy(String member) {
        return JsonParser.parseString(data.get(member).toString().replace("{server}", url()));
    }

    /** A route group. */
    public interface Routes {
        void register(BackendServer server);
    }

    /** Answers one request: a Reply, or the data of a success envelope. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }
}
