package app.core;

import com.nearme.play.net.websocket.core.message.MessageHeader;
import com.nearme.play.net.websocket.core.message.Packet;

import java.nio.ByteBuffer;

/**
 * Reads one received frame, laid out as MessageEncoder writes it: a 4-byte total length, a 2-byte
 * header length, 2 checksum bytes, the header, then the body (the rest of the frame).
 */
public class MessageDecoder {

    public static Packet decode(byte[] bytes) throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        int dataLength = buffer.getInt();
        int headLength = UnsignedUtil.toUnsignedInt(buffer.getShort());
        buffer.getShort();
        if (dataLength > bytes.length || 8 + headLength > dataLength) {
            throw new Exception("msg error: frame of " + bytes.length + " bytes, length " + dataLength + ", head " + headLength);
        }
        ByteBuffer headBuffer = ByteBuffer.wrap(bytes, 8, headLength).slice();
        MessageHeader header = MessageHeader.parse(headBuffer);
        int bodyLength = dataLength - 8 - headLength;
        byte[] body = new byte[bodyLength];
        System.arraycopy(bytes, 8 + headLength, body, 0, bodyLength);

        Packet packet = new Packet();
        packet.setHeader(header);
        packet.setBody(body);
        return packet;
    }
}
