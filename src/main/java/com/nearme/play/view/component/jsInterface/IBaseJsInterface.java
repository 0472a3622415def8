/*
 * Declares the base set of native calls a web page can make. These cover a generic callNativeApi
 * entry point, handleCallNativeApiSub (which takes a function name and parameter map), login,
 * device and app info, launching apps, downloads and toasts. BaseJsInterfaceDelegate provides
 * default implementations.
 */
package com.nearme.play.view.component.jsInterface;

import java.util.Map;

/**
 * @desc: H5页面的java script Interface基类接口定义
 */
public interface IBaseJsInterface {
    String callNativeApi(String json);

    String handleCallNativeApiSub(String application, Map<String, String> paramMap);

    void setWebViewOrientation(String json);

    void loadingComplete();

    void doStartLogin(boolean login);

    String isLogin();

    void reLoginAccount();

    int getStatusBarHeight();

    int getAppVersion();

    String getGamePkgName();

    String getDeviceInfo();

    String getLoginInfo();

    void setLoadingProgress(int progress);

    String getOpenId();

    String getNetworkType();

    String getImei();

    void openApp(String pkgName);

    void openQuickApp(String json);

    String isInstalled(String json);

    void download(String json);

    void pauseDownload(String json);

    void resumeDownload(String json);

    void queryDownloadState(String json);

    void makeToast(String msg);
}
