/*
 * Connects the instant game SDK to this service. initSdk sets the SDK up once per process with the
 * game activity, game info and host bridge. The two call hooks forward a named native call with
 * JSON arguments to the SDK and map its callbacks onto NativeFuncCallback. Those calls use the
 * activity that initSdk saved, so initSdk has to run before them.
 */
package app.core;

import android.app.Activity;

import com.nearme.instant.game.sdk.InstantService;
import com.nearme.instant.game.sdk.NativeFuncCallback;
import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.JsCallback;
import com.nearme.play.sdk.ResultListener;

public class InstantGameService extends InstantService {
    /**
     * Static, so only the first initSdk call in the process initialises the SDK; later calls only
     * replace the activity.
     */
    public static boolean initialized;
    private Activity activity;

    public void initSdk(AbsGameActivity absGameActivity, HostBridge.GameInfo gameInfo, HostBridge hostBridge) {
        this.activity = absGameActivity;
        try {
            if (!initialized) {
                // Set before any SDK call, so a failed attempt is not retried.
                initialized = true;
                if (DevUtil.isDebuggable(absGameActivity)) {
                    GameRuntimeLogger.debug("InstantGameSdkService", "debuggable=true");
                    // In a debuggable build under the test environment, the SDK is torn down
                    // before logging is set up and init runs.
                    if (DevUtil.isTestEnvironment()) {
                        InstantGameSdk.onDestroy();
                    }
                    InstantGameSdk.setupLogging();
                }
                InstantGameSdk.init(absGameActivity, gameInfo, hostBridge, new ResultListener() {
                    @Override
                    public void onEvent(String str, String str2) {
                        InstantGameService.this.notice(str, str2);
                    }
                });
                InstantGameSdk.showSplash(absGameActivity.splashController);
                if (DevUtil.isDebuggable(absGameActivity)) {
                    StatManager.getInstance().setDebugEnabled(true);
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, and initialized stays true.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCallFunc(String name, String argsJson, final NativeFuncCallback nativeFuncCallback) {
        InstantGameSdk.callFunc(this.activity, name, argsJson, new JsCallback() {
            @Override
            public void onResult(String result, int i) {
                GameRuntimeLogger.debug("InstantGameSdkService", result);
                if (nativeFuncCallback != null) {
                    nativeFuncCallback.onFail(result, i);
                }
            }

            @Override
            public void onMessage(String message) {
                GameRuntimeLogger.debug("InstantGameSdkService", message);
                if (nativeFuncCallback != null) {
                    nativeFuncCallback.onSuccess(message);
                }
            }
        });
    }

    @Override
    protected void onCallFuncOnUiThread(String name, String argsJson, final NativeFuncCallback nativeFuncCallback) {
        InstantGameSdk.callFuncOnUiThread(this.activity, name, argsJson, new JsCallback() {
            @Override
            public void onResult(String result, int i) {
                if (nativeFuncCallback != null) {
                    nativeFuncCallback.onFail(result, i);
                }
            }

            @Override
            public void onMessage(String message) {
                if (nativeFuncCallback != null) {
                    nativeFuncCallback.onSuccess(message);
                }
            }
        });
    }
}
