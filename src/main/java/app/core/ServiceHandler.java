/*
 * Receives native function calls from the instant-game service and runs them on the main thread
 * against the attached game activity. Both entry points post to a main-looper handler. handleCall
 * then parses the JSON arguments and hands the call to CallDispatcher under the "CommonService"
 * name. attachActivity must be called first, because it creates the handler that every call is
 * posted through.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nearme.instant.game.sdk.InstantService;
import com.nearme.instant.game.sdk.NativeFuncCallback;
import com.nearme.instant.quickgame.AbsGameActivity;

import org.json.JSONObject;

public class ServiceHandler extends InstantService {

    private AbsGameActivity gameActivity;
    private Handler mainHandler;

    public ServiceHandler() {

    }

    public void attachActivity(AbsGameActivity activity) {
        this.gameActivity = activity;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onCallFunc(String paramString1, String paramString2, NativeFuncCallback paramNativeFuncCallback) {
        onCallFuncOnUiThread(paramString1, paramString2, paramNativeFuncCallback);
    }

    @Override
    protected void onCallFuncOnUiThread(final String methodName, final String args, final NativeFuncCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ServiceHandler.this.handleCall(methodName, args, callback);
            }
        });
    }

    private void handleCall(String methodName, String args, NativeFuncCallback callback) {
        GameRuntimeLogger.info("CommonService", "handleCall methodName" + methodName + ", arge=" + args);

        // A missing name fails at once with code -1 and never reaches the dispatcher.
        if (TextUtils.isEmpty(methodName)) {
            if (callback != null) {
                callback.onFail("name is null", -1);
            }
            return;
        }

        try {
            JSONObject argJson;

            // Empty arguments become an empty JSON object, so the dispatcher always receives an
            // object.
            if (!TextUtils.isEmpty(args)) {
                argJson = new JSONObject(args);
            } else {
                argJson = new JSONObject();
            }

            CallDispatcher.getInstance().dispatchCall(gameActivity, "CommonService", methodName, argJson, CallbackAdapter.wrap(callback));
        } catch (Exception e) {
            e.printStackTrace();
            GameRuntimeLogger.error("CommonService", "handleCall ex=" + e.getMessage());

            if (callback != null) {
                callback.onFail(e.getMessage(), -100);
            }
        }
    }

}
