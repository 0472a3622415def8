/*
 * Runs plain GET and POST requests for UCINetWorkDispatcher by starting an HttpRequestTask with
 * the method name, callback, URL and headers. An empty host makes either call return without
 * starting a task or invoking the callback.
 */
package com.heytap.usercenter.accountsdk.http;

import app.core.XorCipher;
import app.core.HttpRequestTask;
import app.core.DiagnosticLog;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.UCINetWorkDispatcher;
import com.heytap.usercenter.accountsdk.helper.Base64Helper;

import java.util.Map;

/**
 * 原生的网络请求
 *
 */
@Deprecated
public class UCNativeNetworkDispatcherImpl implements UCINetWorkDispatcher {
    public UCNativeNetworkDispatcherImpl() {
    }

    @Override
    public void get(Context context, String host, UCRequestCallBack callBack, Map<String, String> header) {
        if (!TextUtils.isEmpty(host)) {
            (new HttpRequestTask(context, "GET", callBack, host, header)).execute(new String[0]);
        }
    }

    @Override
    public void post(Context context, String host, String encodeParam, UCRequestCallBack callBack, Map<String, String> header) {
        if (!TextUtils.isEmpty(host)) {
            // The log gets the URL and parameters Base64-encoded and then passed through
            // XorCipher.encode, not the raw values. POST gives encodeParam as the task's only
            // argument, while GET gives none.
            DiagnosticLog.log("http request,url: " + XorCipher.encode(Base64Helper.base64Encode(host + "\n param: " + encodeParam), 8));
            (new HttpRequestTask(context, "POST", callBack, host, header)).execute(new String[]{encodeParam});
        }
    }

}
