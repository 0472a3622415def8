package com.heytap.instant.game.web.proto.login;

/**
 * Result codes of a login, matched by exact text; they follow the codes of
 * proto.common.ResponseCode where both have the case.
 */
public enum ResponseKey {

    SUCCESS("2000", "请求成功"),

    FAIL_TOKEN_INVALID("2001", "用户登录态失效"),

    FAIL_USER_ILLEGAL("2003", "用户状态异常");

    private final String code;
    private final String msg;

    ResponseKey(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String code() {
        return code;
    }

    public String msg() {
        return msg;
    }
}
