/*
 * Generic result envelope with a string code, a message and a payload, built through static
 * factories that all funnel into create; protostuff tags 1 to 3 fix each field's wire number.
 */
package com.oppo.cdo.jits.open.domain.base;

import io.protostuff.Tag;

public class Response<T> {
    @Tag(1)
    private String code;
    @Tag(2)
    private String msg;
    @Tag(3)
    private T data;

    public Response() {
    }

    /**
     * Returns a raw Response, so assigning it to a parameterized Response gives
     * unchecked-assignment warnings.
     */
    public static <T> Response create(T t, String code, String msg) {
        Response<T> response = new Response();
        response.setData(t);
        response.setCode(code);
        response.setMsg(msg);
        return response;
    }

    public static <T> Response success(T t) {
        // Codes are strings, so callers must compare them with equals, not ==; success is "200".
        return create(t, "200", "success");
    }

    public static <T> Response success() {
        return success(null);
    }

    public static <T> Response fail(T t, String code, String msg) {
        return create(t, code, msg);
    }

    public static <T> Response fail(String code, String msg) {
        return create(null, code, msg);
    }

    public static <T> Response fail(T t) {
        // Fallback failure uses code "500" and message "system error".
        return fail(t, "500", "system error");
    }

    public static <T> Response fail() {
        return fail(null);
    }

    public String getCode() {
        return this.code;
    }

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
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

    public Response(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
