/*
 * Wraps the push client as a process-wide singleton. initPush sets the environment and area, then
 * registers with the app key and secret, and the registration callback stores the id that
 * getRegisterId returns. When no id has been delivered yet, getRegisterId asks the client
 * directly.
 */
package com.nearme.play.view.helper;

import app.core.PushCallback;
import app.core.PushClient;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.log.QGLog;
import com.heytap.nearx.cloudconfig.api.AreaCode;

public class PushHelper {

    private static PushHelper instance; //单例

    private Context context;
    private String registerId;

    private PushHelper(Context context) {
        this.context = context;
    }

    /**
     * Created once from the first context passed; later calls return that instance and ignore
     * their argument.
     */
    public static PushHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PushHelper(context);
        }
        return instance;
    }

    private PushCallback pushCallback = new PushCallback() {

        @Override
        public void onUnRegister(final int code) {
            QGLog.debug("app_push", "onUnRegister, i: " + code);
        }

        @Override
        public void onRegister(final int code, final String newRegisterId) {
            QGLog.debug("app_push", "onRegister, code: " + code);
            QGLog.debug("app_push", "onRegister, registerId: " + newRegisterId);
            registerId = newRegisterId;
        }

        @Override
        public void onError(final int code, final String s) {

        }

        @Override
        public void onPushStatus(final int code, final int i) {

        }

        @Override
        public void onNotificationStatus(final int code, final int i) {

        }

        @Override
        public void onSetPushTime(final int code, final String s) {

        }
    };

    public void initPush(boolean isTestGray) {
        if (context == null) {
            return;
        }
        String pushAppId = AppConfigUtils.getPushAppKey();
        String keySecret = AppConfigUtils.getPushAppSecret();
        QGLog.debug("app_push", "initPush,register,KEY:" + pushAppId);
        // The secret is never logged, only a mask when it is non-empty.
        QGLog.debug("app_push", "initPush,register,SECRET:" + (TextUtils.isEmpty(keySecret) ? "" : "******"));

        // Registration errors are caught and logged, so these calls don't make initPush throw.
        try {
            PushClient.setTestEnv(context, isTestGray);
            PushClient.setAreaCode(context, AreaCode.CN);
            PushClient.register(context, pushAppId, keySecret, pushCallback);

        } catch (Exception e) {
            QGLog.info("app_push", "initPush:register failed:" + e.toString());
            e.printStackTrace();
        }
        // Checked after registering and only logged; it doesn't stop the registration above.
        if (!PushClient.isSupportPush(context)) {
            QGLog.info("app_push", "initPush:push is not support!");
        }
    }

    public String getRegisterId() {
        // Tries the cached value, then the client's stored id, then requests an id and reads
        // again, returning whatever that last read gives.
        if(TextUtils.isEmpty(registerId)){
            registerId = PushClient.getRegisterId();
        }

        if(TextUtils.isEmpty(registerId)){
            PushClient.requestRegisterId();
            registerId = PushClient.getRegisterId();
        }
        return registerId;
    }

}
