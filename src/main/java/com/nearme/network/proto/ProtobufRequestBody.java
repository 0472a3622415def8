/*
 * Request body that serializes its data once, in the constructor, through SerializationProvider.
 * It returns the same byte array on every getContent call, under the same content type
 * ProtoBaseRequest accepts.
 */
package com.nearme.network.proto;

import com.nearme.network.SerializationProvider;
import com.nearme.network.internal.HttpRequestBody;

/**
 * Title: 序列化请求body
 */
public class ProtobufRequestBody implements HttpRequestBody {
    private byte[] serializedData;

    public <T> ProtobufRequestBody(T data){
        serializedData = SerializationProvider.getConfiguration().serialize(data);
    }

    @Override
    public byte[] getContent() {
        return serializedData;
    }

    @Override
    public String getType() {
        return "application/x2-protostuff; charset=UTF-8";
    }
}
