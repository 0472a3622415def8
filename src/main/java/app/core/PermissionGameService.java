/*
 * Singleton instant-game service that runs each native function call only once the runtime
 * permissions it needs are held: audio recording, plus Bluetooth scan and connect on Android 12
 * and later. init must run first, because it stores the activity used for the permission checks,
 * the permission dialog callback and the SDK call, and it starts the game with a listener that
 * forwards events to notice. A call arriving without the permissions installs a callback on the
 * activity and requests them; the callback then either performs the call or reports error -1000.
 */
package app.core;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nearme.instant.game.sdk.InstantService;
import com.nearme.instant.game.sdk.NativeFuncCallback;
import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.HostBridge.GameInfo;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.JsCallback;
import com.nearme.play.sdk.ResultListener;

public class PermissionGameService extends InstantService {

    public interface PermissionResultListener {
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    private AbsGameActivity activity;

    @Override
    protected void onCallFunc(String name, String args, NativeFuncCallback nativeCallback) {
        // Both entry points share the same path through the permission check.
        onCallFuncOnUiThread(name, args, nativeCallback);
    }

    /**
     * True for an empty list; once one permission is missing the rest are not checked, because the
     * short-circuit skips checkSelfPermission.
     */
    private boolean hasPermissions(String... permissions) {
        boolean result = true;
        for (String permission : permissions) {
            if (!result || ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                result = false;
            }
        }
        return result;
    }

    @Override
    protected void onCallFuncOnUiThread(final String name, final String args, final NativeFuncCallback nativeCallback) {
        String message = "onCallFuncOnUiThread, name=" + name + ", args=" + args + " sdk = " + Build.VERSION.SDK_INT;

        String[] permissions = getRequiredPermissions();
        if (hasPermissions(permissions)) {
            callNativeFunc(name, args, nativeCallback);
        } else {
            activity.setDialogCallback((requestCode, permissions1, grantResults) -> {
                StringBuilder log = new StringBuilder();
                // An empty or null result counts as not granted; the loop stops at the first
                // denial.
                boolean allPermissionGranted = grantResults != null && grantResults.length > 0;
                if (grantResults != null) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if(grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            log.append("permission").append(grantResults[i]).append(" deny. ");
                            allPermissionGranted = false;
                            break;
                        }
                    }
                }
                if (allPermissionGranted) {
                    callNativeFunc(name, args, nativeCallback);
                } else {
                    // Without the permissions the call never runs, and the caller only receives
                    // this error if it supplied a callback.
                    if (nativeCallback != null) {
                        nativeCallback.onResult(-1000, "miss record audio permission");
                    }
                }
            });
            ActivityCompat.requestPermissions(activity, permissions, 1536);//无权限，需要动态申请
        }
    }

    private static String[] getRequiredPermissions() {
        String[] permissions;
        // VERSION_CODES.S is API 31, where Bluetooth scan and connect became runtime permissions.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            permissions = new String[] {
                    Manifest.permission.RECORD_AUDIO
            };
        }
        return permissions;
    }

    /**
     * The holder class defers creating the instance until getInstance first runs; the JVM
     * initializes the class once, even under concurrent calls.
     */
    private static class SingletonHolder {
        public static final PermissionGameService INSTANCE = new PermissionGameService();
    }

    public static PermissionGameService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private PermissionGameService(){}

    private void callNativeFunc(String name, String args, NativeFuncCallback nativeCallback) {
        // SDK results are mapped onto the native callback: onResult goes to onFail with its
        // message and code, onMessage goes to onSuccess; a null callback drops both.
        InstantGameSdk.callFuncOnUiThread(activity, name, args, new JsCallback() {
            @Override
            public void onResult(String msg, int code) {
                if (nativeCallback != null) {
                    nativeCallback.onFail(msg, code);
                }
            }

            @Override
            public void onMessage(String msg) {
                if (nativeCallback != null) {
                    nativeCallback.onSuccess(msg);
                }
            }
        });
    }

    public void init(AbsGameActivity activity, GameInfo gameInfo, HostBridge hostBridge) {
        this.activity = activity;
        InstantGameSdk.startGame(activity, gameInfo, hostBridge, new ResultListener() {
            @Override
            public void onEvent(String s, String params) {
                PermissionGameService.this.notice(s, params);
            }
        });
    }
}
