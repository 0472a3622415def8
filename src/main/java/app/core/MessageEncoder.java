/*
 * Frames a Packet for the socket as a length prefix, header length, two reserved bytes, the
 * serialized header, then the body. The header's declared body length must match the actual body
 * array and fit in 16 bits, or encoding throws.
 */
package app.core;

import com.nearme.play.net.websocket.core.message.MessageHeader;
import com.nearme.play.net.websocket.core.message.Packet;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MessageEncoder {
    public static ByteBuffer encode(Packet data) throws Exception {

        MessageHeader messageHead = data.getHeader();
        ByteBuffer msgHeadBuffer = MessageHeader.toBuffer(messageHead);
        int headLength = msgHeadBuffer.capacity();

        int bodyLength = messageHead.getMsgBodyLen();

        int bodyLength2 = data.getBody().length;

        if (bodyLength != bodyLength2){
            throw new Exception("msg error ");
        }

        if(bodyLength > 0xffff){
            throw new Exception(String.format("msg body Length to many long len: %d",bodyLength));
        }

        // For example, a 20-byte header and a 100-byte body give 8 + 20 + 100 = 128, written first
        // as a 4-byte int.
        int dataLength = 8/*8-byte frame prefix*/ + headLength+bodyLength;
        ByteBuffer sendBuffer  = ByteBuffer.allocate(dataLength);
        sendBuffer.putInt(dataLength);/*dataLength*/
        sendBuffer.putShort((short) headLength);/*head length*/
        // These two bytes stay zero.
        byte[] headCheckSum = new byte[2];
        sendBuffer.put(headCheckSum);


        ((Buffer) msgHeadBuffer).flip();
        // The flip above rewinds the header buffer so this put copies its written bytes; the
        // returned buffer is left with its position at the end.
        sendBuffer.put(msgHeadBuffer);
    /*==========save head end========*/
        sendBuffer.put(data.getBody());

        /*==========save body ok========*/
        return sendBuffer;
    }
}
