/*
 * Loads client configuration and per-type settlement text lists, each first from a named
 * preference store and then from the server, and keeps server results in that store for the next
 * start. Server config arrives as a JSON string, either from an HTTP fetch through
 * ApolloConfigObserver or pushed through the callback module registered in init. Both paths reach
 * onSvrConfigReceived, which saves the string and hands it to parseSvrConfig to update the X5, ad,
 * web whitelist and global flags. init must run before the loaders, because preference is only set
 * there.
 */
package com.nearme.play.common.model.business.impl;

import app.core.TaskApiUrls;
import app.core.GameApiUrls;
import app.core.GameConfigUrls;
import app.core.ApolloConfigCallback;
import app.core.AppConfigApi;
import app.core.NetClient;
import app.core.SchedulerProvider;
import app.core.RxSchedulers;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.heytap.game.instant.platform.proto.common.ClientApolloCfg;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.gamelist.rsp.GameSettlement;
import com.heytap.instant.game.web.proto.gamelist.rsp.SettlementRsp;
import com.nearme.play.app.App;
import com.nearme.play.common.util.AppFlags;
import com.nearme.play.common.util.CommonConfigUtil;
import com.nearme.play.common.util.JsonHelper;
import com.nearme.play.common.util.MobAdUtil;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.WebViewUtil;
import com.nearme.play.common.util.X5Util;
import com.nearme.play.common.util.preference.IPreference;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.HttpRequestConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigurationBusiness implements AppConfigApi {
    /**
     * Null until init; each local loader checks it and emits 1 instead of reading.
     */
    private IPreference preference;
    /**
     * Holds settlementMap under "SETTLEMENT" as the same instance; settlementMap is final and
     * refilled in place, so this entry stays current.
     */
    private final Map<String, Object> cacheMap = new HashMap<>();
    private final Map<Integer, List<String>> settlementMap = new HashMap<>();
    private ApolloConfigCallback apolloConfigSubscription;

    /**
     * Copies values computed by CommonConfigUtil and X5Util into PrefHelper and AppFlags;
     * parseSvrConfig calls it last, after its parsers have run.
     */
    private void applyGlobalConfig() {
        PrefHelper.setBuglyEnabled(CommonConfigUtil.isInBuglyWhiteList());
        AppFlags.isFirstLaunch = CommonConfigUtil.isUseSingleProcessWebView();
        QGLog.error("APP_CONFIG",
            "set  useSingleWebViewProcess = " + CommonConfigUtil.isUseSingleProcessWebView());
        AppFlags.isNetworkReady = X5Util.canUseX5();
    }

    /**
     * Shared entry for configs from HTTP and from the registered push callback; a null config, or
     * one without JSON, is dropped without touching the stored config.
     */
    final void onApolloConfigReceived(ClientApolloCfg cfg) {
        if (cfg == null) {
            return;
        }
        String cfgJson = cfg.getCfgJson();
        if (cfgJson != null) {
            onSvrConfigReceived(cfgJson);
        } else {
            QGLog.debug("APP_CONFIG", "客户端配置为空");
        }
    }

    @SuppressLint("CheckResult")
    private void onSvrConfigReceived(final String svrConfig) {
        QGLog.debug("APP_CONFIG", "onRecvSvrConfig :" + svrConfig);
        // The preference write runs on the io scheduler and its subscription is discarded, while
        // the parse below runs at once on the caller's thread, so parsing does not wait for the
        // save.
        Observable.create(emitter -> {
            preference.put("sp_key_svr_config", svrConfig);
            emitter.onNext(svrConfig);
        }).subscribeOn(RxSchedulers.io()).subscribe(s -> {
        }, Throwable::printStackTrace);
        parseSvrConfig(svrConfig);
    }

    @SuppressLint("CheckResult")
    final void cacheSettlements(SettlementRsp response) {
        settlementMap.clear();
        List<GameSettlement> settlements = response.getSettlements();
        for (GameSettlement settlement : settlements) {
            List<String> suggestList = settlementMap.get(settlement.getType());
            if (suggestList == null) {
                suggestList = new ArrayList<>();
                settlementMap.put(settlement.getType(), suggestList);
            }
            suggestList.add(settlement.getSettlement());
        }
        // Serialized before the async write, so the saved string is a snapshot of the map as just
        // built.
        String json = JsonHelper.toJson(settlementMap);
        Observable.create(emitter -> {
            preference.put("sp_key_settlement", json);
            emitter.onNext(json);
        }).subscribeOn(RxSchedulers.io()).subscribe(s -> {
        }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    private void parseSvrConfig(String svrConfig) {
        QGLog.debug("APP_CONFIG", "parseSvrConfig=" + svrConfig);
        // A null or empty string returns before any setting changes.
        if (TextUtils.isEmpty(svrConfig)) {
            QGLog.debug("APP_CONFIG", "parseSvrConfig str is empty");
            return;
        }
        try {
            // A malformed string makes this constructor throw, so no update below runs and the
            // catch only logs.
            JSONObject jsonObject = new JSONObject(svrConfig);
            if (jsonObject.has("x5_bl")) {
                JSONArray jsonArray = JsonHelper.getJsonArray(jsonObject, "x5_bl");
                X5Util.parseX5BlackList(jsonArray);
            }
            if (jsonObject.has("adPosId")) {
                JSONArray jsonArray = JsonHelper.getJsonArray(jsonObject, "adPosId");
                MobAdUtil.parseConfig(jsonArray);
            }
            if (jsonObject.has("web_whitelist")
                || jsonObject.has("web_scheme_whitelist")) {
                WebViewUtil.updateWhiteLists(jsonObject);
            }
            // Runs whether or not the whitelist keys are present, unlike the keyed parsers above.
            CommonConfigUtil.parseWebWhiteListConfig(jsonObject);
            applyGlobalConfig();
        } catch (JSONException e) {
            QGLog.error("APP_CONFIG", "parseSvrConfig error=" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public Observable<Integer> loadSettlement() {
        // concat subscribes to the server fetch only after the local read completes, so cached
        // settlements fill settlementMap first and the server result then replaces them; a server
        // error reaches the subscriber after any local emission.
        Observable<Integer> settlementFromLocal = loadSettlementFromLocal();
        Observable<Integer> apolloConfig = fetchSettlementFromServer();
        return Observable.concat(settlementFromLocal, apolloConfig).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread());
    }

    @Override
    public Observable<Integer> loadConfig() {
        Observable<Integer> loadConfigFromLocal = loadConfigFromLocal();
        // Same local-then-server order as loadSettlement; the local step emits 0 after parsing the
        // saved config, or 1 when it cannot read.
        Observable<Integer> loadConfigFromServer = fetchApolloConfig();
        return Observable.concat(loadConfigFromLocal, loadConfigFromServer).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread());
    }

    @Override
    public void init(Context context) {
        // Must precede the loaders; the store is opened with the application context from App, not
        // the argument.
        this.preference = PreferenceHelper.getNamed(App.getApp(), "sp_app_configuration");
        this.cacheMap.put("SETTLEMENT", settlementMap);
        apolloConfigSubscription = ServiceLocatorHolder.get(StringCallbackHandler.class)
                                       .getModule(ApolloConfigCallback.class);
        // Pushed configs take the same path as HTTP responses, through onApolloConfigReceived.
        apolloConfigSubscription.onApolloConfig(this::onApolloConfigReceived);
    }

    public Observable<Integer> loadSettlementFromLocal() {
        // On success this completes without emitting; it emits 1 only when the store is missing or
        // reading or decoding fails.
        return Observable.<Integer>create(emitter -> {
            if (preference == null) {
                emitter.onNext(1);
                emitter.onComplete();
                return;
            }
            try {
                String json = preference.getString("sp_key_settlement");
                Map<Integer, List<String>> map = JsonHelper.fromJsonWithType(json, new TypeToken<Map<Integer, List<String>>>() {
                }.getType());
                // A null map leaves previously cached settlements in place.
                if (map != null) {
                    this.settlementMap.clear();
                    for (Map.Entry<Integer, List<String>> entry : map.entrySet()) {
                        this.settlementMap.put(entry.getKey(), entry.getValue());
                    }
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread());
    }

    public Observable<Integer> loadConfigFromLocal() {
        return Observable.<Integer>create(emitter -> {
            if (preference == null) {
                emitter.onNext(1);
                emitter.onComplete();
                return;
            }
            try {
                // The stored config is parsed here on the io thread; an empty stored value returns
                // early inside parseSvrConfig, yet 0 is still emitted.
                AppConfigurationBusiness.this.parseSvrConfig(preference.getString("sp_key_svr_config"));
                emitter.onNext(0);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread());
    }

    public Observable<Integer> fetchApolloConfig() {
        return Observable.create(emitter -> {
            try {
                // The result is delivered asynchronously to ApolloConfigObserver, which ends this
                // emitter; only exceptions thrown while issuing the request are caught here.
                NetClient.httpGet(GameConfigUrls.getConfigUrl(), null, Response.class, new ApolloConfigObserver(this, emitter));
            } catch (Throwable e) {
                QGLog.debug(
                    "APP_CONFIG", "recv ClientApolloCfg from http , except:" + Arrays.toString(e.getStackTrace()));
                emitter.onError(e);
            }
        });
    }

    public Observable<Integer> fetchSettlementFromServer() {
        return Observable.create(emitter -> {
            try {
                // SettlementResponseObserver caches the reply and ends the emitter; a throw while
                // issuing the request goes to onError.
                NetClient.httpPostWithConfig(GameApiUrls.getGameSettlementUrl(), null, SettlementRsp.class, new SettlementResponseObserver(this, emitter), HttpRequestConfig.ContentTypePRPTOSTUFFOLD);
            } catch (Throwable e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public void release() {
    }
}
