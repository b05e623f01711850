/*
 * Stand-in for the app's backend, which can't be had: a plain Java HTTP server on a free loopback port that the
 * tests and the start command run in-process. It follows the client's contract: every answer is HTTP 200, the
 * main APIs answer {"payload": {"resultStatus": {"status": "0", "message": "成功"}, ...fields}}, and errors are
 * a status other than "0" with its message ("130033" when a user's call comes without a valid token).
 * Its state lives in memory, seeded from seed.json beside this file; "{base}" in the seed becomes this server's
 * address. Point the app at it with System.setProperty(OkGo.BACKEND_PROPERTY, backend.url()).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class Backend {
    public static final String OK = "0";
    public static final String NOT_LOGGED_IN = "130033";

    /** What a route answers: the payload's fields, or a failure through {@link Failure}. */
    public interface Route {
        JSONObject answer(Call call) throws Exception;
    }

    /** A failure answer: its status and the message the app shows (a route that must still send its fields
     * returns them with a resultStatus of its own instead). */
    public static class Failure extends Exception {
        final String status;

        public Failure(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: its path, the query and form parameters merged, its token, and the user it names. */
    public static class Call {
        public final String path;
        public final Map<String, List<String>> params;
        public final String token;
        public final JSONObject user;

        Call(String path, Map<String, List<String>> params, String token, JSONObject user) {
            this.path = path;
            this.params = params;
            this.token = token;
            this.user = user;
        }

        public String param(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        public List<String> list(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<String>() : v;
        }
    }

    /** Paths under /User/ that a user may call before logging in. */
    private static final Set<String> OPEN_USER_PATHS = new HashSet<>(Arrays.asList(
            "/User/User/login", "/User/User/wechatLogin", "/User/User/registerAccount", "/User/User/resetPassword",
            "/User/User/requestSmsCodeByApp", "/User/User/verifySmsCode", "/User/User/bindCellPhone"));

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> ownEnvelope = new HashMap<>();
    /** The catalogue and configuration from seed.json, and everything the calls write. */
    public final JSONObject state;
    /** Users by token. */
    public final Map<String, JSONObject> users = new LinkedHashMap<>();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        try {
            state = new JSONObject(readSeed().replace("{base}", url()));
        } catch (JSONException e) {
            throw new IOException("bad seed.json", e);
        }
        ownEnvelope.put("/api/Check/getcheck", call -> new JSONObject().put("data", state.getJSONObject("check")));
        route("/LpApp/LpApp/getAboutUs", call -> {
            JSONObject about = state.getJSONObject("aboutUs");
            JSONObject version = new JSONObject().put("version", about.getString("version"))
                    .put("updateUrl", about.getString("updateUrl"));
            return new JSONObject().put("aboutUsDTOList", new JSONArray().put(version))
                    .put("gongzonghao", about.getString("gongzonghao")).put("tel", about.getString("tel"));
        });
        try {
            Accounts.register(this);
            Catalogue.register(this);
            Player.register(this);
            Search.register(this);
            Detail.register(this);
            Comments.register(this);
            Video.register(this);
            Karaoke.register(this);
            Social.register(this);
            Mine.register(this);
            Vip.register(this);
        } catch (JSONException e) {
            throw new IOException("bad seed.json", e);
        }
    }

    /** Serves path with the payload envelope. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Serves path with the answer as the route gives it (the few calls with an envelope of their own). */
    public void routeOwnEnvelope(String path, Route route) {
        ownEnvelope.put(path, route);
    }

    /** Serves path (and what lies below it) with a handler of its own, outside the envelope (Qiniu's upload). */
    public void handle(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** The SMS code last sent to phone, as the phone would show it; null if none waits. */
    public synchronized String smsCode(String phone) {
        String code = state.optJSONObject("smsCodes").optString(phone);
        return code.isEmpty() ? null : code;
    }

    /** Page no (1-based) of size items; past the end an empty list. */
    public static JSONArray page(JSONArray all, String no, String size) throws JSONException {
        int n = parseInt(no, 1);
        int s = parseInt(size, 10);
        JSONArray out = new JSONArray();
        for (int i = (n - 1) * s; i >= 0 && i < all.length() && i < n * s; i++) {
            out.put(all.get(i));
        }
        return out;
    }

    public static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** Starts a server with a fresh state on a free loopback port. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    private static String readSeed() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the class path");
        }
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void parse(String encoded, Map<String, List<String>> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            List<String> values = into.get(k);
            if (values == null) {
                values = new ArrayList<>();
                into.put(k, values);
            }
            values.add(v);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, List<String>> params = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            String token = ex.getRequestHeaders().getFirst("X-token");
            if (token == null || token.isEmpty()) {
                token = ex.getRequestHeaders().getFirst("xtoken");
            }
            token = token == null ? "" : token;
            JSONObject user;
            synchronized (this) {
                user = users.get(token);
            }
            Call call = new Call(path, params, token, user);
            JSONObject answer;
            synchronized (this) {
                answer = answer(call);
            }
            send(ex, 200, answer.toString());
        } catch (Exception e) {
            send(ex, 500, String.valueOf(e));
        }
    }

    private JSONObject answer(Call call) throws Exception {
        Route own = ownEnvelope.get(call.path);
        if (own != null) {
            return own.answer(call);
        }
        JSONObject payload;
        try {
            if (call.path.startsWith("/User/") && !OPEN_USER_PATHS.contains(call.path) && call.user == null) {
                throw new Failure(NOT_LOGGED_IN, "请先登录");
            }
            Route route = routes.get(call.path);
            if (route == null) {
                throw new Failure("404", "接口不存在：" + call.path);
            }
            payload = route.answer(call);
            if (!payload.has("resultStatus")) {
                payload.put("resultStatus", status(OK, "成功"));
            }
        } catch (Failure f) {
            payload = new JSONObject().put("resultStatus", status(f.status, f.getMessage()));
        }
        return new JSONObject().put("payload", payload);
    }

    private static JSONObject status(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
