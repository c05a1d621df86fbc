// Stand-in for the app's server (it cannot be had): see StubServer.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the app's server (presenter.net.HttpClient, net.HttpCent and the web pages the app
 * opens). Every start loads seed.json afresh; every answer is computed from that state.
 * POST paths answer {"status":0,"msg":"ok","result":…}; a refusal has status 1 and its message, an
 * expired or unknown token status 401. "seller/…" paths need a seller token, "manager/…" a manager
 * token, "common/…" either (the token is the form parameter "token"). GET serves images and pages.
 * An endpoint is one registration line in an area's constructor (CommonApi, SellerApi, ManagerApi)
 * plus one handler method.
 */
public class StubServer {

    public static final int TOKEN_INVALID = 401;
    static final Gson GSON = new Gson();
    private static final List<String> OPEN = Arrays.asList("seller/login", "manager/login", "common/version");

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: answered with status 1 and this message. */
    public static class Refuse extends RuntimeException {
        public Refuse(String msg) {
            super(msg);
        }
    }

    private final Map<String, Handler> posts = new HashMap<>();
    private final Map<String, Handler> gets = new LinkedHashMap<>();
    final Db db;
    private HttpServer http;
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastAnswer = System.currentTimeMillis();

    private StubServer(Db db) {
        this.db = db;
        new CommonApi(this);
        new SellerApi(this);
        new ManagerApi(this);
    }

    /**
     * Starts on 127.0.0.1:port with fresh seed state (seed.json from -Dstub.seed, or stubs/server/seed.json
     * under the working directory).
     */
    public static StubServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
        JsonObject root;
        try (InputStreamReader in = new InputStreamReader(Files.newInputStream(seed), StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(in).getAsJsonObject();
        }
        StubServer s = new StubServer(new Db(root));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        return s;
    }

    /**
     * Posts form parameters (name, value pairs) to path as the app does and answers the whole
     * envelope, e.g. post("seller/login", "account", "shangjia", "password", "123456").
     */
    public JsonObject post(String path, String... kv) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            b.append(k == 0 ? "" : "&").append(URLEncoder.encode(kv[k], "UTF-8")).append('=').append(URLEncoder.encode(kv[k + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + http.getAddress().getPort() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    public void stop() {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The live state; a test may change it, e.g. data().getAsJsonObject("app").addProperty("vs", "4"). */
    public JsonObject data() {
        return db.root;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
    }

    /** Registers a POST path answered with the envelope. */
    void post(String path, Handler h) {
        posts.put(path, h);
    }

    /** Registers a GET path prefix; the handler returns html (String), bytes or JSON. */
    void get(String prefix, Handler h) {
        gets.put(prefix, h);
    }

    /** True when no request is open and none was answered for the last ms milliseconds. */
    public boolean quietFor(long ms) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswer >= ms;
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Req r = new Req(db, ex, path);
            Object out = null;
            synchronized (db) {
                if (posts.containsKey(path)) {
                    out = envelope(r, posts.get(path));
                } else {
                    for (Map.Entry<String, Handler> e : gets.entrySet()) {
                        if (path.startsWith(e.getKey())) {
                            r.rest = path.substring(e.getKey().length());
                            out = e.getValue().handle(r);
                            break;
                        }
                    }
                }
            }
            byte[] body;
            String type;
            if (out instanceof byte[]) {
                body = (byte[]) out;
                type = URLConnection.guessContentTypeFromName(path);
            } else if (out instanceof String) {
                body = ((String) out).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                body = out == null ? new byte[0] : GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(out == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) ex.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private JsonObject envelope(Req r, Handler h) throws Exception {
        JsonObject o = new JsonObject();
        int status = 0;
        String msg = "ok";
        Object[] session = db.sessions.get(r.s("token"));
        String need = r.path.substring(0, r.path.indexOf('/'));
        if (!OPEN.contains(r.path) && (session == null || !need.equals("common") && !need.equals(session[0]))) {
            status = TOKEN_INVALID;
            msg = "登录已过期，请重新登录";
        } else {
            if (session != null) r.user = (JsonObject) session[1];
            try {
                o.add("result", GSON.toJsonTree(h.handle(r)));
            } catch (Refuse e) {
                status = 1;
                msg = e.getMessage();
            }
        }
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }
}
