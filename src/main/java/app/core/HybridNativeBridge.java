/*
 * Web-view script to native bridge: async network fetch and synchronous JSON API calls.
 */
package app.core;

import org.json.JSONObject;

/**
 * 快游戏webview js与native通信协议接口
 */
public interface HybridNativeBridge {

    void getHybridWebViewNetworkData(String url, HybridDataCallback<String> callback);

    String callNativeApi(JSONObject jsonObject);
}
