package com.heytap.usercenter.accountsdk.http;

/**
 * 网络请求的回调
 *
 */
public interface UCRequestCallBack<T> {
    /**
     * 请求开始
     */
    public void onReqStart();

    /**
     * 正在加载
     *
     */
    public Object onReqLoading(byte[] result);

    /**
     * 加载完成
     *
     */
    public void onReqFinish(T result);
}
