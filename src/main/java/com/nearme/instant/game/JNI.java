/*
 * Bridges the game's native layer and Android in both directions. Request methods hop onto the UI
 * thread with an Activity's runOnUiThread and call GameHandle or a helper for sensors, clipboard,
 * location, recording or brightness. Result methods post back through
 * ElrarixActivity.runOnGLThread and GameTaskRunner.runOrDefer to the matching native methods. The
 * static flag _isGameRunning is the shared state: most result deliveries check it when the
 * deferred task finally runs and drop the result if it is false. Local storage, battery, system
 * info, text metrics and audio stream calls return synchronously on the caller's thread, with no
 * thread hop.
 */
package com.nearme.instant.game;

import app.core.EventReporter;
import app.core.GameServiceRegistry;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import org.elrarix.lib.CanvasRenderingContext2DImpl;
import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixHelper;
import org.elrarix.lib.ElrarixScreenRecoderManager;
import org.json.JSONException;
import org.json.JSONObject;

import com.nearme.instant.game.utils.AccelerometerUtil;
import com.nearme.instant.game.utils.BrightnessUtils;
import com.nearme.instant.game.utils.ClipboardUtil;
import com.nearme.instant.game.utils.CompassUtil;
import com.nearme.instant.game.utils.GameTaskRunner;
import com.nearme.instant.game.utils.ImageSaver;
import com.nearme.instant.game.utils.LocationHelper;
import com.nearme.instant.game.utils.NetworkUtils;
import com.nearme.instant.game.utils.ThreadStackUtil;

/**
 * Every member is static, so the class keeps one bridge per process and no instance is ever
 * created. Each request and its callback pass values through closures.
 */
public class JNI {
    private static String TAG = "JNI";
    /**
     * Read inside the deferred tasks, not when a callback is posted. A result queued while this
     * was true is still discarded if the flag turns false before the task executes. No method in
     * this class writes it.
     */
    public static boolean _isGameRunning = false;

    public static void done() {
    }

    private static void _OnV8Start() {
    }

    /**
     * Yields the GameHandle crash dump path, or an empty string when either the handle or its path
     * is null, so the caller never receives null from here.
     */
    private static String _onGetCrashDumpSavePath(){
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return "";
        String crashDumpPath = gameHandle.getCrashDumpPath();
        return crashDumpPath != null ? crashDumpPath : "";
    }

    /**
     * The three audio stream callbacks near the end use this as their guard before they post to
     * the GL thread.
     */
    public static boolean _IsElrarixActivityNotNull(){
        return ElrarixHelper.getElrarixActivity() != null;
    }

    /**
     * Dumps thread stacks through ThreadStackUtil into a name built by appending ".java" to the
     * crash dump path. For example, a path ending in crash becomes crash.java. fileName goes in as
     * the first argument. It does nothing when the handle or the path is null.
     */
    private static void _onSaveJavaStackTrace(final String fileName){
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        String crashPath = gameHandle.getCrashDumpPath();
        if (null == crashPath) return;
        ThreadStackUtil.dumpThreadToFile(fileName, String.format("%s.java", crashPath));
    }

    /*
     * deviceinfo related
     */
    public static String _onJniGetSystemInfo(int type) {
        // Answers synchronously on the calling thread. The integer type code passes through
        // unchanged, and DeviceInfo decides what it selects.
        return DeviceInfo.getSystemInfo(ElrarixHelper.getActivity(), type);
    }

    /*
     * accelerometer related
     */
    private static void _onJniStartAccelerometer(final int interval) {
        // When no GameHandle or activity exists, the method returns quietly and nothing is posted
        // back, so the request is simply lost. Every other UI-thread request here that uses
        // GameHandle follows the same two guards.
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        // The GameHandle activity is used only to reach the UI thread. The accelerometer is
        // started on the activity that ElrarixHelper returns when the runnable runs, which may
        // be a different object. The compass, clipboard, location and brightness requests work the
        // same way.
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        // Activity.runOnUiThread runs the task immediately if the caller is already on the UI
        // thread and queues it otherwise. The sensor may therefore start before or after this
        // method returns.
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        AccelerometerUtil.startWithPeriod(ElrarixHelper.getActivity(), interval);
                    }
                }
        );
    }

    /**
     * Passes false as the second argument to AccelerometerUtil.stop. The compass stop request
     * passes the same literal to CompassUtil.stop.
     */
    private static void _onJniStopAccelerometer() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        AccelerometerUtil.stop(ElrarixHelper.getActivity(), false);
                    }
                }
        );
    }

    /**
     * Calls AccelerometerUtil.start without a period. The start request instead passes its
     * interval to startWithPeriod.
     */
    private static void _onJniAccelerometerChange() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        AccelerometerUtil.start(ElrarixHelper.getActivity());
                    }
                }
        );
    }

    /**
     * Delivery path for each accelerometer sample: the GL thread first, then GameTaskRunner, then
     * the running check at execution time. Each call allocates its own pair of runnables, so a
     * high sample rate produces one pair of queued tasks per sample.
     */
    public static void pushAccelerometer(final float x, final float y, final float z) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        // Samples that arrive while ElrarixHelper has no ElrarixActivity are discarded before
        // anything is queued.
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        // A sample posted while the game was running is discarded here if the flag
                        // has become false in the meantime.
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnAccelerometer(x, y, z);
                    }
                });
            }
        });
    }

    /*
    * compass related
    */
    private static void _onJniStartCompass() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The start request calls startCompass, while _onJniCompassChange calls
                        // CompassUtil.start. These are two separate entry points into CompassUtil.
                        CompassUtil.startCompass(ElrarixHelper.getActivity());
                    }
                }
        );
    }

    private static void _onJniStopCompass() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        CompassUtil.stop(ElrarixHelper.getActivity(), false);
                    }
                }
        );
    }

    private static void _onJniCompassChange() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        CompassUtil.start(ElrarixHelper.getActivity());
                    }
                }
        );
    }

    /**
     * The single direction value becomes the only float argument of nativeOnCompassChangeData,
     * following the same GL-thread, runOrDefer and running-check path as accelerometer samples.
     */
    public static void pushCompassChange(final float direction) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnCompassChangeData(direction);
                    }
                });
            }
        });
    }

    /*
     * authorize related
     */
    private static void _onJniAuthorize(final String scope) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The handle is fetched again on the UI thread instead of reusing the
                        // outer variable, which this one shadows. If the singleton was cleared
                        // while the task waited in the queue, the call is skipped rather than made
                        // on a stale handle.
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNIAuthorize(scope);
                        }
                    }
                }
        );
    }

    /**
     * Completion side of the authorize exchange. scope, code and userInfo are captured together
     * and reach nativeOnAuthorize in that order, or not at all if the flag is false by then.
     */
    public static void onAuthorize(final String scope, final String code, final String userInfo) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnAuthorize(scope, code, userInfo);
                    }
                });
            }
        });
    }

    private static void _onJniGetUserInfo() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNIGetUserInfo();
                        }
                    }
                }
        );
    }

    /**
     * success is an int rather than a boolean, and it passes through uninterpreted alongside the
     * userInfo string.
     */
    public static void onGetUserInfo(final int success, final String userInfo) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnGetUserInfo(success, userInfo);
                    }
                });
            }
        });
    }

    /**
     * Reports synchronously on the caller's thread. When GameServiceRegistry has no stat service,
     * the exception report is dropped without any signal.
     */
    public static void _reportV8Exception(String version, String type, String log) {
        EventReporter gameStat = GameServiceRegistry.getGameStat();
        if (gameStat != null) {
            gameStat.reportEvent(version, type, log);
        }
    }

    /**
     * All five values are captured in the closure and handed unchanged to
     * GameHandle.onJNIRunScriptComplete. scriptObject and spaceName stay typed as Object and are
     * never inspected here.
     */
    private static void _onJniRunScriptComplete(final Object scriptObject, final boolean success, final String scopeChain, final Object spaceName, final String errorInfo) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNIRunScriptComplete(scriptObject, success, scopeChain, spaceName, errorInfo);
                        }
                    }
                }
        );
    }

    /**
     * Sends a script string and an arbitrary data object into native code. As with the other
     * deliveries, a script posted before the game runs, or queued while it stops, is dropped by
     * the running check.
     */
    public static void runScript(final String script, final Object data) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnRunScript(script, data);
                    }
                });
            }
        });
    }

    private static void _onJniChooseImage(final int count, final String sourceType) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;
        // sourceType is a newline-separated list, so "album\ncamera" becomes the two entries album
        // and camera. String.split drops trailing empty entries, so a final newline adds nothing.
        // A null sourceType throws NullPointerException here, before anything is posted.
        String[] type = sourceType.split("\n");
        // Copied into a java.util.ArrayList because Bundle.putStringArrayList requires that class,
        // and Arrays.asList returns a fixed-size list of a different type.
        final ArrayList<String> types = new ArrayList<>(Arrays.asList(type));

        // The Bundle is built on the calling thread and captured whole by the UI task under the
        // keys count and sourceType.
        final Bundle extraValues = new Bundle();
        extraValues.putInt("count", count);
        extraValues.putStringArrayList("sourceType", types);
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNIChooseImage(extraValues);
                        }
                    }
                }
        );
    }

    /**
     * Carries the chosen-image result string back to native code. It is dropped by the running
     * check if the game stopped while the task was queued.
     */
    public static void onChooseImageComplete(final String data) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnChooseImageComplete(data);
                    }
                });
            }
        });
    }

    private static void _onJniCallCustomCommand(final int type, final Object data) {
        // The cast runs before any null check. A data object that is not a Bundle throws
        // ClassCastException on the caller's thread even when no GameHandle exists, while a null
        // data passes through as a null Bundle.
        final Bundle extraValues = (Bundle) data;

        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNICallCustomCommand(type, extraValues);
                        }
                    }
                }
        );

    }

    /**
     * The Bundle reference is captured, not copied, and reaches nativeOnCallCustomCommandComplete
     * together with the int success, the boolean result and the data string.
     */
    public static void onCallCustomCommandComplete(final Bundle extra, final int success, final boolean result, final String data) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnCallCustomCommandComplete(extra, success, result, data);
                    }
                });
            }
        });
    }

    /**
     * Forwards taskId and filePath unchanged to GameHandle.onJNILoadSubpackage on the UI thread,
     * re-fetching the handle there.
     */
    private static void _onJniLoadSubpackage(final String taskId, final String filePath) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNILoadSubpackage(taskId, filePath);
                        }
                    }
                }
        );
    }

    /**
     * Posts the taskId and result strings to native code on the GL thread, subject to the running
     * check like the other completions.
     */
    public static void onLoadSubpackageComplete(final String taskId, final String result) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnLoadSubpackageComplete(taskId, result);
                    }
                });
            }
        });
    }

    /**
     * Both byte totals pass through as raw longs and no percentage is computed. An update of 512
     * out of 2048 bytes reaches native code as the pair 512 and 2048, not as 25.
     */
    public static void onLoadSubpackageProgressUpdate(final long totalBytesWritten, final long totalBytesExpectedToWrite) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnLoadSubpackageProgressUpdate(totalBytesWritten, totalBytesExpectedToWrite);
                    }
                });
            }
        });
    }

    /**
     * type and highAccuracy are captured and forwarded unchanged to
     * LocationHelper.startLocationUpdates on the UI thread, using the ElrarixHelper activity
     * current at that moment.
     */
    private static void _onJniGetLocation(final String type, final boolean highAccuracy) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        LocationHelper.startLocationUpdates(ElrarixHelper.getActivity(), type, highAccuracy);
                    }
                }
        );
    }

    /**
     * rtn is an opaque string that is not parsed here. It reaches nativeOnGetLocation only if the
     * game is still running when the deferred task executes.
     */
    public static void onGetLocation(final String rtn) {
        ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnGetLocation(rtn);
                    }
                });
            }
        });
    }

    private static void _onJniGetSetting() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNIGetSetting();
                        }
                    }
                }
        );
    }

    /**
     * success is an int passed through with the rtn string. The setting query and the open-setting
     * request use parallel but separate native callbacks.
     */
    public static void onGetSetting(final int success, final String rtn) {
        ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnGetSetting(success, rtn);
                    }
                });
            }
        });
    }

    private static void _onJniOpenSetting() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNIOpenSetting();
                        }
                    }
                }
        );
    }

    public static void onOpenSetting(final int success, final String rtn) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnOpenSetting(success, rtn);
                    }
                });
            }
        });
    }

    /*
     * local storage related
     */
    private static boolean _onJniLocalStorageInit(final String name) {
        // Local storage calls need a return value, so they run synchronously on whatever thread
        // invokes them, with no UI or GL hop. This one yields false when there is no handle or
        // storage, otherwise whatever open reports for name.
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return false;
        final LocalStorage localStorage = gameHandle.getRtLocalStorage();
        if (null == localStorage) return false;
        return localStorage.open(name);
    }

    private static void _onJniLocalStorageFree() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final LocalStorage localStorage = gameHandle.getRtLocalStorage();
        if (null == localStorage) return;
        // Closes the storage held by GameHandle. Without a handle or storage it does nothing.
        localStorage.close();
    }

    /**
     * The write is silently skipped when no handle or storage exists, and the caller receives no
     * indication that the value was not stored.
     */
    private static void _onJniLocalStorageSetItem(final String key, final String value) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final LocalStorage localStorage = gameHandle.getRtLocalStorage();
        if (null == localStorage) return;
        localStorage.putValue(key, value);
    }

    /**
     * null comes back when no handle or storage exists, so a null result alone does not show that
     * the key is absent from the store.
     */
    private static String _onJniLocalStorageGetItem(final String key) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return null;
        final LocalStorage localStorage = gameHandle.getRtLocalStorage();
        if (null == localStorage) return null;
        return localStorage.getValue(key);
    }

    private static void _onJniLocalStorageRemoveItem(final String key) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final LocalStorage localStorage = gameHandle.getRtLocalStorage();
        if (null == localStorage) return;
        localStorage.removeValue(key);
    }

    private static void _onJniLocalStorageClear() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final LocalStorage localStorage = gameHandle.getRtLocalStorage();
        if (null == localStorage) return;
        localStorage.clearTable();
    }

    /**
     * index passes through unchanged, and any bounds handling is left to getKeyAt.
     */
    private static String _onJniLocalStorageGetKey(final int index) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return null;
        final LocalStorage localStorage = gameHandle.getRtLocalStorage();
        if (null == localStorage) return null;
        return localStorage.getKeyAt(index);
    }

    /**
     * Yields 0 when no handle or storage exists, which looks the same as an empty store. Otherwise
     * count2 supplies the length.
     */
    private static int _onJniLocalStorageGetLength() {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return 0;
        final LocalStorage localStorage = gameHandle.getRtLocalStorage();
        if (null == localStorage) return 0;
        return localStorage.count2();
    }

    private static void _onJniSaveImage(final String path){
        // Unlike most requests, this one needs no GameHandle. It only needs the ElrarixHelper
        // activity to reach the UI thread.
        Activity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        ImageSaver.saveImageToGallery(path);
                    }
                }
        );
    }

    /**
     * The boolean outcome of the save passes through unchanged, subject to the running check on
     * the GL side.
     */
    public static void onSaveImageComplete(final boolean result) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnSaveImageComplete(result);
                    }
                });
            }
        });
    }

    private static native void nativeOnSaveImageComplete(final boolean result);

    /**
     * Uses the ElrarixActivity from ElrarixHelper directly, not GameHandle, and returns without
     * effect when none exists.
     */
    private static void _onVConsoleMsg() {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The activity captured before posting is the one called here, even if
                        // ElrarixHelper returns another one by then.
                        activity.onVConsoleMsg();
                    }
                }
        );
    }

    /**
     * Three thread hops in sequence. The UI thread toggles vconsole state, the completion runnable
     * handed to enableVConsole posts to the GL thread, and GameTaskRunner then runs
     * nativeOnSetEnableVConsole. There is no _isGameRunning check on this path, so native code is
     * notified whatever the flag holds.
     */
    private static void _onEnableVConsole(final boolean enable) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        activity.enableVConsole(enable, new Runnable() {
                            @Override
                            public void run() {
                                // Posts through the same activity object captured before the UI
                                // hop, so the completion goes to that activity's GL thread even if
                                // ElrarixHelper returns another one by then.
                                activity.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                                            @Override
                                            public void run() {
                                                nativeOnSetEnableVConsole();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                }
        );
    }

    /**
     * Native entry points. Each receives exactly the values that the Java callbacks above capture
     * and forward after their thread hops, in the same argument order.
     */
    private static native void nativeOnSetEnableVConsole();

    public static native void nativeOnAuthorize(final String scope, final String code, final String data);

    public static native void nativeOnCompassChangeData(final float x);

    public static native void nativeOnAccelerometer(final float x, final float y, final float z);

    private static native void nativeOnGetLocation(final String data);

    public static native void nativeOnGetSetting(final int success, final String data);

    public static native void nativeOnOpenSetting(final int success, final String data);

    private static native void nativeOnChooseImageComplete(final String data);

    private static native void nativeOnPreviewImageComplete(final boolean result);

    static native void nativeOnRunScript(final String id, final Object data);

    static native void nativeOnGetUserInfo(final int success, final String data);

    static native void nativeOnCallCustomCommandComplete(final Bundle extra, final int success, final boolean result, final String data);

    static native void nativeOnLoadSubpackageComplete(final String taskId, final String filePath);

    static native void nativeOnLoadSubpackageProgressUpdate(final long totalBytesWritten, final long totalBytesExpectedToWrite);

    public static native String getFileFullPathData(final String dirName);

    public static native void transferDataFormJavaToJavaScript(final String data);

    public static native void nativeOnNetworkStatusChange(final String data);

    public static native void nativeOnGetClipboardData(final String data);

    public static native String[] nativeGetLogs();

    static native void nativeOnGetApiVersionComplete(final String scopeChain, final int space);

    /**
     * Builds a small JSON object on the caller's thread. level is getBatteryLevel scaled by 100
     * and truncated toward zero by the int cast, so 0.876 gives 87 and 1.0 gives 100. The output
     * looks like {"level":87,"isCharging":true}. If JSONException is thrown, the catch falls
     * through and the method yields null.
     */
    public static String _onJniGetBatteryInfo() {
        try {
            JSONObject batterInfo = new JSONObject();
            batterInfo.put("level", (int) (ElrarixHelper.getBatteryLevel() * 100));
            batterInfo.put("isCharging", ElrarixHelper.isCharging());
            return batterInfo.toString();
        } catch (JSONException ex) {
        }
        return null;
    }

    private static void _onJniSetClipboardData(final String data){
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Writes data through the ElrarixHelper activity current when the task
                        // runs, not the GameHandle activity used to post it.
                        ClipboardUtil.writeClipboard(ElrarixHelper.getActivity(), data);
                    }
                }
        );
    }

    /**
     * Yields nothing itself. Clipboard text reaches native code through pushClipboardData below,
     * which posts to nativeOnGetClipboardData under the running check.
     */
    private static void _onJniGetClipboardData(){
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        ClipboardUtil.pushClipboardData(ElrarixHelper.getActivity());
                    }
                }
        );
    }

    public static void pushClipboardData(final String data) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnGetClipboardData(data);
                    }
                });
            }
        });
    }

    private static void _onJniGetApiVersion(final String scopeChain) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            // Like the other GameHandle requests, the handle is re-read on the UI
                            // thread and the call is skipped if it has gone.
                            gameHandle.onJNIGetApiVersion(scopeChain);
                        }
                    }
                }
        );
    }

    /**
     * The scopeChain string and the int space are captured together and passed unchanged to native
     * code after the GL hop and running check.
     */
    public static void onGetApiVersionComplete(final String scopeChain, final int space) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnGetApiVersionComplete(scopeChain, space);
                    }
                });
            }
        });
    }

    /**
     * Forwards scopeChain to GameHandle.onJNIQueryExit on the UI thread, with the same two-stage
     * null handling as the other GameHandle requests.
     */
    private static void _onJniGameQueryExit(final String scopeChain) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNIQueryExit(scopeChain);
                        }
                    }
                }
        );
    }

    /**
     * name selects pause, resume or stop by exact, case-sensitive comparison. Any other value does
     * nothing. Calling equals on the literal means a null name is also ignored instead of
     * throwing.
     */
    private static void _onJniRecorderVoidMethod(final String name) {
        final Activity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if ("pause".equals(name)) {
                            AudioRecorder.pause();
                        } else if ("resume".equals(name)) {
                            AudioRecorder.resume();
                        } else if ("stop".equals(name)) {
                            AudioRecorder.stop();
                        }
                    }
                }
        );
    }

    /**
     * All eight values are captured and forwarded in order to AudioRecorder.start on the UI
     * thread. None of them are validated here.
     */
    private static void _onStartRecorder(final int sampleRate, final int mSampleSize, final int mChannelCount, final int mAudioSourceInt,
                                         final String audioSource, final int mSampleBytes, final String mWorkingPath, final String mCacheFilePath) {
        final Activity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        AudioRecorder.start(sampleRate, mSampleSize, mChannelCount, mAudioSourceInt, audioSource, mSampleBytes, mWorkingPath, mCacheFilePath);
                    }
                }
        );
    }

    /**
     * No _isGameRunning check on this path, so recorder frames reach native code whatever the flag
     * holds. The byte array reference is captured rather than copied, and isLastFrame travels with
     * it.
     */
    public static void onRecorderFrameData(final byte[] data, final boolean isLastFrame) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        nativeOnRecorderFrameData(data, isLastFrame);
                    }
                });
            }
        });
    }

    /**
     * Like the frame path, this skips the running check. type and datas reach
     * nativeOnRecorderMethod after the GL hop and GameTaskRunner.
     */
    public static void onRecorderMethod(final String type, final String datas) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        nativeOnRecorderMethod(type, datas);
                    }
                });
            }
        });
    }

    public static native String nativeCopyFileToTmp(String fileName);
    static native void nativeOnRecorderFrameData(final byte[] data, final boolean isLastFrame);
    static native void nativeOnRecorderMethod(final String type, final String data);
    private static native void nativeStartThreadForJavaStackTrace();

    // The native stack trace thread is only started on API level 23 and above
    static void startThreadForJavaStackTrace() {
        // VERSION_CODES.M is API level 23, so older devices return before any activity lookup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        // Goes straight to the GL thread without GameTaskRunner or the running check. Starting the
        // stack trace thread therefore does not depend on the game flag.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                nativeStartThreadForJavaStackTrace();
            }
        });
    }

    private static void _onJniSetScreenBrightness(final float brightness){
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The brightness float is handed unchanged to BrightnessUtils together
                        // with the ElrarixHelper activity current when the UI task runs.
                        BrightnessUtils.setBrightness(ElrarixHelper.getActivity(), brightness);
                    }
                }
        );
    }

    /**
     * Reads synchronously on the caller's thread, passing whatever ElrarixHelper.getActivity
     * returns to BrightnessUtils.
     */
    private static float _onJniGetScreenBrightness(){
        return BrightnessUtils.getBrightness(ElrarixHelper.getActivity());
    }

    public static float _onJniGetTextLineHeight(String font, String fontStyle, float fontSize, String text, String textAlign) {
        // Delegates synchronously to the canvas implementation with all five arguments unchanged,
        // so the result matches what that class measures for the same font and text.
        return CanvasRenderingContext2DImpl.getTextLineHeight(font, fontStyle, fontSize, text, textAlign);
    }

    static native void nativeExit();

    static native void nativeSetClassLoaderFrom(ClassLoader classLoader);

    private static String _onJniGetNetworkType(){
        // Precondition: ElrarixHelper.getActivity() must be non-null here, because its
        // application context is taken directly.
        return NetworkUtils.getNetworkType(ElrarixHelper.getActivity().getApplicationContext());
    }

    static native void nativeSetAppEnv(final String[] envparams);

    /**
     * Asks AudioEngineStreamManager to remove streams for filePath, synchronously on the caller's
     * thread.
     */
    public static void _onClearPreloadPlayer(final String filePath) {
        AudioEngineStreamManager.getInstance().removeStreamsForUrl(filePath);
    }

    /**
     * The audio stream methods below run synchronously with no thread hop, sharing only the
     * AudioEngineStreamManager singleton. playerId is the key that the later calls and the three
     * native callbacks all carry.
     */
    public static boolean _onJniAudioEngineStreamCreateMethod(final int playerId, final String filePath) {
        return AudioEngineStreamManager.getInstance().createStream(playerId, filePath);
    }

    public static void _onJniAudioEngineStreamVoidMethod(final int playerId, final String methodName) {
        AudioEngineStreamManager.getInstance().callStreamMethod(playerId, methodName);
    }

    /**
     * The setter is chosen by parameter type, not by methodName. Float goes to setStreamVolume,
     * boolean to setStreamLoop and int to setStreamTime, and methodName is forwarded alongside the
     * value.
     */
    public static void _onJniAudioEngineStreamVoidMethodWithFloatParam(final int playerId, final String methodName, final float val) {
        AudioEngineStreamManager.getInstance().setStreamVolume(playerId, methodName, val);
    }

    public static void _onJniAudioEngineStreamVoidMethodWithBooleanParam(final int playerId, final String methodName, final boolean val) {
        AudioEngineStreamManager.getInstance().setStreamLoop(playerId, methodName, val);
    }

    public static void _onJniAudioEngineStreamVoidMethodWithIntParam(final int playerId, final String methodName, final int val) {
        AudioEngineStreamManager.getInstance().setStreamTime(playerId, methodName, val);
    }

    public static float _onJniAudioEngineStreamFloatMethod(final int playerId, final String methodName) {
        // Returns the manager's float for playerId and methodName on the caller's thread.
        return AudioEngineStreamManager.getInstance().getFloatProperty(playerId, methodName);
    }

    /**
     * Audio stream callbacks check for an activity with _IsElrarixActivityNotNull and then look it
     * up again. They post directly to the GL thread, skipping GameTaskRunner and the running
     * check, so they reach native code even when the flag is false.
     */
    public static void onExecuteAudioEngineStreamCallback(final int playerId, final int code) {
        if (_IsElrarixActivityNotNull()) {
            ElrarixHelper.getElrarixActivity().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    nativeExecuteAudioEngineStreamCallback(playerId, code);
                }
            });
        }
    }

    public static void onExecuteAudioEngineStreamErrorCallback(final int playerId, final int code, final String desc) {
        if (_IsElrarixActivityNotNull()) {
            ElrarixHelper.getElrarixActivity().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    nativeExecuteAudioEngineStreamErrorCallback(playerId, code, desc);
                }
            });
        }
    }

    /**
     * All seven prepared-stream values are captured and passed through unchanged to the native
     * prepared callback on the GL thread.
     */
    public static void onExecuteAudioEngineStreamPraparedCallback(final int playerId, final String urlid, final boolean loop, final boolean autoPlay, final float volume, final int duration, final String url) {
        if (_IsElrarixActivityNotNull()) {
            ElrarixHelper.getElrarixActivity().runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    nativeExecuteAudioEngineStreamPreparedCallback(playerId, urlid, loop, autoPlay, volume, duration, url);
                }
            });
        }
    }

    private static native void nativeExecuteAudioEngineStreamCallback(int playerId, int code);
    private static native void nativeExecuteAudioEngineStreamErrorCallback(int playerId, int code, String desc);
    private static native void nativeExecuteAudioEngineStreamPreparedCallback(int playerId, String urlid, boolean loop, boolean autoPlay, float volume, int duration, String url);

    private static void _onJniPreviewImage(final int current, final String urls) {
        final GameHandle gameHandle = GameHandle.getInstance();
        if (null == gameHandle) return;
        final Activity activity = gameHandle.getActivity();
        if (null == activity) return;
        // urls is newline-separated, like sourceType in the image chooser, so "a.png\nb.png"
        // becomes a two-entry list sent with current unchanged. The split runs before posting, so
        // a null urls throws on the caller's thread.
        String[] url = urls.split("\n");
        final ArrayList<String> list = new ArrayList<>(Arrays.asList(url));
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        final GameHandle gameHandle = GameHandle.getInstance();
                        if (null != gameHandle) {
                            gameHandle.onJNIPreviewImage(current, list);
                        }
                    }
                }
        );
    }

    /**
     * The boolean outcome of the preview is delivered to native code under the same GL-thread,
     * runOrDefer and running-check path as other completions.
     */
    public static void onPreviewImageComplete(final boolean result) {
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnPreviewImageComplete(result);
                    }
                });
            }
        });
    }

    public static void onAudioInterrupted(){
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnAudioInterrupted();
                    }
                });
            }
        });
    }

    /**
     * Paired with onAudioInterrupted, and both use the same running check. If the flag changes
     * between the two events, the start of an interruption can be delivered while its end is
     * dropped.
     */
    public static void onAudioInterruptedEnd(){
        final ElrarixActivity activity = ElrarixHelper.getElrarixActivity();
        if (null == activity) return;
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;
                        JNI.nativeOnAudioInterruptedEnd();
                    }
                });
            }
        });
    }

    private static native void nativeOnAudioInterrupted();
    private static native void nativeOnAudioInterruptedEnd();

    /**
     * Sets path as the renderer's screenshot tag on the GL thread and captures nothing itself. The
     * tag is only set if the game is still running when the deferred task executes.
     */
    public static void _startScreenShoot(final String path){
        final ElrarixActivity elrarixActivity = ElrarixHelper.getElrarixActivity();

        if (null == elrarixActivity) return;

        elrarixActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;

                        elrarixActivity.getRenderer().setScreenShootTag(path);
                    }
                });
            }
        });
    }

    /**
     * Uses ElrarixHelper.getActivity and the UI thread rather than the GL thread. The running
     * check happens when the UI task executes, so a request made just before the game stops is
     * dropped.
     */
    public static void _startRecordScreen(final int width, final int height, final int frameRate, final String path){
        final Activity activity = ElrarixHelper.getActivity();

        if (null == activity) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!JNI._isGameRunning) return;

                ElrarixScreenRecoderManager.getInstance().startRecord(width, height, frameRate, path);
            }
        });
    }

    /**
     * Mirrors the start request. The running check inside the UI task means a stop issued after
     * the flag turns false never reaches the screen recorder manager.
     */
    public static void _stopRecordScreen(){
        final Activity activity = ElrarixHelper.getActivity();

        if (null == activity) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!JNI._isGameRunning) return;

                ElrarixScreenRecoderManager.getInstance().stopRecord();
            }
        });
    }

    /**
     * Runs releaseAll through the GL thread, GameTaskRunner and the running check. The per-stream
     * methods above instead call the same manager synchronously on the caller's thread.
     */
    public static void _stopAllAudioEngineObj(){
        final ElrarixActivity elrarixActivity = ElrarixHelper.getElrarixActivity();

        if (null == elrarixActivity) return;

        elrarixActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameTaskRunner.getInstance().runOrDefer(new Runnable() {
                    @Override
                    public void run() {
                        if (!JNI._isGameRunning) return;

                        AudioEngineStreamManager.getInstance().releaseAll();
                    }
                });
            }
        });
    }

}
