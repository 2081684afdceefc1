// Stands in for the app's game server: the HTTP server (com.sun.net.httpserver), routing, the IM relay and /alipay/notify.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves form-encoded POSTs under /wawaapi/&lt;path&gt; and /&lt;path&gt; with one JSON object each,
 * GET /img/&lt;name&gt;.png with a tiny picture and any *.html with a tiny page. Fresh state per instance.
 */
public class GameServer {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final State state;
    private final Api api;
    private final Games games;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    private GameServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String host = "http://127.0.0.1:" + http.getAddress().getPort();
        base = host + "/wawaapi/";
        state = new State(host);
        api = new Api(state);
        games = new Games(state);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 (a free port) and points the app at it (system property catandfish.server). */
    public static GameServer start() {
        try {
            GameServer s = new GameServer();
            s.http.start();
            System.setProperty("catandfish.server", s.base);
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The next request to the path (e.g. "sys/GetAddressList") gets HTTP 503, which reaches the app as a network error. */
    public void failNext(String path) {
        failing.add(path);
    }

    /** The operator's part no app screen does: ships a paid delivery order (status 3 -> 4, courier and tracking number). */
    public boolean ship(String orderNo) {
        synchronized (state) {
            return api.ship(orderNo);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith("/wawaapi/") ? path.substring(9) : path.substring(1);
            byte[] out;
            String type = "application/json; charset=utf-8";
            int status = 200;
            if (path.startsWith("img/") && path.endsWith(".png")) {
                out = PNG;
                type = "image/png";
            } else if (path.endsWith(".html")) {
                out = ("<html><head><meta charset=\"utf-8\"></head><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (failing.remove(path)) {
                out = new byte[0];
                status = 503;
            } else {
                Map<String, String> f = form(ex.getRequestURI().getRawQuery());
                f.putAll(form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                Object r;
                try {
                    r = answer(path, f);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    r = State.m("resultCode", -1, "resultMsg", "服务器错误：" + e);
                    status = 500;
                }
                if (r == null) status = 404;
                out = gson.toJson(r == null ? State.m("resultCode", -1, "resultMsg", "接口不存在") : r).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private Object answer(String path, Map<String, String> f) {
        synchronized (state) {
            games.tick();
            try {
                if (path.startsWith("im/")) return im(path, f);
                if (path.equals("alipay/notify")) return State.m("code", api.alipayNotify(f.get("orderInfo")) ? 0 : -1);
                Object r = games.route(path, f);
                return r != null ? r : api.route(path, f);
            } catch (State.Err e) {
                return State.m("resultCode", e.code, "resultMsg", e.getMessage());
            }
        }
    }

    /** The IM relay: identifiers are the users' meInviteCode, groups the rooms' imGroupId. */
    private Object im(String path, Map<String, String> f) {
        String id = f.get("identifier"), group = f.get("groupId");
        if (id == null || id.isEmpty() || !path.equals("im/login") && !path.equals("im/poll") && (group == null || group.isEmpty()))
            return State.m("code", -1);
        switch (path) {
            case "im/login":
                if (!state.imQueues.containsKey(id)) state.imQueues.put(id, new ArrayList<>());
                return State.m("code", 0);
            case "im/join":
                return State.m("code", state.imGroup(group).add(id) ? 0 : 10013);
            case "im/quit":
                state.imGroup(group).remove(id);
                for (State.Room room : state.rooms.values())
                    if (room.groupId.equals(group)) room.members.remove(state.byCode(id));
                return State.m("code", 0);
            case "im/send": {
                Set<String> members = state.imGroup(group);
                for (String other : members) if (!other.equals(id)) state.imQueue(other, group, id, f.get("text"));
                return State.m("code", 0);
            }
            case "im/poll": {
                List<Map<String, Object>> q = state.imQueues.put(id, new ArrayList<>());
                return State.m("code", 0, "messages", q == null ? new ArrayList<>() : q);
            }
            default:
                return null;
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> r = new HashMap<>();
        if (s == null || s.isEmpty()) return r;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
