/*
 * Stand-in for the game platform server: the websocket side (Java-WebSocket) on 127.0.0.1 with a
 * free port. Binary frames in the program's layout (MessageEncoder): int total length, short
 * header length, two checksum bytes, the header (int msgId, int version, short msgType, short
 * body length, short encryptType, long timestamp, signature bytes) and a protostuff body.
 */
package standin.server;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class SocketFront extends WebSocketServer implements UserRoutes.Presence {

    /** One connection: the platform connection or a game-server (battle) connection. */
    static final class Session {
        final WebSocket conn;
        final boolean battle;
        String uid;

        Session(WebSocket conn, boolean battle) {
            this.conn = conn;
            this.battle = battle;
        }
    }

    interface Handler {
        void handle(Session session, byte[] body) throws Exception;
    }

    private final Map<Integer, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, Session> platform = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService rearm = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ws-rearm");
        thread.setDaemon(true);
        return thread;
    });
    private volatile Runnable presenceListener;
    /** Ids of the platform messages received, oldest first (GameServerStandIn.getSocketMessages). */
    final List<Integer> received = new java.util.concurrent.CopyOnWriteArrayList<>();

    SocketFront() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
        setDaemon(true);
        // no lost-connection pings (every 60 s): a ping written as a handler sends can leave the handler's frame unsent (Java-WebSocket's doWrite drops the write interest)
        setConnectionLostTimeout(0);
    }

    void on(int msgId, Handler handler) {
        handlers.put(msgId, handler);
    }

    void onPresenceChange(Runnable listener) {
        presenceListener = listener;
    }

    /**
     * Java-WebSocket 1.5.7's selector also writes a connection's queue right after reading from it
     * (the key keeps its earlier write readiness); finding the queue empty, it sets the interest back
     * to read only, so a handler's answer queued in that moment stays unsent until the next write on
     * the connection. Seen: a login answer (11100) that reached the program only when the stand-in
     * closed 20 s later. Every 50 ms, a connection with frames still queued asks for the write again.
     */
    private void rearmWrites() {
        try {
            for (WebSocket conn : getConnections()) {
                if (!((WebSocketImpl) conn).outQueue.isEmpty()) {
                    onWriteDemand(conn);
                }
            }
        } catch (RuntimeException e) {
            Log.info("ws rearm: " + e);
        }
    }

    int startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("the websocket side did not start");
        }
        return getPort();
    }

    // ---- frames

    static byte[] frame(int msgId, byte[] body) {
        int headLen = 22;
        ByteBuffer out = ByteBuffer.allocate(8 + headLen + body.length);
        out.putInt(8 + headLen + body.length);
        out.putShort((short) headLen);
        out.put(new byte[2]);
        out.putInt(msgId);
        out.putInt(8);
        out.putShort((short) 1);
        out.putShort((short) body.length);
        out.putShort((short) 0);
        out.putLong(System.currentTimeMillis());
        out.put(body);
        return out.array();
    }

    /** The message id and body of one frame; null when the bytes are not a frame. */
    static Object[] unframe(ByteBuffer in) {
        if (in.remaining() < 22) {
            return null;
        }
        int start = in.position();
        int total = in.getInt();
        int headLen = in.getShort() & 0xffff;
        in.getShort();
        int msgId = in.getInt();
        in.getInt();
        in.getShort();
        int bodyLen = in.getShort() & 0xffff;
        int bodyStart = start + 8 + headLen;
        int available = start + Math.min(total, in.limit() - start) - bodyStart;
        int length = Math.max(0, Math.min(bodyLen, available));
        byte[] body = new byte[length];
        if (length > 0) {
            in.position(bodyStart);
            in.get(body);
        }
        return new Object[]{msgId, body};
    }

    void send(Session session, int msgId, Object dto) {
        if (session == null || !session.conn.isOpen()) {
            return;
        }
        byte[] body = dto == null ? new byte[0] : Wire.encode(dto, Wire.Format.PROTOSTUFF);
        if (msgId != 99) {
            Log.info("ws " + (session.battle ? "battle " : "") + "-> " + msgId + (dto == null ? "" : " " + dto.getClass().getSimpleName()));
        }
        session.conn.send(frame(msgId, body));
    }

    /** Sends a body as it came (the heartbeat echo). */
    void sendRaw(Session session, int msgId, byte[] body) {
        if (session != null && session.conn.isOpen()) {
            session.conn.send(frame(msgId, body == null ? new byte[0] : body));
        }
    }

    // ---- presence

    Session session(String uid) {
        return uid == null ? null : platform.get(uid);
    }

    /** Binds a logged-in platform connection to its user; an older connection of the user is returned. */
    Session bind(Session session, String uid) {
        session.uid = uid;
        if (session.battle) {
            return null;
        }
        Session old = platform.put(uid, session);
        Runnable listener = presenceListener;
        if (listener != null) {
            listener.run();
        }
        return old == session ? null : old;
    }

    void unbind(Session session) {
        if (!session.battle && session.uid != null && platform.remove(session.uid, session)) {
            Runnable listener = presenceListener;
            if (listener != null) {
                listener.run();
            }
        }
    }

    List<Session> platformSessions() {
        return new ArrayList<>(platform.values());
    }

    @Override
    public boolean online(String uid) {
        Session s = session(uid);
        return s != null && s.conn.isOpen();
    }

    @Override
    public void push(String uid, int msgId, Object dto) {
        send(session(uid), msgId, dto);
    }

    // ---- WebSocketServer

    @Override
    public void onStart() {
        rearm.scheduleWithFixedDelay(this::rearmWrites, 50, 50, TimeUnit.MILLISECONDS);
        started.countDown();
    }

    @Override
    public void stop(int timeout, String closeMessage) throws InterruptedException {
        rearm.shutdownNow();
        super.stop(timeout, closeMessage);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor() == null ? "/" : handshake.getResourceDescriptor();
        Session session = new Session(conn, path.startsWith("/battle"));
        conn.setAttachment(session);
        Log.info("ws open " + path + " id=" + handshake.getFieldValue("id"));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Session session = conn.getAttachment();
        if (session != null) {
            unbind(session);
        }
        Log.info("ws closed " + code);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // the program sends binary frames only; text is ignored as a real server would
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {
        Session session = conn.getAttachment();
        Object[] frame = unframe(message);
        if (session == null || frame == null) {
            return;
        }
        int msgId = (Integer) frame[0];
        if (!session.battle) {
            received.add(msgId);
        }
        Handler handler = handlers.get(msgId);
        if (msgId != 99) {
            Log.info("ws " + (session.battle ? "battle " : "") + "<- " + msgId + (handler == null ? " (not answered)" : ""));
        }
        if (handler == null) {
            return;
        }
        try {
            handler.handle(session, (byte[]) frame[1]);
        } catch (Exception e) {
            Log.info("ws error on " + msgId + ": " + e);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        Log.info("ws error: " + ex);
        if (conn == null) {
            started.countDown();
        }
    }
}
