/*
 * Public entry point that checks caller input and forwards ad-SDK calls to one shared
 * MobAdManagerImpl taken from MobAdManagerHolder. getInstance lazily builds a single MobAdManager,
 * whose constructor takes the holder's implementation and creates the QGHelper used for
 * device-identifier lookups. init must pass checkInitParams before anything reaches the
 * implementation. It then wraps pieces of the caller's InitParams in core-side interfaces
 * (PlatformVersionProvider, InitCallback, AgeClassifier, DesktopInteraction), so the core calls
 * back into caller objects. The other methods are mostly thin pass-throughs, and some go through
 * the holder directly, which yields the same instance.
 */
package com.heytap.msp.mobad.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.listener.IInitListener;
import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.mobad.base.AgeClassifier;
import com.ixtavio.mobad.base.InitCallback;
import com.ixtavio.mobad.core.DesktopInteraction;
import com.ixtavio.mobad.core.DeviceInfoHelper;
import app.core.InitHook;
import com.ixtavio.mobad.core.MobAdManagerImpl;
import com.ixtavio.mobad.core.PlatformVersionProvider;

public final class MobAdManager {
    private static final String TAG = "MobAdManager";
    /**
     * Published through double-checked locking in getInstance; volatile ensures a thread that
     * skips the lock sees a fully constructed manager rather than a half-initialized one.
     */
    private static volatile MobAdManager sMobAdManager;
    private MobAdManagerImpl mobAdManagerImpl;
    private QGHelper mQGHelper;

    private MobAdManager() {
        // Same instance the holder gives every caller, so calls made here and through
        // MobAdManagerHolder.getManager() reach one shared implementation.
        mobAdManagerImpl = MobAdManagerHolder.getManager();
        mQGHelper = new QGHelper();
    }

    public static MobAdManager getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating a manager.
        if (null == sMobAdManager) {
            synchronized (MobAdManager.class) {
                if (null == sMobAdManager) {
                    sMobAdManager = new MobAdManager();
                }
            }
        }

        return sMobAdManager;
    }

    public void exit(Context context) throws NullPointerException {
        // Rejects null up front with an explicit NullPointerException and message instead of
        // passing it on to the implementation.
        if (null == context) {
            throw new NullPointerException("context is null.");
        }

        mobAdManagerImpl.exit(context);
    }

    public QGHelper getQGHelper() {
        return mQGHelper;
    }

    public int getSdkVerCode() {
        return mobAdManagerImpl.getSdkVerCode();
    }

    public String getSdkVerName() {
        return mobAdManagerImpl.getSdkVerName();
    }

    /**
     * 初始化接口
     *
     * @param activity    Activity
     * @param appId       appId
     * @param params      初始化参数
     * @param initListener 初始化结果回调
     */
    public void init(Activity activity, String appId, final InitParams params, final IInitListener initListener) throws NullPointerException {
        // Every failed check reports the same generic message to the listener, if one was given,
        // and returns; nothing reaches the implementation, so no later success or failure callback
        // comes from this call.
        if (null == activity || TextUtils.isEmpty(appId) || !checkInitParams(params)) {
            if (initListener != null) {
                initListener.onFailed("params check fail");
            }
            return;
        }

        // Stays null unless the caller supplied a classifyByAgeProvider; the anonymous adapter
        // asks that provider again on each call instead of caching a value.
        AgeClassifier ageClassifier = null;
        if ((params != null) && (params.classifyByAgeProvider != null)) {
            ageClassifier = new AgeClassifier() {
                @Override
                public String getClassifyByAge() {
                    return params.classifyByAgeProvider.getClassifyByAge();
                }
            };
        }

        // Reaching here means checkInitParams passed, so params, packageName, versionName and
        // instantInteractor are all non-null. The implementation receives wrappers rather than
        // caller types: the platform-version provider defers each lookup to instantInteractor at
        // call time, and the desktop interaction is wrapped in DesktopInteractionAdapter only when
        // supplied, with null passed otherwise. The SDK version passed is this class's own
        // getSdkVerCode().
        mobAdManagerImpl.init(activity, appId, params.packageName, params.versionName, params.versionCode,
                getSdkVerCode(), params.userLoginTimestamp, params.extra, params.region,
                new PlatformVersionProvider() {

                    @Override
                    public String getPlatformVersionName(Context context) {
                        return params.instantInteractor.getPlatformVersionName(context);
                    }

                    @Override
                    public String getXgamePlatformVersionName(Context context) {
                        return params.instantInteractor.getXgamePlatformVersionName(context);
                    }
                },
                (params != null) ? params.debug : false,
                (params != null) && params.appOUIDStatus, new InitCallback() {
                    // Both callbacks check initListener for null because it is optional, then
                    // relay the implementation's result unchanged.
                    @Override
                    public void onSuccess() {
                        if (initListener != null) {
                            initListener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (initListener != null) {
                            initListener.onFailed(msg);
                        }
                    }
                },
                (params != null) && params.touristMode, params.token,
                params.vipStatus.getValue(), new InitHook() {
                    // 无需实现方法
                },
                ageClassifier, (params != null) ? params.advanceMode : 0,
                params.addDesktopInteraction == null ? null
                        : new DesktopInteractionAdapter(params.addDesktopInteraction), params.enterSource, params.adTraceData);
    }

    /**
     * 设置内容过滤关键词
     *
     * @param keyWords 关键词
     */
    public boolean setKeyWords(String keyWords) {
        return mobAdManagerImpl.setKeyWords(keyWords);
    }

    /**
     * 设置广告标识位，当前为空实现
     *
     * @param flag 二进制标识位
     */
    public void setAdFlag(int flag) {
    }

    /**
     * 设置广告埋点数据
     *
     * @param tag 埋点
     */
    public void setAdTraceData(String tag) {
        mobAdManagerImpl.setAdTraceData(tag);
    }

    /**
     * 设备是否支持广告
     *
     * @return true则支持，否则false
     */
    public boolean isSupportedMobile() {
        return mobAdManagerImpl.isSupportedMobile();
    }

    /**
     * 初始化GDT sdk
     */
    public void initGDTDownload(Context context, boolean enable, boolean isWifiDownload) {
        // Goes through the holder directly; that returns the same MobAdManagerImpl held in
        // mobAdManagerImpl, so the behaviour matches the other delegating methods.
        MobAdManagerHolder.getManager().initGDTDownload(context, enable, isWifiDownload);
    }

    /**
     * 初始化穿山甲sdk
     */
    public void initTTDownload(Context context, boolean enable, String appId) {
        MobAdManagerHolder.getManager().initTTDownload(context, enable, appId);
    }

    /**
     * 账户变更时触发
     * 
     * @param ssoid 账号
     */
    public void refreshAccount(String ssoid, InitParams.Builder.VIPStatus vipStatus){
        // The VIP status is converted with getValue() before it reaches the implementation, the
        // same conversion init applies to params.vipStatus.
        MobAdManagerHolder.getManager().refreshAccount(ssoid, vipStatus.getValue());
    }

    /**
     * 检查初始化参数是否合法
     */
    private boolean checkInitParams(InitParams params) {
        // Checks run in order and stop at the first failure: missing params, then an empty
        // packageName or versionName, then a missing instantInteractor. Each failure logs a line
        // and returns false.
        if (params == null) {
            LogTool.w(TAG, "init params null");
            return false;
        }
        if (TextUtils.isEmpty(params.packageName) || TextUtils.isEmpty(params.versionName)) {
            LogTool.w(TAG, "package info null");
            return false;
        }
        if (params.instantInteractor == null) {
            LogTool.d(TAG, "interact null");
            return false;
        }
        return true;
    }

    /**
     * 设备标识等附加功能
     */
    public class QGHelper {
        private QGHelper() {
        }

        public void record(String tag) {
            DeviceInfoHelper.record(tag);
        }

        public String getMac(Context context) {
            return DeviceInfoHelper.getMac(context);
        }

        public String getAnId(Context context) {
            return DeviceInfoHelper.getAnId(context);
        }

        public boolean getOuIdStatus() {
            return DeviceInfoHelper.getOuIdStatus();
        }

        public String getGuId() {
            return DeviceInfoHelper.getGuId();
        }

        public String getOuId() {
            return DeviceInfoHelper.getOuId();
        }

        public String getImei() {
            return DeviceInfoHelper.getImei();
        }

        public String getDuId() {
            return DeviceInfoHelper.getDuId();
        }
    }

    /**
     * Wraps the caller's IAddDesktopInteraction so it can be handed to the core as a
     * DesktopInteraction; init creates one only when the caller supplied an interaction.
     */
    static final class DesktopInteractionAdapter implements DesktopInteraction {

        private IAddDesktopInteraction interaction;

        public DesktopInteractionAdapter(IAddDesktopInteraction interaction) {
            this.interaction = interaction;
        }

    }
}
