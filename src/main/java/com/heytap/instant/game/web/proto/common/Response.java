/*
 * Wraps any payload of type T with a result code, a message and a creation timestamp, for
 * protostuff serialization. The static factories fill the code and message from a ResponseCode
 * constant or from raw strings. success and fail are shortcuts over create.
 */
package com.heytap.instant.game.web.proto.common;

import io.protostuff.Tag;

public class Response<T> {

    @Tag(1)
    private String code;

    @Tag(2)
    private String msg;

    @Tag(3)
    private T data;

    /**
     * Set to the current epoch milliseconds whenever an instance is built, through either
     * constructor. Each response is therefore stamped at creation, not when it is sent.
     */
    @Tag(4)
    private long nowTime = System.currentTimeMillis();

    public Response(){
    }

    public static <T> Response<T> create(T data, String code, String msg){
        Response<T> response=new Response<>();
        response.setData(data);
        response.setCode(code);
        response.setMsg(msg);
        return response;
    }

    public static <T> Response<T> create(T data, ResponseCode responseCode){
        Response<T> response=new Response<>();
        response.setData(data);
        response.setCode(responseCode.getCode());
        response.setMsg(responseCode.getDesc());
        return response;
    }

    public static <T> Response<T> success(T data){
        Response<T> response=new Response<>();
        response.setData(data);
        response.setCode(ResponseCode.SUCCESS.getCode());
        response.setMsg(ResponseCode.SUCCESS.getDesc());
        return response;
    }

    public static <T> Response<T> success(){
        return success(null);
    }

    public static <T> Response<T> fail(ResponseCode responseCode){
        return create(null, responseCode);
    }

    public static <T> Response<T> fail(T data, ResponseCode responseCode){
        return create(data, responseCode);
    }

    /**
     * With no arguments, fail builds a response with null data and SYS_ERROR, code "5000".
     */
    public static <T> Response<T> fail(){
        return fail(ResponseCode.SYS_ERROR);
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getNowTime() {
        return nowTime;
    }

    /**
     * Compares the stored code with SUCCESS's "2000". A response built with the no-argument
     * constructor and never given a code throws NullPointerException here.
     */
    public boolean isSuccess(){
        return getCode().equals(ResponseCode.SUCCESS.getCode());
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public Response(String code, String msg){
        this.code=code;
        this.msg=msg;
    }

}
