/*
 * Exposes the app's platform services: accounts, statistics, module and route management,
 * configuration, downloads, crash capture and shared preferences. PlatformService implements it
 * and builds most of these on demand.
 */
package com.nearme.platform;

import app.core.IConfigService;
import app.core.IDownloadManager;
import app.core.KeepAnnotation;
import app.core.WhoopsManager;

import android.content.SharedPreferences;

import com.nearme.platform.account.IAccountManager;
import com.nearme.platform.module.ModuleManager;
import com.nearme.platform.route.IRouteManager;
import com.nearme.stat.ICdoStat;

@KeepAnnotation
public interface IPlatformService {
    boolean hasNetMonitor();

    /**
     * In PlatformService, exit destroys the statistics and crash-capture components if they were
     * created.
     */
    void exit();

    /* 获取帐号管理 */
    IAccountManager getAccountManager();

    /* 获取统计服务 */
    ICdoStat getStatisticsService();

    /* 获取模块管理 */
    ModuleManager getModuleManager();

    /* 获取路由管理 */
    IRouteManager getRouteManager();

    /* 获取配置服务 */
    IConfigService getConfigService();

    /* 获取下载管理器 */
    IDownloadManager getDownloadManager();

    /* 获取异常捕获 */
    WhoopsManager getWhoopsModuleManager();

    SharedPreferences getSharedPreference();
}
