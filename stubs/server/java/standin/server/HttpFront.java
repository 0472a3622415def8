/*
 * Stand-in for the game platform server: the HTTP side. A JDK HttpServer on 127.0.0.1 with a
 * free port; a table of the paths the program calls, each with its method and answer form;
 * unknown paths answer 404 and a known path with another method 405, both with no body.
 */
package standin.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Serves the routes registered through get, post and under on a loopback JDK HttpServer, which
 * start brings up on a free port and returns; stop shuts it down. Each request is first matched to
 * an exact path, then to the first registered prefix whose path lies under it; among that path's
 * routes, the last one with the request's method wins. The body is gunzipped when the request says
 * so, wrapped in a Call, and handed to the route's handler. A NotLoggedIn from the handler becomes
 * code 2001 and any other throwable a bare 500, and each handled request is logged and appended to
 * answered. toReply then encodes the result according to the route's Kind, as JSON when the Accept
 * header asks for it.
 */
final class HttpFront {

    /** How a route's answer travels. */
    enum Kind {
        /** protobuf wire of Response{code,msg,data}: the default and PRPTOSTUFF requests */
        WRAPPED,
        /** protostuff wire of the bare DTO: the PRPTOSTUFFOLD requests */
        BARE,
        /** the handler gives the whole reply (JSON, text, files) */
        RAW
    }

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer with another code than success, e.g. new Result("5509", "...", null). */
    static final class Result {
        final String code;
        final String msg;
        final Object data;

        Result(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(String json) {
            return new Reply(200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Reply status(int status) {
            return new Reply(status, null, null);
        }

        /**
         * A file: whole, or for a "Range: bytes=a-b" request (okdownload's trial and resume) the
         * part asked for with 206 and Content-Range; 416 past the end.
         */
        static Reply file(String type, byte[] file, String range) {
            Reply reply = new Reply(200, type, file);
            if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
                String[] ends = range.substring(6).trim().split("-", -1);
                try {
                    long start = ends[0].isEmpty() ? Math.max(0, file.length - Long.parseLong(ends[1])) : Long.parseLong(ends[0]);
                    long end = ends[0].isEmpty() || ends[1].isEmpty() ? file.length - 1 : Math.min(Long.parseLong(ends[1]), file.length - 1);
                    if (start >= file.length || start > end) {
                        reply = status(416);
                        reply.headers.put("Content-Range", "bytes */" + file.length);
                        return reply;
                    }
                    reply = new Reply(206, type, Arrays.copyOfRange(file, (int) start, (int) end + 1));
                    reply.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    // not a range this answers: the whole file
                }
            }
            reply.headers.put("Accept-Ranges", "bytes");
            return reply;
        }
    }

    /** Thrown by a user-only route when the request carries no valid token. */
    static final class NotLoggedIn extends RuntimeException {
        NotLoggedIn() {
            super("token invalid", null, false, false);
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Map<String, String> headers;
        final byte[] body;
        final Wire.Format format;
        String tail = "";
        private final RunState state;

        Call(String method, String path, Map<String, List<String>> query, Map<String, String> headers,
             byte[] body, Wire.Format format, RunState state) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.format = format;
            this.state = state;
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** All values of a query param, commas splitting one value into several. */
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            List<String> values = query.get(name);
            if (values != null) {
                for (String v : values) {
                    for (String part : v.split(",")) {
                        if (!part.trim().isEmpty()) {
                            out.add(part.trim());
                        }
                    }
                }
            }
            return out;
        }

        int qi(String name, int fallback) {
            String v = q(name);
            try {
                return v == null ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        <T> T body(Class<T> type) {
            return body == null || body.length == 0 ? null : Wire.decode(body, type, format);
        }

        Object body(String className) {
            return body == null || body.length == 0 ? null : Wire.decode(body, className, format);
        }

        /** The uid of the request's token (header, query, or a token field of the body), or null. */
        String uidOrNull(Object bodyDto) {
            String uid = state.uidOfToken(header("token"));
            if (uid == null) {
                uid = state.uidOfToken(q("token"));
            }
            if (uid == null && bodyDto != null) {
                uid = state.uidOfToken(Dto.str(bodyDto, "token"));
            }
            return uid;
        }

        String uidOrNull() {
            return uidOrNull(null);
        }

        /** The uid of the request's token; a request without one answers 2001. */
        String uid() {
            String uid = uidOrNull();
            if (uid == null) {
                throw new NotLoggedIn();
            }
            return uid;
        }

        String uid(Object bodyDto) {
            String uid = uidOrNull(bodyDto);
            if (uid == null) {
                throw new NotLoggedIn();
            }
            return uid;
        }
    }

    private static final class Route {
        final String method;
        final Kind kind;
        final Handler handler;

        Route(String method, Kind kind, Handler handler) {
            this.method = method;
            this.kind = kind;
            this.handler = handler;
        }
    }

    private final Map<String, List<Route>> exact = new LinkedHashMap<>();
    private final Map<String, List<Route>> prefixes = new LinkedHashMap<>();
    private final RunState state;
    private HttpServer server;
    private ExecutorService executor;
    /** "METHOD path -> answer" of each request answered by a route, oldest first (read by tests). */
    final List<String> answered = new ArrayList<>();

    HttpFront(RunState state) {
        this.state = state;
    }

    void get(String path, Kind kind, Handler handler) {
        exact.computeIfAbsent(path, p -> new ArrayList<>()).add(new Route("GET", kind, handler));
    }

    void post(String path, Kind kind, Handler handler) {
        exact.computeIfAbsent(path, p -> new ArrayList<>()).add(new Route("POST", kind, handler));
    }

    /** A route for every path under prefix + "/"; Call.tail holds the rest. */
    void under(String method, String prefix, Kind kind, Handler handler) {
        prefixes.computeIfAbsent(prefix, p -> new ArrayList<>()).add(new Route(method, kind, handler));
    }

    int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 50);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            t.setContextClassLoader(HttpFront.class.getClassLoader());
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        // started from a daemon thread, so the server's dispatcher thread is a daemon too and a
        // run that never calls stop() still lets the JVM end
        Thread starter = new Thread(server::start, "standin-http-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server.getAddress().getPort();
    }

    void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Throwable e) {
            Log.info("error on " + exchange.getRequestURI() + ": " + e);
            reply = Reply.status(500);
        }
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            if (reply.type != null) {
                exchange.getResponseHeaders().set("Content-Type", reply.type);
            }
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        path = URLDecoder.decode(path, "UTF-8");
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        List<Route> routes = exact.get(path);
        String tail = "";
        if (routes == null) {
            for (Map.Entry<String, List<Route>> entry : prefixes.entrySet()) {
                if (path.startsWith(entry.getKey() + "/")) {
                    routes = entry.getValue();
                    tail = path.substring(entry.getKey().length() + 1);
                    break;
                }
            }
        }
        if (routes == null) {
            Log.info(method + " " + path + " -> 404");
            return Reply.status(404);
        }
        Route route = null;
        for (Route r : routes) {
            if (r.method.equals(method)) {
                route = r;
            }
        }
        if (route == null) {
            Log.info(method + " " + path + " -> 405");
            return Reply.status(405);
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = DataSet.readAll(in);
        }
        // the engine gzips a POST body whose request asks for it (OkHttpEngine, GzipRequestBody)
        if (body.length > 0 && "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                body = DataSet.readAll(in);
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) {
                headers.put(k.toLowerCase(Locale.ROOT), v.get(0));
            }
        });
        // every request body is protobuf wire: ProtoRequestBody (EngineHolder's ProtostuffSerializer)
        // writes the default, PRPTOSTUFF and PRPTOSTUFFOLD bodies alike; only answers differ
        Wire.Format format = Wire.Format.PROTOBUF;
        Call call = new Call(method, path, parseQuery(exchange.getRequestURI().getRawQuery()), headers, body, format, state);
        call.tail = tail;
        Object result;
        try {
            result = route.handler.handle(call);
        } catch (NotLoggedIn e) {
            result = new Result("2001", "token invalid", null);
        }
        Log.info(method + " " + path + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery())
                + " -> " + describe(result));
        synchronized (answered) {
            answered.add(method + " " + path + " -> " + describe(result));
        }
        String accept = call.header("accept");
        return toReply(route.kind, result, accept != null && accept.contains("application/json"));
    }

    /** A request that asks for JSON (the engine's JsonResponseHandler label) gets the same answer as JSON. */
    private static Reply toReply(Kind kind, Object result, boolean json) {
        if (result instanceof Reply) {
            return (Reply) result;
        }
        if (kind == Kind.BARE) {
            return json ? Reply.json(new Gson().toJson(result))
                    : new Reply(200, Wire.CONTENT_TYPE, Wire.encode(result, Wire.Format.PROTOSTUFF));
        }
        Object response;
        if (result instanceof Result) {
            Result r = (Result) result;
            response = Wire.response(r.code, r.msg, r.data);
        } else {
            response = Wire.response("2000", "success", result);
        }
        return json ? Reply.json(new Gson().toJson(response))
                : new Reply(200, Wire.CONTENT_TYPE, Wire.encode(response, Wire.Format.PROTOBUF));
    }

    private static String describe(Object result) {
        if (result instanceof Reply) {
            Reply r = (Reply) result;
            return r.status + (r.body == null ? "" : " " + r.body.length + " bytes");
        }
        if (result instanceof Result) {
            return "code " + ((Result) result).code;
        }
        return result == null ? "code 2000 (no data)" : "code 2000 " + result.getClass().getSimpleName();
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                key = URLDecoder.decode(key, "UTF-8");
                value = URLDecoder.decode(value, "UTF-8");
            } catch (Exception ignored) {
                // keep the raw text
            }
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }
}
