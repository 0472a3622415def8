/*
 * Lists the encodings a request or response body can use.
 */
package com.nearme.play.net.core.params;

public enum ContentType {
    /**
     * JSON格式内容协议
     */
    JSON,
    /**
     * ProtoBuf格式内容协议
     */
    PRPTOSTUFF_OLD,
    /**
     * ProtoBuf格式内容协议,新版的proto格式
     */
    PRPTOSTUFF,
    /**
     * 二进制流
     */
    BYTE_STREAM,
    /**
     * 字符串
     */
    STRING;
}
