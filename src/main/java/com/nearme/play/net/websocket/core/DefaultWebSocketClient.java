/*
 * Keeps one current Java-WebSocket connection and turns its callbacks into ClientEvent
 * notifications for the listeners registered per type. The caller's thread, the socket's callback
 * threads and the single reconnect thread share the url, the current connection, closedForGood,
 * reconnecting and the attempt count. Each Connection checks that it is still the current one
 * before acting, so a socket replaced by sendText goes quiet. A close or a failed open leads to
 * scheduleReconnect. Its delayed task opens a fresh Connection unless setTimeout or a newer
 * connection came first.
 */
package com.nearme.play.net.websocket.core;

import com.nearme.play.log.QGLog;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

/**
 * The app's websocket client (Java-WebSocket). sendText(url) opens the connection to url;
 * handle(payload) sends a binary frame; received binary frames are reported as ON_RECEIVE_DATA
 * with their bytes. A connection that drops, or that close() ends, is opened again with growing
 * pauses (1 s, 2 s, 4 s ... at most 30 s) while the network is up, reporting ON_START_RECONNECT,
 * then ON_RECONNECTED or ON_RECONNECTED_FAIL. setTimeout(code) closes with that code for good.
 */
public class DefaultWebSocketClient implements WebSocketClient {

    private static final String TAG = "DefaultWebSocketClient";
    /**
     * Caps the retry pause. Since the shift stops at 5 (32 s), the cap turns 32 into 30.
     */
    private static final int MAX_DELAY_SECONDS = 30;

    /**
     * CopyOnWriteArrayList lets fire iterate a type's listeners while another thread adds one.
     */
    private final Map<ClientEvent.EventType, List<ClientListener>> listeners = new ConcurrentHashMap<>();
    /**
     * open copies these headers into each new Connection, so a header added later takes effect
     * from the next connect or retry.
     */
    private final Map<String, String> headers = new HashMap<>();
    /**
     * A single daemon thread runs the retries one at a time and does not keep the process alive.
     */
    private final ScheduledExecutorService reconnector = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ws-reconnect");
        thread.setDaemon(true);
        return thread;
    });

    private NetworkChecker networkChecker;
    private SSLSocketFactory socketFactory;
    private volatile String url;
    private volatile Connection connection;
    /** Set by setTimeout: no reconnect until the next sendText or connect. */
    private volatile boolean closedForGood = true;
    /**
     * This is true from the first scheduled retry until a connection opens or sendText starts
     * over. It decides between RECONNECTED and CONNECTED, and between RECONNECTED_FAIL and
     * DISCONNECTED.
     */
    private volatile boolean reconnecting;
    /**
     * Counts retries since the last successful open or sendText, and picks the next delay.
     */
    private int attempts;

    public void setNetworkChecker(NetworkChecker networkChecker) {
        this.networkChecker = networkChecker;
    }

    @Override
    public void sendText(String url) {
        this.url = url;
        closedForGood = false;
        reconnecting = false;
        attempts = 0;
        // The field is cleared before the old socket is closed, so the old socket's onClose sees
        // connection != this and neither fires events nor schedules a reconnect.
        Connection old = connection;
        connection = null;
        if (old != null) {
            old.close();
        }
        fire(ClientEvent.EventType.ON_START_CONNECT, url);
        open();
    }

    @Override
    public void connect() {
        // Reconnects to the last url. Before any sendText this does nothing.
        if (url != null) {
            sendText(url);
        }
    }

    @Override
    public void setTimeout(int code) {
        // The flag is set before closing, so the resulting onClose and any pending retry task both
        // stop at their closedForGood checks.
        closedForGood = true;
        Connection current = connection;
        if (current != null) {
            current.close(code);
        }
    }

    @Override
    public void setSocketFactory(SSLSocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }

    @Override
    public synchronized void addHeader(String key, String value) {
        headers.put(key, value);
    }

    @Override
    public void addEventListener(ClientEvent.EventType type, ClientListener listener) {
        List<ClientListener> list = listeners.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(type, list);
        }
        list.add(listener);
    }

    @Override
    public boolean isClosed() {
        Connection current = connection;
        // The connection is null before the first open and briefly while sendText swaps sockets.
        return current == null || !current.isOpen();
    }

    @Override
    public void close() {
        // closedForGood stays false, so onClose reports DISCONNECTED and schedules a reconnect.
        Connection current = connection;
        if (current != null) {
            current.close();
        }
    }

    @Override
    public void handle(byte[] payload) {
        Connection current = connection;
        // Nothing is queued: a payload sent while the socket is not open is logged and lost.
        if (current == null || !current.isOpen()) {
            QGLog.error(TAG, "send while not connected, dropped " + (payload == null ? 0 : payload.length) + " bytes");
            return;
        }
        current.send(payload);
    }

    /**
     * It is synchronized with addHeader, so the header copy is never taken in the middle of a put.
     */
    private synchronized void open() {
        try {
            // A malformed url makes URI.create throw. The catch below turns that into ON_ERROR and
            // a retry.
            Connection next = new Connection(URI.create(url), new HashMap<>(headers));
            if (socketFactory != null) {
                next.setSocketFactory(socketFactory);
            }
            // The socket is made current before connect(), so its first callbacks pass the
            // connection == this checks.
            connection = next;
            next.connect();
        } catch (Exception e) {
            QGLog.error(TAG, "connect " + url + " failed: " + e);
            fire(ClientEvent.EventType.ON_ERROR, e);
            scheduleReconnect();
        }
    }

    private void scheduleReconnect() {
        if (closedForGood || url == null) {
            return;
        }
        if (!reconnecting) {
            reconnecting = true;
            fire(ClientEvent.EventType.ON_START_RECONNECT, url);
        }
        // The delay is 2^attempts seconds, capped. attempts 0 gives 1 s, 1 gives 2, 3 gives 8, 4
        // gives 16, and 5 or more gives min(32, 30) = 30 s.
        long delay = Math.min(1L << Math.min(attempts, 5), MAX_DELAY_SECONDS);
        attempts++;
        // The task compares against this socket, so it notices if sendText replaced it meanwhile.
        Connection failed = connection;
        reconnector.schedule(() -> {
            // a sendText since then has its own connection: this reconnect is no longer wanted
            if (closedForGood || connection != failed) {
                return;
            }
            // With the network down, the task schedules itself again with the next longer delay
            // instead of opening.
            if (networkChecker != null && !networkChecker.isNetworkAvailable()) {
                scheduleReconnect();
                return;
            }
            open();
        }, delay, TimeUnit.SECONDS);
    }

    /**
     * A listener's exception is caught and logged, so the remaining listeners still run and the
     * calling socket thread is not disturbed.
     */
    private void fire(ClientEvent.EventType type, Object data) {
        List<ClientListener> list = listeners.get(type);
        if (list == null) {
            return;
        }
        for (ClientListener listener : list) {
            try {
                listener.onEvent(this, data);
            } catch (Exception e) {
                QGLog.error(TAG, "listener of " + type + " failed: " + e);
            }
        }
    }

    /**
     * One socket per open. Its callbacks act only while it is the client's current connection.
     */
    private final class Connection extends org.java_websocket.client.WebSocketClient {

        Connection(URI uri, Map<String, String> headers) {
            super(uri, headers);
        }

        @Override
        public void onOpen(org.java_websocket.handshake.ServerHandshake handshake) {
            if (connection != this) {
                return;
            }
            // The count is reset, so the next drop starts again at a 1 s pause.
            attempts = 0;
            if (reconnecting) {
                reconnecting = false;
                fire(ClientEvent.EventType.ON_RECONNECTED, url);
            } else {
                fire(ClientEvent.EventType.ON_CONNECTED, url);
            }
        }

        @Override
        public void onMessage(String message) {
            if (connection == this) {
                // Text frames are reported too, as their UTF-8 bytes, under the same event as
                // binary frames.
                fire(ClientEvent.EventType.ON_RECEIVE_DATA, message.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            if (connection != this) {
                return;
            }
            // Copies the buffer's remaining bytes, so listeners get an array of their own.
            byte[] data = new byte[bytes.remaining()];
            bytes.get(data);
            fire(ClientEvent.EventType.ON_RECEIVE_DATA, data);
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            if (connection != this) {
                return;
            }
            QGLog.debug(TAG, "closed " + code + " " + reason + " remote=" + remote);
            // A failed retry reports RECONNECTED_FAIL and then schedules the next, longer pause
            // below.
            if (reconnecting) {
                fire(ClientEvent.EventType.ON_RECONNECTED_FAIL, code);
            } else {
                fire(ClientEvent.EventType.ON_DISCONNECTED, code);
            }
            scheduleReconnect();
        }

        @Override
        public void onError(Exception ex) {
            // Errors are only reported here. Retries come from onClose or from the catch in open.
            if (connection == this) {
                fire(ClientEvent.EventType.ON_ERROR, ex);
            }
        }
    }
}
