/*
 * Pairs a request body encoding with a response body encoding, one constant per supported
 * combination; callers read the pair through the two getters.
 */
package com.nearme.play.net.core.params;

/**
 * 网络请求配置,比如请求内容和响应数据的格式
 */
public enum  HttpRequestConfig {
    /**
     * 发送的数据和数据返回的数据格式都是json格式
     */
    ContentTypeJSON(ContentType.JSON,ContentType.JSON),

    /**
     * 发送的数据和数据返回的数据格式都是ProtoBuf格式
     */
    ContentTypePRPTOSTUFFOLD(ContentType.PRPTOSTUFF_OLD,ContentType.PRPTOSTUFF_OLD),


    /**
     * 发送的数据和数据返回的数据格式都是ProtoBuf格式
     * 新版的proto格式
     */
    ContentTypePRPTOSTUFF(ContentType.PRPTOSTUFF,ContentType.PRPTOSTUFF),

    /**
     * 请求数据的格式是Bytes格式,响应数据的格式是String
     */
    ContentType_BYTESTREAM_RSP_STRING(ContentType.BYTE_STREAM,ContentType.STRING),

    /**
     * 请求数据返回的格式和响应数据返回的格式都是Bytes格式
     */
    ContentType_BYTESTREAM_RSP_BYTESTREAM(ContentType.BYTE_STREAM,ContentType.BYTE_STREAM),
    /**
     * The semicolon closes the constant list so the fields and constructor can follow.
     */
    ;

    /**
     * 请求内容的格式
     */
    private ContentType reqContentType;
    /**
     * 响应数据的格式
     */
    private ContentType rspContentType;

    /**
     * Each constant's initial pair is set here when the enum class initializes.
     */
    HttpRequestConfig(ContentType reqContentType, ContentType rspContentType) {
        this.reqContentType = reqContentType;
        this.rspContentType = rspContentType;
    }

    public ContentType getReqContentType() {
        return reqContentType;
    }

    public ContentType getRspContentType() {
        return rspContentType;
    }


    /**
     * Enum constants exist once per class loader, so a setter changes the pair for every caller
     * that uses this constant, not only the current request.
     */
    public void setReqContentType(ContentType reqContentType) {
        this.reqContentType = reqContentType;
    }

    public void setRspContentType(ContentType rspContentType) {
        this.rspContentType = rspContentType;
    }
}
