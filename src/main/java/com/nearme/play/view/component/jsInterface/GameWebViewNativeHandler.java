/*
 * Carries out a named command from the game page, using a plain argument object, against the
 * Context given at construction. The first switch maps each known name to a code from 0 to 5, and
 * the second switch performs that code's action. Orientation changes only take effect when the
 * Context is an Activity. The app bar, quit and progress commands only take effect when it
 * implements LoadingCallback; otherwise they do nothing but still count as handled. handle returns
 * false only for unknown names, so a caller can fall back to other handling.
 */
package com.nearme.play.view.component.jsInterface;

import app.core.BattleVoice1v1Manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.nearme.play.log.QGLog;
import com.nearme.play.module.game.LoadingCallback;

public class GameWebViewNativeHandler {

    /**
     * Host screen. Its runtime type decides which commands have any effect.
     */
    private Context mContext;

    public GameWebViewNativeHandler(Context context) {
        mContext = context;
    }

    /**
     * The argument must be non-null for the orientation, app bar and microphone commands, because
     * equals is called on it. Strings other than the listed values are ignored.
     */
    public boolean handle(String name, Object object) {
        // Command code chosen by the first switch. The value -1 marks an unknown name and leads to
        // a false result.
        int visible = 0;
        switch (name) {
            case "setWebViewOrientation":
                visible = 0;
                break;
            case "setAppBarVisible":
                visible = 1;
                break;
            case "setVoiceMicrophoneEnable":
                visible = 2;
                break;
            case "setVoiceAudioEnable":
                visible = 3;
                break;
            case "activityQuitGame":
                visible = 4;
                break;
            case "setLoadingProgress":
                visible = 5;
                break;
            default:
                visible = -1;
                break;
        }

        boolean result = true;
        switch (visible) {
            case 0:
                if (mContext instanceof Activity) {
                    Activity activity = (Activity) mContext;
                    if (object.equals("landscape")) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (object.equals("portrait")) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                break;
            case 1:
                if (mContext instanceof LoadingCallback) {
                    LoadingCallback callback = (LoadingCallback) mContext;
                    if (object.equals("visible")) {
                        callback.setRetryVisible(true);
                    } else if (object.equals("invisible")) {
                        callback.setRetryVisible(false);
                    }
                }
                break;
            case 2:
                if (object.equals("enable")) {
                    BattleVoice1v1Manager.getInstance().updateLocalMic(true);
                } else if (object.equals("disable")) {
                    BattleVoice1v1Manager.getInstance().updateLocalMic(false);
                }
                break;
            // setVoiceAudioEnable is recognised, so handle still returns true, but its only effect
            // is a warning in the log.
            case 3:
                QGLog.warn("InGameActivity", "interface is not support");
                break;
            case 4:
                if (mContext instanceof LoadingCallback) {
                    LoadingCallback callback = (LoadingCallback) mContext;
                    callback.onLoadError();
                }
                break;
            case 5:
                if (mContext instanceof LoadingCallback) {
                    LoadingCallback callback = (LoadingCallback) mContext;
                    try {
                        // The value is parsed through toString, so both Integer and String
                        // arguments work. For example, "45" gives 45, while "4.5" or a null
                        // argument throws and is only logged.
                        int progress = Integer.valueOf(object.toString());
                        callback.setLoadingProgress(progress);
                    } catch (Exception e) {
                        QGLog.warn("InGameActivity", "游戏上传进度出错：" + e.toString());
                        e.printStackTrace();
                    }
                }
                break;
            default:
                result = false;
                break;
        }

        return result;
    }
}
