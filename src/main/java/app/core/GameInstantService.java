/*
 * Bridges a game activity's native function calls to InstantGameSdk. init stores the activity and
 * starts the SDK battle session, passing each SDK event to notice. init must run before any call,
 * because both call paths pass the stored activity. Each call adapts the SDK callback to the
 * caller's NativeFuncCallback.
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

public class GameInstantService extends InstantService {

    private Activity activity;

    public void init(AbsGameActivity absGameActivity, HostBridge.GameInfo gameInfo, HostBridge hostBridge) {
        this.activity = absGameActivity;
        InstantGameSdk.initBattle(absGameActivity, gameInfo, hostBridge, new ResultListener() {
            @Override
            public void onEvent(String s, String s1) {
                // Each event's two strings go unchanged to notice.
                notice(s, s1);
            }
        });

    }

    @Override
    protected void onCallFunc(String s, String s1, final NativeFuncCallback nativeCallback) {
        // onResult is passed to the callback's onFail with its string and code, and onMessage is
        // passed to onSuccess. A null callback drops the result.
        InstantGameSdk.callFunc(activity, s, s1, new JsCallback() {
            @Override
            public void onResult(String s, int i) {
                if (nativeCallback != null) {
                    nativeCallback.onFail(s, i);
                }
            }

            @Override
            public void onMessage(String s) {
                if (nativeCallback != null) {
                    nativeCallback.onSuccess(s);
                }
            }
        });
    }

    @Override
    protected void onCallFuncOnUiThread(String s, String s1, final NativeFuncCallback nativeFuncCallback) {
        // Uses the same mapping as onCallFunc, but goes through the SDK's UI-thread entry point.
        InstantGameSdk.callFuncOnUiThread(activity, s, s1, new JsCallback() {
            @Override
            public void onResult(String s, int i) {
                if (nativeFuncCallback != null) {
                    nativeFuncCallback.onFail(s, i);
                }
            }

            @Override
            public void onMessage(String s) {
                if (nativeFuncCallback != null) {
                    nativeFuncCallback.onSuccess(s);
                }
            }
        });
    }


}
