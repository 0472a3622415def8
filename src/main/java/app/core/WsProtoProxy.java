/*
 * Frames outgoing WebSocket messages and dispatches incoming ones for a protostuff-based protocol.
 * sendMessage serializes the body and wraps it in a header holding the message id, version,
 * timestamp and a signature derived from the connectId that setUrl sets. The encoded bytes then go
 * to the handler from setHandler. sendBytes goes the other way: it decodes a packet and passes its
 * body to the listener registered for its id. Both directions log unless the id is in the list
 * from setSubscribedIds, and names from setCodeMap only label those logs.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import com.nearme.play.log.QGLog;
import com.nearme.play.net.websocket.core.MessageCodec;
import com.nearme.play.net.websocket.core.PayloadHandler;
import com.nearme.play.net.websocket.core.ProtocolClient;
import com.nearme.play.net.websocket.core.RawMessageListener;
import com.nearme.play.net.websocket.core.WebSocketClient;
import com.nearme.play.net.websocket.core.message.MessageHeader;
import com.nearme.play.net.websocket.core.message.MsgType;
import com.nearme.play.net.websocket.core.message.Packet;
import com.nearme.play.net.websocket.encrypt.WSEncryptUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class WsProtoProxy implements ProtocolClient {

    private PayloadHandler socket;
    private MessageCodec socketListener;
    private String connectId;
    /**
     * Holds at most one listener per message id, so registering again replaces the earlier one.
     */
    private HashMap<Integer, RawMessageListener> callbacks = new HashMap<Integer, RawMessageListener>();
    /**
     * Ids in this list are not logged in either direction, and null logs every id.
     */
    private ArrayList<Integer> quietMsgIds;
    private HashMap<Integer, String> msgNames;

    /**
     * Synchronized, so building the header and handing off the bytes are not interleaved between
     * threads on this instance.
     */
    private synchronized void encodeAndSend(int code, Object body) {
        try {
            byte[] bodyBytes = null;
            // A null body or an empty string is sent with no payload: body length 0 and an empty
            // byte array.
            if (body != null && !(body instanceof String && TextUtils.isEmpty((String) body))) {
                bodyBytes = ProtostuffUtil.serialize(body);
            }

            Packet packet = new Packet();
            MessageHeader header = new MessageHeader();

            header.setMsgId(code);
            header.setMsgType(MsgType.PROTOBUFF);
            header.setVersion(8);
            header.setEncryptType((short) 0);
            header.setMsgBodyLen(bodyBytes != null ? bodyBytes.length : 0);
            long timestamp = System.currentTimeMillis();
            header.setTimeStamp(timestamp);
            // The signature encrypts the millisecond timestamp, as text, with connectId. connectId
            // is null until setUrl is called.
            header.setMsgSign(WSEncryptUtil.encryptWithKey(connectId, timestamp + ""));

            packet.setHeader(header);

            packet.setBody(bodyBytes == null ? new byte[0] : bodyBytes);


            ByteBuffer bytesBuffer = MessageEncoder.encode(packet);
            // Without a handler, the packet is built but dropped silently.
            if (socket != null) {
                String name = "";
                if (msgNames != null) {
                    // An id missing from the map logs its name as null.
                    name = msgNames.get(code);
                }
                boolean isLog = quietMsgIds == null || !quietMsgIds.contains(header.getMsgId());
                if (isLog) {
                    QGLog.debugFormat("WSProtoProxy", "[WSProtoProxy.sendMsg ]  id=%d  name=%s", code, name);
                    QGLog.debugFormat("WSProtoProxy", "[WSProtoProxy.sendMsg ]  header=%s", header);
                    QGLog.debugFormat("WSProtoProxy", "[WSProtoProxy.sendMsg ]  connectId=%s", connectId);
                    if (!TextUtils.isEmpty(connectId)) {
                        QGLog.debugFormat("WSProtoProxy", "[WSProtoProxy.sendMsg ]  sign=%s", header.getMsgSign());
                    }
                    QGLog.debugFormat("WSProtoProxy", "[WSProtoProxy.sendMsg ]  body=%s", body == null ? "null" : body.toString());
                    QGLog.debug("WSProtoProxy", "-----------------------------------------------------------------------------------------------------------");
                }
                socket.handle(bytesBuffer.array());
            }
        } catch (Exception e) {
            // Any failure while serializing, encoding or sending is logged and swallowed, so the
            // caller is not told.
            QGLog.error("WSProtoProxy", "[WSProtoProxy.send]" + e.toString());
            e.printStackTrace();
        }
    }


    @Override
    public synchronized void sendMessage(int code, Object object) {
        encodeAndSend(code, object);
    }

    @Override
    public void setUrl(String address) {
        // Only the encrypted form of the address is kept, for signing later messages.
        connectId = WSEncryptUtil.encrypt(address);
    }

    @Override
    public void setHandler(PayloadHandler handler) {
        this.socket = handler;
    }

    @Override
    public void setCodeMap(HashMap<Integer, String> map) {
        this.msgNames = map;
    }

    @Override
    public void setSubscribedIds(ArrayList<Integer> list) {
        this.quietMsgIds = list;
    }

    @Override
    public void unregisterListener(int msgId) {
        if (callbacks.containsKey(msgId)) {
            callbacks.remove(msgId);
        }
    }

    @Override
    public void setCodec(MessageCodec listener) {
        this.socketListener = listener;
    }

    @Override
    public void registerListener(int code, RawMessageListener callback) {
        callbacks.put(code, callback);
    }

    @Override
    public boolean isRegistered(int msgId) {
        return callbacks.containsKey(msgId);

    }

    @Override
    public boolean isClosed() {
        // Assumes the handler from setHandler is a WebSocketClient; any other handler makes this
        // cast throw ClassCastException, and a null handler throws NullPointerException.
        return ((WebSocketClient) socket).isClosed();
    }

    @Override
    public void sendBytes(byte[] bytes) {
        String name = "";
        String logBodyStr = "";
        Packet packet = null;
        MessageHeader header = null;
        RawMessageListener callback = null;
        try {
            packet = MessageDecoder.decode(bytes);
            header = packet.getHeader();
            callback = callbacks.get(header.getMsgId());
            if (msgNames != null) {
                name = msgNames.get(header.getMsgId());
            }
            // The codec's decode result is used only for the log text. A decode failure is logged,
            // and the listener still receives the raw body.
            if (socketListener != null) {
                if (packet.getBody() != null) {
                    try {
                        Object msgBody = socketListener.decode(header.getMsgId(), packet.getBody());
                        logBodyStr = msgBody != null ? msgBody.toString() : "null";
                    } catch (Exception e) {
                        e.printStackTrace();
                        QGLog.error("WSProtoProxy",e.getMessage());
                    }
                }
            }
            boolean isLog = quietMsgIds == null || !quietMsgIds.contains(header.getMsgId());
            if (isLog) {
                QGLog.debugFormat("WSProtoProxy", "[WSProtoProxy.onRecv  ]  id=%d, name=%s", header.getMsgId(), name);
                QGLog.debugFormat("WSProtoProxy", "[WSProtoProxy.onRecv  ]  body=%s", logBodyStr);
                QGLog.debug("WSProtoProxy", "-----------------------------------------------------------------------------------------------------------");
            }
            // Messages with no registered listener are dropped after logging. A listener gets the
            // raw body bytes, or null when the packet has none.
            if (callback != null) {
                if (packet.getBody() != null) {
                    callback.onRawMessage(header.getMsgId(), packet.getBody());
                } else {
                    callback.onRawMessage(header.getMsgId(), null);
                }
            }

        } catch (Exception e) {
            // The id logs as -1 when decoding failed before a packet header existed.
            QGLog.debugFormat("WSProtoProxy", "[WSProtoProxy.onRecv  ]  id=%d, name=%s ,errMessage=%s", (packet != null && packet.getHeader() != null) ? header.getMsgId() : -1, name, Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }
}
