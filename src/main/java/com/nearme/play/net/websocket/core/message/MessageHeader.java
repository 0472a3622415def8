/*
 * Holds the header fields of a socket message and converts them to and from big-endian bytes.
 * parse reads a 14-byte prefix: int msgId, int version, short type, unsigned short body length and
 * short encryptType. It returns timestamp 0 and a null sign. toBuffer writes those same five
 * fields plus an 8-byte timestamp, 22 bytes in all, followed by the sign's bytes.
 */
package com.nearme.play.net.websocket.core.message;

import app.core.UnsignedUtil;

import java.nio.ByteBuffer;

public class MessageHeader {

    private int msgId;
    /**
     * 协议版本号
     */
    private int version;

    /**
     * 消息类型
     */
    private MsgType msgType;

    private short encryptType;
    private int msgBodyLen;
    private long timeStamp;
    /**
     * 签名
     */
    private String msgSign;

    /**
     * Leaves msgType null; set it before toBuffer, which dereferences it.
     */
    public MessageHeader() {
    }

    public MessageHeader(int msgId, int version, MsgType msgType, int msgBodyLen, short encryptType, long timeStamp, String sign) {
        this.msgId = msgId;
        this.version = version;
        this.msgType = msgType;
        this.encryptType = encryptType;
        this.msgBodyLen = msgBodyLen;
        this.timeStamp = timeStamp;
        this.msgSign = sign;
    }

    public static MessageHeader parse(ByteBuffer buffer) {
        /**
         * unsigned short、unsigned int、unsigned
         * long long类型，在读写字节流时，Java分别使用更大范围的int或long类型转换，以确保Java平台上采用补码形式的有符号数不会出现超界的问题。
         */
        int msgIdInt = buffer.getInt();
        int vers = buffer.getInt();
        // The message type is read as a signed short and mapped through MsgType.toType.
        short mtdd = buffer.getShort();


        // Read unsigned, so bytes FF FF give 65535 rather than -1.
        int ms = UnsignedUtil.toUnsignedInt(buffer.getShort());

        short psdA = buffer.getShort();
        return new MessageHeader(msgIdInt, vers, MsgType.toType(mtdd), ms, psdA, 0, null);
    }

    public static ByteBuffer toBuffer(MessageHeader messageHeader) {
        // Sign length in the platform default charset; a null or empty sign adds nothing. Example:
        // sign abc gives 22 + 3 = 25 bytes.
        int blankStr = messageHeader.getMsgSign() != null?(messageHeader.getMsgSign().getBytes()!=null
                && messageHeader.getMsgSign().getBytes().length >0?messageHeader.getMsgSign().getBytes().length:0):0;

        // 22 = fixed header: msgId, version, msgType, msgBodyLen, encryptType, timeStamp
        blankStr =blankStr+ 22;

        ByteBuffer buffer = ByteBuffer.allocate(blankStr);
        //java默认使用的大端
        buffer.putInt(messageHeader.getMsgId());
        // These first five writes mirror parse's read order; the timestamp and sign have no
        // counterpart in parse.
        buffer.putInt(messageHeader.getVersion());
        buffer.putShort((short) messageHeader.getMsgType().getType());

        // The length is truncated to 16 bits, so 70000 is written as 4464 and reads back as such.
        buffer.putShort((short)messageHeader.getMsgBodyLen());
        buffer.putShort(messageHeader.getEncryptType());
        buffer.putLong(messageHeader.getTimeStamp());
        byte[] blankBytes = messageHeader.getMsgSign() != null?(messageHeader.getMsgSign().getBytes()!=null
                && messageHeader.getMsgSign().getBytes().length >0?messageHeader.getMsgSign().getBytes():null):null;

        if (blankBytes != null) {
            buffer.put(blankBytes);
        }
        // The buffer is returned with its position at the end, not flipped, so readers need flip()
        // or array().
        return buffer;
    }

    public short getEncryptType() {
        return encryptType;
    }

    public int getMsgBodyLen() {
        return msgBodyLen;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgSign() {
        return msgSign;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getVersion() {
        return version;
    }

    public void setEncryptType(short encryptType) {
        this.encryptType = encryptType;
    }

    public void setMsgBodyLen(int msgBodyLen) {
        this.msgBodyLen = msgBodyLen;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgSign(String msgSign) {
        this.msgSign = msgSign;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "MessageHeader{" +
                "msgId=" + msgId +
                ", version=" + version +
                ", msgType=" + msgType +
                ", encryptType=" + encryptType +
                ", msgBodyLen=" + msgBodyLen +
                ", timeStamp=" + timeStamp +
                ", msgSign='" + msgSign + '\'' +
                '}';
    }
}
