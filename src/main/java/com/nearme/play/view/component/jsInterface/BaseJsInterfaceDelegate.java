/*
 * Gives a default implementation of every IBaseJsInterface call. doStartLogin asks the UserService
 * found through ServiceLocatorHolder to start the login flow. Every other method does nothing, or
 * returns null or 0. No fields are kept, so subclasses that override these calls get no shared
 * state from this class.
 */
package com.nearme.play.view.component.jsInterface;

import app.core.ServiceLocatorHolder;
import app.core.UserService;

import com.nearme.play.view.component.Reloadable;

import java.util.Map;

/**
 * @desc: H5页面的java script Interface基类定义
 */
public class BaseJsInterfaceDelegate implements IBaseJsInterface {
    /**
     * Public constant, so other classes can log under the same tag.
     */
    public static final String TAG = "JsInterface";

    /**
     * The Reloadable argument is not stored, and nothing in this class reads it.
     */
    public BaseJsInterfaceDelegate(Reloadable reloadable) {
    }

    @Override
    public String callNativeApi(String request) {
        return null;
    }

    @Override
    public String handleCallNativeApiSub(String fun, Map<String, String> paramsMap) {
        return null;
    }

    @Override
    public void setWebViewOrientation(String orientation) {
    }

    @Override
    public void loadingComplete() {
    }

    @Override
    public void doStartLogin(boolean login) {
        // The user service is looked up on each call rather than cached. The login flag is
        // ignored, so true and false both start the login flow.
        UserService service = ServiceLocatorHolder.get(UserService.class);
        service.startLogin();
    }

    @Override
    public String isLogin() {
        return null;
    }

    @Override
    public void reLoginAccount() {
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public int getAppVersion() {
        return 0;
    }

    @Override
    public String getGamePkgName() {
        return null;
    }

    @Override
    public String getDeviceInfo() {
        return null;
    }

    @Override
    public String getLoginInfo() {
        return null;
    }

    @Override
    public void setLoadingProgress(int progress) {
    }

    @Override
    public String getOpenId() {
        return null;
    }

    @Override
    public String getNetworkType() {
        return null;
    }

    @Override
    public String getImei() {
        return null;
    }

    @Override
    public void openApp(String pkgName) {
    }

    @Override
    public void openQuickApp(String packageName) {
    }

    @Override
    public String isInstalled(String pkgName) {
        return null;
    }

    @Override
    public void download(String appInfo) {
    }

    @Override
    public void pauseDownload(String appInfo) {
    }

    @Override
    public void resumeDownload(String appInfo) {
    }

    @Override
    public void queryDownloadState(String appInfo) {
    }

    @Override
    public void makeToast(String msg) {
    }
}
