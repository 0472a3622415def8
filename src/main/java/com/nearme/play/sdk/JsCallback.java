package com.nearme.play.sdk;

/**
 * Receives dispatch results. Unknown method names arrive with errCode -1.
 */
public interface JsCallback {
    /**
     * 接口调用结果回调
     *
     * @param result  结果数据
     * @param errCode 错误码
     */
    void onResult(String result, int errCode);

    /**
     * 回调方式消息
     *
     * @param msg 消息数据
     */
    void onMessage(String msg);
}
