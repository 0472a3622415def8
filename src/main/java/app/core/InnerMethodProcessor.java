/*
 * Dispatches method calls from a game to a fixed set of handlers. execute reads the method name
 * from the JSON request and rejects the call unless the method is in a local allow set or the game
 * id is on the engine's inner-method white list. It then routes the call to one handler, which
 * reads its arguments from an args object inside the request. Every handler answers through the
 * CallbackAdapter with a code and a string: 0 for success, -1001 for missing or bad arguments,
 * -1000 for a refused permission and -999 for other errors.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.DeviceUtil;
import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.play.sdk.network.extend.EngineConfigManager;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class InnerMethodProcessor implements GameCommandHandler {
    /**
     * Holds the method names that skip the white list check; every other method needs the calling
     * game to be white-listed.
     */
    private HashSet<String> allowedMethods = new HashSet<String>();


    public InnerMethodProcessor() {
        // methods callable without the inner method white list
        allowedMethods.add("get_o_token");
    }


    /**
     * Answers with code 0 and a JSON string holding a token field; a JSONException yields -999
     * with a fixed message instead.
     */
    private void handleGetToken(final AbsGameActivity absGameActivity, final JSONObject jsonObject, final CallbackAdapter callbackAdapter) {
        try {
            callbackAdapter.onResult(0, new JSONObject().put("token", "").toString());
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            callbackAdapter.onResult(-999, "unknown error");
        }
    }

    /**
     * Opens another app either by deeplink or by package name; a non-empty deeplink takes
     * priority, and the package is used only when no deeplink is given.
     */
    private void handleJumpApp(final AbsGameActivity absGameActivity, final JSONObject jsonObject, final CallbackAdapter callbackAdapter) {
        final JSONObject args = jsonObject.optJSONObject("args");
        if (args == null) {
            callbackAdapter.onResult(-1001, "args not found");
            return;
        }
        final String deeplink = args.optString("deeplink", "");
        final String pkgName = args.optString("package", "");
        if (TextUtils.isEmpty(deeplink) && TextUtils.isEmpty(pkgName)) {
            callbackAdapter.onResult(-1001, "deeplink and pkgName not found");
            return;
        }
        if (!TextUtils.isEmpty(deeplink)) {
            boolean knownScheme;
            if (!deeplink.startsWith("") && !deeplink.startsWith("oaps:")) {
                knownScheme = false;
            }
            else {
                knownScheme = true;
            }
            // force_dl counts only when it is exactly the string true, and any other value or none
            // leaves it false. When it is set, the link goes through jumpOaps instead of
            // jumpDeeplink, and either jump returning false is reported as -1001.
            final boolean forceDownload = "true".equals(args.optString("force_dl", ""));
            final boolean jumped = (knownScheme && !forceDownload) ? JumpUtil.jumpDeeplink(absGameActivity, deeplink) : JumpUtil.jumpOaps(absGameActivity, deeplink);
            if (jumped) {
                callbackAdapter.onResult(0, "");
            }
            else {
                callbackAdapter.onResult(-1001, "invalid params");
            }
        }
        else {
            if (TextUtils.isEmpty(pkgName)) {
                return;
            }
            // Any exception thrown while resolving the launch intent or starting the activity is
            // reported as -999 with an invalid pkgName message.
            try {
                absGameActivity.startActivity(absGameActivity.getPackageManager().getLaunchIntentForPackage(pkgName));
                callbackAdapter.onResult(0, "");
            }
            catch (Exception ex) {
                callbackAdapter.onResult(-999, "invalid pkgName");
            }
        }
    }

    private void handleBackPressChange(final AbsGameActivity absGameActivity, final JSONObject jsonObject, final CallbackAdapter callbackAdapter) {
        GameRuntimeLogger.debug("InnerMethodProcessor", "back_press_change args=" + jsonObject);
        final JSONObject args = jsonObject.optJSONObject("args");
        if (args == null) {
            callbackAdapter.onResult(-1001, "args not found");
            return;
        }
        // A missing num field sets the count to 0; the value goes to the shared BackPressManager
        // singleton.
        BackPressManager.getInstance().setBackPressNum(args.optInt("num", 0));
        callbackAdapter.onResult(0, "");
    }

    private void handleShowExitDialog(final AbsGameActivity absGameActivity, final JSONObject jsonObject, final CallbackAdapter callbackAdapter) {
        GameRuntimeLogger.debug("InnerMethodProcessor", "show_exit_dialog");
        // Handles show_exit_dialog by calling onEngineReady on the activity and then reporting
        // success.
        absGameActivity.onEngineReady();
        callbackAdapter.onResult(0, "");
    }

    private void handleGetDeviceId(final AbsGameActivity absGameActivity, final JSONObject jsonObject, final CallbackAdapter callbackAdapter) {
        GameRuntimeLogger.debug("InnerMethodProcessor", "get_device_id");
        final String imei = DeviceUtil.getImei(absGameActivity);
        final String openId = DeviceUtil.getOpenId();
        // Succeeds when at least one of imei and openid is non-empty. The reply carries both
        // fields, and JSONObject.put leaves out a field whose value is null.
        if (!TextUtils.isEmpty(imei) || !TextUtils.isEmpty(openId)) {
            final JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("imei", imei);
                jsonObject2.put("openid", openId);
                callbackAdapter.onResult(0, jsonObject2.toString());
                return;
            }
            catch (JSONException ex) {
                callbackAdapter.onResult(-999, "imei invalid");
                return;
            }
        }
        callbackAdapter.onResult(-999, "Can't read imei and openid.");
    }

    private void handleIsApkInstalled(final AbsGameActivity absGameActivity, final JSONObject jsonObject, final CallbackAdapter callbackAdapter) {
        GameRuntimeLogger.debug("InnerMethodProcessor", "is_apk_installed");
        final JSONObject args = jsonObject.optJSONObject("args");
        if (args == null) {
            callbackAdapter.onResult(-1001, "args not found");
            return;
        }
        // A missing package field is checked as an empty name; the answer always comes with code
        // 0, as the string true or false.
        if (AppContextHolder.isAppInstalled(absGameActivity, args.optString("package", ""))) {
            callbackAdapter.onResult(0, "true");
            return;
        }
        callbackAdapter.onResult(0, "false");
    }

    @Override
    public void execute(final AbsGameActivity absGameActivity, final String onCall, final JSONObject jsonObject, final CallbackAdapter callbackAdapter) {
        GameRuntimeLogger.debug("InnerMethodProcessor", "onCall:" + onCall);
        // A null request fails with -1001 before the method name is read.
        if (jsonObject == null) {
            callbackAdapter.onResult(-1001, "args invalid");
            return;
        }
        final String method = jsonObject.optString("method", "");
        if (TextUtils.isEmpty(method)) {
            callbackAdapter.onResult(-1001, "method invalid");
            return;
        }
        // A call passes when its method is in allowedMethods or when the engine config singleton
        // lists the activity's game id; otherwise it is refused with -1000.
        if (!this.allowedMethods.contains(method) && !EngineConfigManager.getInstance().isInInnerMethodWhiteList(absGameActivity.gameId)) {
            callbackAdapter.onResult(-1000, "Permission Denied");
            return;
        }
        // A method name that passes the checks but matches none of these cases leaves the switch
        // without sending any result to the callback.
        switch (method) {
            case "back_press_change": {
                this.handleBackPressChange(absGameActivity, jsonObject, callbackAdapter);
                break;
            }
            case "jump_app": {
                this.handleJumpApp(absGameActivity, jsonObject, callbackAdapter);
                break;
            }
            case "show_exit_dialog": {
                this.handleShowExitDialog(absGameActivity, jsonObject, callbackAdapter);
                break;
            }
            case "get_device_id": {
                this.handleGetDeviceId(absGameActivity, jsonObject, callbackAdapter);
                break;
            }
            case "is_apk_installed": {
                this.handleIsApkInstalled(absGameActivity, jsonObject, callbackAdapter);
                break;
            }
            case "get_o_token": {
                this.handleGetToken(absGameActivity, jsonObject, callbackAdapter);
                break;
            }
        }
    }
}
