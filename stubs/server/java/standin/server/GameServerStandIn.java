/*
 * Stand-in for the game platform server that the app talks to (HTTP with protostuff bodies and a
 * websocket for battles and messages). Not the real server: it answers the paths and messages
 * the program's code sends (stubs/server/PROTOCOL.md) with data built from the request, the
 * small data set under stubs/server/data and what users changed during the run.
 *
 * In a test: start() binds 127.0.0.1 on free ports and returns the base URL, which the program
 * is pointed at through its own network setting (the host that PlatformServerConfig.getBaseUrl() reads);
 * stop() closes both ports. From a shell: main() starts it and prints the base URL.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.channels.ClosedSelectorException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class GameServerStandIn {
    private HttpFront http;
    private SocketFront socket;
    private SocketRoutes socketRoutes;
    private String baseUrl;
    private String websocketUrl;
    private Model model;
    private final List<String> trackedEvents = new ArrayList<>();

    /** Starts the HTTP and websocket sides; returns the base URL, e.g. "http://127.0.0.1:41234". */
    public synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            DataSet data = DataSet.load();
            RunState state = new RunState(data);
            Model model = new Model(data, state);
            this.model = model;
            socket = new SocketFront();
            model.presence = socket;
            int wsPort = socket.startAndWait();
            http = new HttpFront(state);
            new CardRoutes(model).register(http);
            new UserRoutes(model, socket).register(http);
            new WelfareRoutes(model).register(http);
            registerFiles(http, data);
            registerTracking(http);
            socketRoutes = new SocketRoutes(model, socket);
            socketRoutes.register();
            int port = http.start();
            baseUrl = "http://127.0.0.1:" + port;
            websocketUrl = "ws://127.0.0.1:" + wsPort + "/";
            model.baseUrl = baseUrl;
            model.wsUrl = websocketUrl;
            Log.info("game platform stand-in at " + baseUrl + " (websocket " + websocketUrl + ")");
            return baseUrl;
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("the game platform stand-in did not start", e);
        }
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop();
            http = null;
        }
        if (socketRoutes != null) {
            socketRoutes.stop();
            socketRoutes = null;
        }
        if (socket != null) {
            try {
                socket.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (ClosedSelectorException e) {
                // the socket server's loop had already ended and closed its selector
            }
            socket = null;
        }
        baseUrl = null;
        websocketUrl = null;
    }

    /**
     * From now on the float-ad request answers a popup valid today showing this picture (type 1),
     * or this web page when it is an .html page (type 2, which the app downloads and shows).
     */
    public void offerFloatAd(String showUrl) {
        model.floatAdShowUrl = showUrl;
    }

    /** From now on the activity-mask request answers a one-time invite mask linking to this page. */
    public void offerMask(String page) {
        model.maskPage = page;
    }

    /** The game server ends the tables of the battles it holds without a game over, as its crash would. */
    public void closeTables() {
        socketRoutes.closeTables();
    }

    /** The game's maker publishes a newer version of it: its version id in the answers goes up by one. */
    public void publishNewVersion(String pkgName) {
        model.data.game(pkgName).vId++;
    }

    /** The base URL while running, else null. */
    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    /** The websocket URL the login answers carry, while running, else null. */
    public synchronized String getWebsocketUrl() {
        return websocketUrl;
    }

    /** The message ids received on platform (not battle) websocket connections, oldest first. */
    public List<Integer> getSocketMessages() {
        SocketFront front = socket;
        return front == null ? new ArrayList<>() : new ArrayList<>(front.received);
    }

    /** Drops every platform websocket connection (as a network loss would); the server keeps running. */
    public void dropSockets() {
        SocketFront front = socket;
        if (front != null) {
            for (SocketFront.Session session : front.platformSessions()) {
                session.conn.closeConnection(1006, "dropped");
            }
        }
    }

    /** "METHOD path -> answer" (e.g. "POST /user/v2/sendCode -> code 4000") of each HTTP request answered, oldest first. */
    public List<String> getRequests() {
        HttpFront front = http;
        if (front == null) {
            return new ArrayList<>();
        }
        synchronized (front.answered) {
            return new ArrayList<>(front.answered);
        }
    }

    /** The tracking events received at /track/upload, oldest first, each as JSON text with its appId. */
    public List<String> getTrackedEvents() {
        synchronized (trackedEvents) {
            return new ArrayList<>(trackedEvents);
        }
    }

    /**
     * The tracking upload (TrackEventStore posts to the system property nearx.track.upload.url):
     * JSON {appId, events: [{eventGroup, eventId, properties, time}]}; 200 once kept, 400 for a
     * body that is not such a batch (the store then keeps its events).
     */
    private void registerTracking(HttpFront http) {
        http.post("/track/upload", HttpFront.Kind.RAW, c -> {
            JsonArray events;
            long appId;
            try {
                JsonObject batch = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
                appId = batch.get("appId").getAsLong();
                events = batch.getAsJsonArray("events");
            } catch (RuntimeException e) {
                return HttpFront.Reply.status(400);
            }
            if (events == null) {
                return HttpFront.Reply.status(400);
            }
            synchronized (trackedEvents) {
                for (JsonElement event : events) {
                    if (event.isJsonObject()) {
                        JsonObject kept = event.getAsJsonObject().deepCopy();
                        kept.addProperty("appId", appId);
                        trackedEvents.add(kept.toString());
                    }
                }
            }
            Log.info("track upload: app " + appId + ", " + events.size() + " events");
            return HttpFront.Reply.json("{\"code\":\"2000\"}");
        });
    }

    /** Placeholder art, game packages and pages of the data set under /static/. */
    private static void registerFiles(HttpFront http, DataSet data) {
        String[][] kinds = {{"img", "image/png"}, {"pkg", "application/zip"}, {"webpage", "text/html; charset=UTF-8"},
                {"video", "video/mp4"}};
        for (String[] kind : kinds) {
            http.under("GET", "/static/" + kind[0], HttpFront.Kind.RAW, c -> {
                byte[] bytes = data.file(kind[0] + "/" + c.tail);
                return bytes == null ? HttpFront.Reply.status(404) : HttpFront.Reply.file(kind[1], bytes, c.header("range"));
            });
        }
    }

    /** Starts the stand-in and keeps it running until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        GameServerStandIn server = new GameServerStandIn();
        String url = server.start();
        System.out.println(url);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
