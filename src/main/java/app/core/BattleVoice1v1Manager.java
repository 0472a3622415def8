/*
 * Manages a one-to-one voice chat room for a battle. A lazily created singleton tracks whether the
 * user is in the room and whether the local and remote microphones are on, and drives VoiceEngine,
 * ToolbarManager and stored preferences from that state. init stores the ids, binds lifecycle and
 * room listeners and can rejoin with the saved mic states. joinChat checks the record-audio
 * permission and parks the request in the pending fields while a panel, the system prompt or the
 * settings screen is shown; onRequestPermissionsResult or onActivityResult resumes it. With
 * hasRobot set, joining, leaving and mic updates skip VoiceEngine and change state or invoke
 * roomCallback directly. Mic open and close periods are stored as uid-keyed timestamps and sent as
 * statistics events.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.battle.gamesupport.interactive.BattleVoiceRoomParams;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.InstantGameSdk;
import com.nearme.play.sdk.R;
import com.nearme.play.sdk.game.lifecycle.ConfigurationListener;
import com.nearme.play.sdk.more.ToolbarManager;
import com.nearme.play.sdk.ui.SdkAlertDialog;

/**
 * One instance holds the state for the current battle; uid, fighterUid and hasRobot change only in
 * init, and defaultConfig is cleared only by a successful onMessage.
 */
public class BattleVoice1v1Manager {
    private static final String TAG = "BattleVoice1v1Manager";
    /**
     * Preference file name. Every value except REQUEST_PER is stored under a key prefixed by uid,
     * so uid "42" with joinTimeKey gives "42join_voice_room_time".
     */
    private static final String SP_NAME = "BV121_SP";
    //是否已申请过麦克风权限
    private final String REQUEST_PER = "has_audio_permission_request";
    //等待权限结果时暂存的加入参数
    public boolean pendingLocalMic;
    /**
     * Set only by joinChat when the permission is missing. A grant in onRequestPermissionsResult,
     * or any return from the settings screen in onActivityResult, consumes and resets them.
     */
    public boolean pendingRemoteMic;
    public Bundle pendingBundle;
    /**
     * Current mic flags. joinChat sets them from its arguments before the join finishes, and
     * onMessage may overwrite them from defaultConfig. The remote flag drives playback:
     * VoiceEngine volume and MicConfig.remoteMicClosed.
     */
    private boolean localMicOn = false;
    private boolean remoteMicOn = false;
    //是否已加入房间
    private boolean inRoom = false;
    //是否有机器人（人机）
    private boolean hasRobot = false;
    /**
     * Timestamp key suffixes. Each open/close pair becomes the start_time and end_time of a
     * duration report, and a value never saved reads back as 0.
     */
    private final String localCloseTimeKey = "local_mic_close_time";
    private final String localOpenTimeKey = "local_mic_open_time";
    private final String remoteCloseTimeKey = "remote_mic_close_time";
    private final String remoteOpenTimeKey = "remote_mic_open_time";
    private final String joinTimeKey = "join_voice_room_time";
    private final String leaveTimeKey = "leave_voice_room_time";
    //初始化加入的参数
    private Bundle defaultConfig = null;

    //上次加入失败的错误码
    private int joinErrorCode = 0;
    //麦克风检测弹窗
    private NearBottomSheetDialog permissionDialog;
    /**
     * Settings prompt shown when the system prompt is not used; it is reused across calls and
     * dropped in joinChat once the permission check passes.
     */
    private SdkAlertDialog allowDialog;
    //当前模式是否是夜间模式
    private boolean inDarkMode = false;
    //自己用户ID，留作预留使用
    private String uid = "";
    //可预留使用
    private String fighterUid = "";
    /**
     * Request codes routed back through onRequestPermissionsResult and onActivityResult; each
     * callback ignores codes other than its own.
     */
    private final int requestCodeAudio = 1537;
    private final int requestCodeSettings = 1538;
    /**
     * Host used for permission checks, dialogs and the settings screen; replaced through
     * setActivity.
     */
    private Activity activity;
    private static BattleVoice1v1Manager instance;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static BattleVoice1v1Manager getInstance() {
        if (instance == null) {
            synchronized (BattleVoice1v1Manager.class) {
                if (instance == null) {
                    instance = new BattleVoice1v1Manager();
                }
            }
        }
        return instance;
    }

    //房间状态回调
    private final StatusListener roomCallback = new StatusListener() {
        // Handles the leave result. Flags are cleared and both mic controls closed whatever the
        // status, so after a failed leave inRoom is false and joinChat will start a new join. The
        // last argument is false here, unlike the true passed on a failed join.
        @Override
        public void onStatus(int status, String extra) {
            //当前离开房间不成功也会标记离开
            localMicOn = false;
            remoteMicOn = false;
            inRoom = false;
            ToolbarManager.getInstance().closeLocalMic(status, extra, false);
            ToolbarManager.getInstance().closeRemoteMic(status, extra, false);
            if (status == 0) {
                QGLog.d(TAG, "leave the chat room success");
            } else {
                QGLog.e(TAG, "leave the chat room fail ;errorCode= " + status + ", reason= " + extra);
            }
        }

        // Handles the join result. Status 0 marks the room joined, applies defaultConfig once and
        // clears it, opens the controls for mics that are on, and sets playback volume in
        // non-robot rooms. Example: a config with the local tag micOn and no remote tag gives
        // localMicOn true and remoteMicOn false, so only openLocalMic runs and the volume goes to
        // 0.
        @Override
        public void onMessage(int status, String extra) {
            if (status == 0) {
                // Robot rooms skip the join time and join report, so leave durations exist only
                // for real rooms.
                if (!hasRobot) {
                    saveJoinTime();
                }
                QGLog.d(TAG, "join the chat room success");
                inRoom = true;
                // 按加入时的默认参数设置麦克风状态
                if (defaultConfig != null) {
                    int localMcTag = defaultConfig.getInt(String.valueOf(ToolbarManager.MicStatus.localMicTag), ToolbarManager.MicStatus.micOff);
                    int remoteMicTag = defaultConfig.getInt(String.valueOf(ToolbarManager.MicStatus.remoteMicTag), ToolbarManager.MicStatus.micOff);
                    localMicOn = localMcTag == ToolbarManager.MicStatus.micOn;
                    remoteMicOn = remoteMicTag == ToolbarManager.MicStatus.micOn;
                    //置空
                    defaultConfig = null;
                }

                if (localMicOn) {
                    ToolbarManager.getInstance().openLocalMic(status, extra, true);
                }
                if (remoteMicOn) {
                    ToolbarManager.getInstance().openRemoteMic(status, extra, true);
                    if (!hasRobot) {
                        //开启扬声器状态
                        VoiceEngine.getInstance().setPlaybackVolume(135);
                    }
                } else {
                    if (!hasRobot) {
                        //状态回退
                        VoiceEngine.getInstance().setPlaybackVolume(0);
                    }
                }
                QGLog.d(TAG, "join result,local microphone = " + localMicOn + " , remote microphone = " + remoteMicOn);

                if (!hasRobot) {
                    reportJoinVoiceRoom();
                }
            } else {
                // joinRoomWithParams resets joinErrorCode to 0 before each join. The first failure
                // with a given code therefore closes the mics; later callbacks with the same code
                // before the next join are only logged.
                if (joinErrorCode == status) {
                    QGLog.d(TAG, "join the chat room fail ;already in room ");
                } else if (status == -1) {
                    QGLog.e(TAG, "join the chat room fail ;already in room ,do not join again");
                } else {
                    // 失败
                    joinErrorCode = status;
                    inRoom = false;
                    ToolbarManager.getInstance().closeLocalMic(status, extra, true);
                    ToolbarManager.getInstance().closeRemoteMic(status, extra, true);
                    QGLog.e(TAG, "join the chat room fail ;errorCode= " + status + ", reason= " + extra);
                }
            }
        }
    };

    private BattleVoice1v1Manager() {
    }

    /**
     * Returns 1 once savePermissionRequested has run, else 0.
     */
    private int readPermissionRequested() {
        return PrefsHelper.getInt(AppContextHolder.getAppContext(), SP_NAME, REQUEST_PER, 0);
    }

    /**
     * Called after each audio permission result that passes the checks, whether granted or denied.
     */
    private void savePermissionRequested() {
        PrefsHelper.putIntSync(AppContextHolder.getAppContext(), SP_NAME, REQUEST_PER, 1);
    }

    /**
     * 弹权限面板
     */
    private void showPermissionStateDialog() {
        // The dialog object is reused while non-null, but its content is inflated afresh on each
        // call. inDarkMode is sampled only when a new dialog is created, and
        // onConfigurationChanged relies on that to detect a theme switch.
        if (activity == null || activity.isFinishing()) {
            QGLog.d(TAG, "showPermissionStateDialog; activity is finishing");
            return;
        }
        //已经显示就不需要二次显示
        if (permissionDialog != null && permissionDialog.isShowing()) {
            QGLog.d(TAG, "showPermissionStateDialog; dialog is showing");
            return;
        }
        if (permissionDialog == null) {
            permissionDialog = new NearBottomSheetDialog(
                    activity);
            inDarkMode = DisplayUtils.isNightMode(activity);
        }
        View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_permission_state, null);
        LinearLayout ll_statement_list = view.findViewById(R.id.ll_statement_list);
        NearToolbar toolbar = view.findViewById(R.id.toolbar);
        Button btn_deny = view.findViewById(R.id.btn_deny);
        Button btn_allow = view.findViewById(R.id.btn_allow);
        View item = activity.getLayoutInflater().inflate(R.layout.layout_item_permission_state, null);
        TextView tv_title = item.findViewById(R.id.tv_title);
        TextView tv_desc = item.findViewById(R.id.tv_desc);

        String title = activity.getString(R.string.statement_of_permission_request);
        String item_title = activity.getString(R.string.permission_voice);
        String item_desc = activity.getString(R.string.engine_sdk_text_open_microphone_permission_content);
        toolbar.setTitle(title);
        // Any of the four landscape request modes centres the toolbar title; every other requested
        // orientation keeps the default style.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            toolbar.setIsTitleCenterStyle(true);
        }
        tv_title.setText(item_title);
        tv_desc.setText(item_desc);
        ll_statement_list.addView(item);
        permissionDialog.setContentView(view);
        // The panel is dismissed and its reference dropped before the permission path is chosen,
        // so the next showPermissionStateDialog builds a new one.
        btn_allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                permissionDialog = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    final boolean hasShowRequestPer = activity.shouldShowRequestPermissionRationale(android.Manifest.permission.RECORD_AUDIO);
                    // The system prompt is used when a rationale is due or no result is stored
                    // yet; otherwise the settings dialog is shown. Example: the first click after
                    // install reads 0 and requests. After a denial where the rationale reports
                    // false and the flag is 1, the settings path runs.
                    if (hasShowRequestPer || readPermissionRequested() != 1) {
                        //已请求过两次获取都为拒绝时 会返回false
                        QGLog.d(TAG, "request permission ");
                        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.RECORD_AUDIO}, requestCodeAudio);
                    } else {
                        // Built once and reused. Its settings listener reads the activity field
                        // when clicked, not when built.
                        if (allowDialog == null) {

                            allowDialog = new SdkAlertDialog(activity);
                            allowDialog.setTitleText(activity.getString(R.string.engine_sdk_text_open_microphone_permission));
                            allowDialog.setMessage(activity.getString(R.string.engine_sdk_text_open_microphone_permission_content));
                            allowDialog.setLeftText(activity.getString(R.string.engine_sdk_text_cancel));
                            allowDialog.setRightText(activity.getString(R.string.engine_sdk_text_settings));
                            allowDialog.setLeftListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            allowDialog.setRightListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                    // Started for result with requestCodeSettings so
                                    // onActivityResult can retry the parked join on return,
                                    // whatever the user changed.
                                    activity.startActivityForResult(intent, requestCodeSettings);
                                }
                            });
                        }
                        allowDialog.show();
                    }
                } else {
                    // Below API 23 there is no runtime check or rationale, so this path requests
                    // directly with no settings fallback.
                    QGLog.d(TAG, "request permission ");
                    ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.RECORD_AUDIO}, requestCodeAudio);
                }
            }
        });
        // Deny only closes the panel; the parked arguments stay as they are and nothing is
        // retried.
        btn_deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                permissionDialog = null;
            }
        });
        permissionDialog.show();
    }

    public interface RoomStateListener {
    }

    public void registerStateListener(RoomStateListener listener) {

    }

    /**
     * A different activity drops the cached panel so the next one is built on the new activity;
     * the old dialog is not dismissed here.
     */
    public void setActivity(Activity activity) {
        if (this.activity != activity) {
            permissionDialog = null;
        }
        this.activity = activity;
    }

    /**
     * Each call adds a new lifecycle listener and rebinds roomCallback on VoiceEngine before any
     * join. With openMicWhenReady it rejoins using the saved mic states.
     */
    public void init(String uid, String fighterUid, boolean hasRobot, boolean openMicWhenReady) {

        this.uid = uid;
        this.fighterUid = fighterUid;
        this.hasRobot = hasRobot;

        QGLog.d(TAG, "init ;uid = " + this.uid + ", fighter uid = " + this.fighterUid + " ,has robot " + this.hasRobot);
        //监听界面生命周期与配置变化
        InstantGameSdk.getGameInfo().addLifecycleListener(new ConfigurationListener() {

            // Returning to the foreground while in the room starts a new open period for each mic
            // that is on, pairing with the close records written in onStop. If the audio
            // permission is gone, only the local mic is closed, both in the control and through
            // updateLocalMic.
            @Override
            public void onStart() {
                if (inRoom) {
                    //仍在房间内，重新记录麦克风打开时间并上报
                    if (localMicOn) {
                        saveLocalMicOpenTime();
                        reportLocalMicOpen();
                    }
                    if (remoteMicOn) {
                        saveRemoteMicOpenTime();
                        reportRemoteMicOpen();
                    }
                    if (activity == null) {
                        return;
                    }
                    if (!PermissionUtil.hasPermission(activity, android.Manifest.permission.RECORD_AUDIO)) {
                        //如果没有权限，关闭麦克风,本地关闭麦克风
                        if (localMicOn) {
                            ToolbarManager.getInstance().closeLocalMic(0, "", true);
                            updateLocalMic(false);
                        }
                        QGLog.d(TAG, "权限未通过，需要点击麦克风再触发");
                    }
                }
            }

            // Going to the background ends the open periods so each report covers only foreground
            // time. The flags stay true so onStart can resume them.
            @Override
            public void onStop() {
                if (inRoom) {
                    //仍在房间内，记录麦克风关闭时间并上报
                    if (localMicOn) {
                        saveLocalMicCloseTime();
                        reportLocalMicClose();
                    }
                    if (remoteMicOn) {
                        saveRemoteMicCloseTime();
                        reportRemoteMicClose();
                    }
                }
            }

            // The panel is rebuilt only if it is showing and the night flag differs from
            // inDarkMode. Dropping the reference makes showPermissionStateDialog create a new
            // dialog and resample inDarkMode; when the panel is not showing, inDarkMode keeps its
            // old value.
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                //切换深色浅色模式时重新显示权限弹窗
                if ((newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    //深色模式
                    if (!inDarkMode) {
                        if (permissionDialog != null && permissionDialog.isShowing()) {
                            permissionDialog.dismiss();
                            permissionDialog = null;
                            showPermissionStateDialog();
                        }
                    }
                } else {
                    //浅色模式
                    if (inDarkMode) {
                        if (permissionDialog != null && permissionDialog.isShowing()) {
                            permissionDialog.dismiss();
                            permissionDialog = null;
                            showPermissionStateDialog();
                        }
                    }
                }
            }
        });

        // Bound before joinWithSavedState so that join's result is delivered to this manager.
        VoiceEngine.getInstance().setRoomListener(roomCallback);
        if (openMicWhenReady) {
            joinWithSavedState();
        }
    }

    //加入房间
    public void joinChatRoom(Bundle bundle) {
        // defaultConfig is read by joinRoomWithParams and consumed by onMessage on success. Robot
        // rooms have no engine join, so success is reported at once and the config is applied and
        // cleared before this method returns.
        QGLog.d(TAG, "joining the chat room");
        defaultConfig = bundle;
        // 请求加入房间的token
        if (hasRobot) {
            roomCallback.onMessage(0, "");
        } else {
            QGLog.d(TAG, "request token");
            // Only the token is requested here; the engine join itself is issued from
            // joinRoomWithParams.
            BattleManager.getInstance().requestToken();
        }
    }

    //在房间内时关闭本地麦克风
    public void leaveChat() {
        // Only the local mic is closed; the room is kept. Because of short-circuiting,
        // updateLocalMic runs only when in the room with the mic on, and the control closes only
        // if it returns 0.
        QGLog.d(TAG, "leaving the chat ");
        if (inRoom && localMicOn && updateLocalMic(false) == 0) {
            ToolbarManager.getInstance().closeLocalMic(0, "", true);
        }
    }

    /**
     * Start of the room stay, read back by reportLeaveVoiceRoom as start_time.
     */
    public void saveJoinTime() {
        long time = System.currentTimeMillis();
        PrefsHelper.putLongSync(AppContextHolder.getAppContext(), SP_NAME, uid + joinTimeKey, time);
    }

    /**
     * Written just before reportLeaveVoiceRoom reads it as end_time.
     */
    public void saveLeaveTime() {
        long time = System.currentTimeMillis();
        PrefsHelper.putLongSync(AppContextHolder.getAppContext(), SP_NAME, uid + leaveTimeKey, time);
    }

    /**
     * Persists the local state per uid; joinWithSavedState reads it back.
     */
    public void setLocalMicState(int openState) {
        PrefsHelper.putIntAsync(AppContextHolder.getAppContext(), SP_NAME, uid + ToolbarManager.MicStatus.localMicTag, openState);
    }

    public void setRemoteMicState(int openState) {
        PrefsHelper.putIntAsync(AppContextHolder.getAppContext(), SP_NAME, uid + ToolbarManager.MicStatus.remoteMicTag, openState);
    }

    /**
     * Defaults to micOff when nothing is saved, so a first saved-state join has both mics off.
     */
    public int getLocalMicState() {
        return PrefsHelper.getInt(AppContextHolder.getAppContext(), SP_NAME, uid + ToolbarManager.MicStatus.localMicTag, ToolbarManager.MicStatus.micOff);
    }

    public int getRemoteMicState() {
        return PrefsHelper.getInt(AppContextHolder.getAppContext(), SP_NAME, uid + ToolbarManager.MicStatus.remoteMicTag, ToolbarManager.MicStatus.micOff);
    }


    /**
     * Each save overwrites the previous time, so a close report pairs only the latest open and
     * close.
     */
    public void saveLocalMicCloseTime() {
        long time = System.currentTimeMillis();
        PrefsHelper.putLongSync(AppContextHolder.getAppContext(), SP_NAME, uid + localCloseTimeKey, time);
    }

    public void saveLocalMicOpenTime() {
        long time = System.currentTimeMillis();
        PrefsHelper.putLongSync(AppContextHolder.getAppContext(), SP_NAME, uid + localOpenTimeKey, time);
    }

    public void saveRemoteMicCloseTime() {
        long time = System.currentTimeMillis();
        PrefsHelper.putLongSync(AppContextHolder.getAppContext(), SP_NAME, uid + remoteCloseTimeKey, time);
    }

    public void saveRemoteMicOpenTime() {
        long time = System.currentTimeMillis();
        PrefsHelper.putLongSync(AppContextHolder.getAppContext(), SP_NAME, uid + remoteOpenTimeKey, time);
    }

    /**
     * 0 when never saved, which then becomes the start_time of the report.
     */
    public long getLocalMicCloseTime() {
        return PrefsHelper.getLong(AppContextHolder.getAppContext(), SP_NAME, uid + localCloseTimeKey, 0);
    }

    public long getLocalMicOpenTime() {
        return PrefsHelper.getLong(AppContextHolder.getAppContext(), SP_NAME, uid + localOpenTimeKey, 0);
    }

    public long getRemoteMicCloseTime() {
        return PrefsHelper.getLong(AppContextHolder.getAppContext(), SP_NAME, uid + remoteCloseTimeKey, 0);
    }

    public long getRemoteMicOpenTime() {
        return PrefsHelper.getLong(AppContextHolder.getAppContext(), SP_NAME, uid + remoteOpenTimeKey, 0);
    }


    public long getJoinVoiceRoomTime() {
        return PrefsHelper.getLong(AppContextHolder.getAppContext(), SP_NAME, uid + joinTimeKey, 0);
    }

    public long getLeaveVoiceRoomTime() {
        return PrefsHelper.getLong(AppContextHolder.getAppContext(), SP_NAME, uid + leaveTimeKey, 0);
    }

    /**
     * 按保存的麦克风状态加入房间
     */
    public void joinWithSavedState() {
        // Saved states travel only in the bundle. joinChat gets false for both flags, which skips
        // its own permission check, so the check below is the only gate; onMessage applies the
        // bundle after a successful join. Example: saved local micOn, remote micOff, permission
        // granted. The join starts with both flags false, the local open time and report are
        // written now, and localMicOn becomes true on success.
        int localMicState = getLocalMicState();
        int remoteMicState = getRemoteMicState();
        Bundle bundle = new Bundle();
        bundle.putInt(String.valueOf(ToolbarManager.MicStatus.localMicTag), localMicState);
        bundle.putInt(String.valueOf(ToolbarManager.MicStatus.remoteMicTag), remoteMicState);
        // Without an activity nothing happens, not even a join.
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                QGLog.d(TAG, "check permission when default");
                int checkAudio = activity.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO);
                // A missing permission skips the join entirely; no panel is shown on this path.
                if (checkAudio != PackageManager.PERMISSION_GRANTED) {
                    QGLog.d(TAG, "permission not pass ,not need join voice");
                    return;
                }
                QGLog.d(TAG, "check permission when default pass");
            } else {
                QGLog.d(TAG, "not use check permission when default");
            }
            joinChat(false, false, bundle);

            // Open times are stored at request time, before the join result is known.
            if (localMicState == ToolbarManager.MicStatus.micOn) {
                getInstance().saveLocalMicOpenTime();
                getInstance().reportLocalMicOpen();
            }
            if (remoteMicState == ToolbarManager.MicStatus.micOn) {
                getInstance().saveRemoteMicOpenTime();
                getInstance().reportRemoteMicOpen();
            }
        }
    }

    /**
     * 用户自己接口加入房间：UI拉起方法，带回显参数，携带权限检测
     */
    public void joinChat(boolean localOpen, boolean remoteOpen, Bundle config) {
        QGLog.d(TAG, "joining the chat ");
        // On API 23+ a missing activity ends the call. The skip condition reduces to localOpen
        // being false, so the permission is checked only when the local mic is to be opened.
        // Example: (true, false) without permission parks the arguments and shows the panel, while
        // (false, true) goes on to join.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity == null) {
                QGLog.d(TAG, "not init activity when check permission");
                return;
            }
            boolean skipPermissionCheck = (!localOpen && remoteOpen) || (!localOpen && !remoteOpen);
            if (!skipPermissionCheck && activity.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                //记录当时的状态，以及UI的默认值
                pendingLocalMic = localOpen;
                this.pendingRemoteMic = remoteOpen;
                this.pendingBundle = config;
                showPermissionStateDialog();
                return;
            } else {
                // With the permission granted the settings prompt is no longer needed, so it is
                // dismissed and rebuilt next time.
                if (allowDialog != null) {
                    allowDialog.dismiss();
                    allowDialog = null;
                }
            }
        }

        //已经在房间内 不需要重新加入
        if (inRoom) {
            // Inside the room the arguments and config are ignored and the call toggles the local
            // mic. The control changes only when updateLocalMic returns 0.
            QGLog.d(TAG, " has join the chat room ,change the local microphone");
            boolean wasLocalMicOn = localMicOn;
            // 本地麦克风状态为开启，此时点击应该关闭本地麦克风
            if (wasLocalMicOn) {
                //关闭成功
                if (updateLocalMic(false) == 0) {
                    ToolbarManager.getInstance().closeLocalMic(0, "", true);
                }
            } else if (!wasLocalMicOn && updateLocalMic(true) == 0) {
                ToolbarManager.getInstance().openLocalMic(0, "", true);
            }
            return;
        }

        // Flags are set before joining. joinRoomWithParams reads them when config is null, and
        // onMessage opens controls from them if no config overrides them.
        localMicOn = localOpen;
        remoteMicOn = remoteOpen;
        joinChatRoom(config);
        // Open periods and reports start here, before the join result arrives.
        if (localOpen) {
            saveLocalMicOpenTime();
            reportLocalMicOpen();
        }
        if (remoteOpen) {
            saveRemoteMicOpenTime();
            reportRemoteMicOpen();
        }
    }

    /**
     * 用户主动触发麦克风加入房间
     * 动态申请权限
     */

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the audio request code is handled. Mismatched or null arrays end the call before
        // the requested flag is saved.
        if (requestCode != this.requestCodeAudio) {
            QGLog.d(TAG, "request code != voice check code  ");
            return;
        }
        if (permissions == null || grantResults == null) {
            QGLog.d(TAG, "request permission or grant = null ");
            return;
        }

        if (permissions.length != grantResults.length) {
            QGLog.d(TAG, "request permission and grant size not equal");
            return;
        }

        int size = permissions.length;
        // The first RECORD_AUDIO entry that is granted resumes the parked join and clears the
        // parked values. A denial leaves them parked.
        for (int i = 0; i < size; ++i) {
            if (TextUtils.equals(android.Manifest.permission.RECORD_AUDIO, permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    QGLog.d(TAG, "request permission pass");
                    joinChat(pendingLocalMic, pendingRemoteMic, pendingBundle);
                    pendingLocalMic = false;
                    pendingRemoteMic = false;
                    pendingBundle = null;
                    break;
                } else {
                    QGLog.d(TAG, "request permission not pass");
                }
            }
        }
        // Stored on grant and denial alike, so a later allow click can take the settings path.
        savePermissionRequested();

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the settings screen retries the parked join regardless of resultCode or
        // data; joinChat rechecks the permission itself, and the parked values are cleared after
        // it returns.
        if (requestCode != this.requestCodeSettings) {
            QGLog.d(TAG, "request  setting code != voice check code  ");
            return;
        }
        joinChat(pendingLocalMic, pendingRemoteMic, pendingBundle);
        pendingLocalMic = false;
        pendingRemoteMic = false;
        pendingBundle = null;
    }

    //上报RTC加入房间
    public void reportJoinVoiceRoom() {
        QGLog.d(TAG, "report join voice room");
        // The join event carries no times; the leave event derives the duration from stored
        // values.
        StatEvent event = StatManager.getInstance().newEvent(AppContextHolder.getAppContext(), "20_1030", "20_1030_003");
        event.put("mod_id", "10");
        event.put("page_id", "100");
        event.report();
    }

    //上报RTC离开房间
    public void reportLeaveVoiceRoom() {
        QGLog.d(TAG, "report leave voice room");
        // duration is end minus start in milliseconds. For example, joined at 1000 and left at
        // 61000 gives "60000"; a join time never saved reads as 0, so the duration equals the
        // leave time.
        long startTime = getJoinVoiceRoomTime();
        long endTime = getLeaveVoiceRoomTime();
        StatEvent event = StatManager.getInstance().newEvent(AppContextHolder.getAppContext(), "20_1030", "20_1030_004");
        event.put("mod_id", "10");
        event.put("page_id", "100");
        event.put("start_time", String.valueOf(startTime));
        event.put("end_time", String.valueOf(endTime));
        event.put("duration", String.valueOf(endTime - startTime));
        event.report();
    }

    //上报RTC本地麦克风关闭
    public void reportLocalMicClose() {
        // Local and remote close reports share an event id and differ only in rela_cont_desc,
        // microphone versus speaker.
        QGLog.d(TAG, "report local microphone close ");
        long startTime = getLocalMicOpenTime();
        long endTime = getLocalMicCloseTime();
        StatEvent event = StatManager.getInstance().newEvent(AppContextHolder.getAppContext(), "20_1030", "20_1030_002");
        event.put("mod_id", "10");
        event.put("page_id", "100");
        event.put("cont_type", "widget");
        event.put("cont_desc", "chat_device");
        event.put("rela_cont_type", "icon");
        event.put("rela_cont_desc", "microphone");
        event.put("start_time", String.valueOf(startTime));
        event.put("end_time", String.valueOf(endTime));
        event.put("duration", String.valueOf(endTime - startTime));
        event.report();
    }

    //上报RTC本地麦克风打开
    public void reportLocalMicOpen() {
        // Open reports send no time; the open time is only stored for the later close report.
        QGLog.d(TAG, "report local microphone open ");
        StatEvent event = StatManager.getInstance().newEvent(AppContextHolder.getAppContext(), "20_1030", "20_1030_001");
        event.put("mod_id", "10");
        event.put("page_id", "100");
        event.put("cont_type", "widget");
        event.put("cont_desc", "chat_device");
        event.put("rela_cont_type", "icon");
        event.put("rela_cont_desc", "microphone");
        event.report();
    }

    //上报RTC对方麦克风关闭
    public void reportRemoteMicClose() {
        QGLog.d(TAG, "report remote microphone close ");
        long startTime = getRemoteMicOpenTime();
        long endTime = getRemoteMicCloseTime();
        StatEvent event = StatManager.getInstance().newEvent(AppContextHolder.getAppContext(), "20_1030", "20_1030_002");
        event.put("mod_id", "10");
        event.put("page_id", "100");
        event.put("cont_type", "widget");
        event.put("cont_desc", "chat_device");
        event.put("rela_cont_type", "icon");
        event.put("rela_cont_desc", "speaker");
        event.put("start_time", String.valueOf(startTime));
        event.put("end_time", String.valueOf(endTime));
        event.put("duration", String.valueOf(endTime - startTime));
        event.report();
    }

    //上报RTC对方麦克风打开
    public void reportRemoteMicOpen() {
        QGLog.d(TAG, "report remote microphone open ");
        StatEvent event = StatManager.getInstance().newEvent(AppContextHolder.getAppContext(), "20_1030", "20_1030_001");
        event.put("mod_id", "10");
        event.put("page_id", "100");
        event.put("cont_type", "widget");
        event.put("cont_desc", "chat_device");
        event.put("rela_cont_type", "icon");
        event.put("rela_cont_desc", "speaker");
        event.report();
    }

    // 离开房间
    public void leaveRoom() {
        QGLog.d(TAG, "leaving the chat room");
        // Does nothing when not in the room.
        if (inRoom) {
            // onStatus runs synchronously in this case and clears the flags, so it is called
            // after the checks below.
            if (hasRobot) {
                //机器人离开房间 直接回调成功
                if (localMicOn) {
                    //记录关闭时间
                    localMicOn = false;
                    // The close time is saved before the report because the report reads it back
                    // from preferences.
                    saveLocalMicCloseTime();
                    reportLocalMicClose();
                }
                if (remoteMicOn) {
                    //记录关闭时间
                    remoteMicOn = false;
                    saveRemoteMicCloseTime();
                    reportRemoteMicClose();
                }
                roomCallback.onStatus(0, "");
            } else {
                // inRoom is not cleared in this branch; it stays true until roomCallback.onStatus
                // runs.
                VoiceEngine.getInstance().leaveRoom(AppContextHolder.getAppContext());
                if (!hasRobot) {
                    //离开时间上报
                    saveLeaveTime();
                    // The leave time was saved just above because this report reads it back.
                    reportLeaveVoiceRoom();
                }
                if (localMicOn) {
                    //记录关闭时间
                    localMicOn = false;
                    saveLocalMicCloseTime();
                    reportLocalMicClose();
                }
                if (remoteMicOn) {
                    //记录关闭时间
                    remoteMicOn = false;
                    saveRemoteMicCloseTime();
                    reportRemoteMicClose();
                }
            }

        }
    }

    // 使用房间参数加入语音房间
    public void joinRoomWithParams(BattleVoiceRoomParams params) {
        // MicConfig holds closed flags, the inverse of the on flags. A tag equal to micOn gives
        // closed false, and a missing tag falls back to micOff, giving closed true. Without
        // defaultConfig the current flags are used.
        VoiceToken voiceToken = new VoiceToken();
        MicConfig micConfig = new MicConfig();
        if (defaultConfig != null) {
            QGLog.d(TAG, "the config when join ,has default ");
            int localMcTag = defaultConfig.getInt(String.valueOf(ToolbarManager.MicStatus.localMicTag), ToolbarManager.MicStatus.micOff);
            int remoteMicTag = defaultConfig.getInt(String.valueOf(ToolbarManager.MicStatus.remoteMicTag), ToolbarManager.MicStatus.micOff);
            micConfig.localMicClosed = localMcTag != ToolbarManager.MicStatus.micOn;
            micConfig.remoteMicClosed = remoteMicTag != ToolbarManager.MicStatus.micOn;
        } else {
            QGLog.d(TAG, "the config when join ,no default ");
            micConfig.localMicClosed = !localMicOn;
            micConfig.remoteMicClosed = !remoteMicOn;
        }
        QGLog.d(TAG, "the config when join, local microphone =" + !micConfig.localMicClosed);
        QGLog.d(TAG, "the config when join, remote microphone =" + !micConfig.remoteMicClosed);
        voiceToken.voiceAppId = params.voiceAppId;
        voiceToken.voiceRoomName = params.voiceRoomName;
        voiceToken.voiceToken = params.voiceToken;
        voiceToken.micConfig = micConfig;
        QGLog.d(TAG, "response token; room = " + voiceToken.voiceRoomName);
        // Reset before each join so onMessage treats the first failure code as new.
        joinErrorCode = 0;
        VoiceEngine.getInstance().joinRoom(AppContextHolder.getAppContext(), voiceToken);
    }

    // 更新本地麦克风设置
    public int updateLocalMic(boolean set) {
        // -1000 marks the not-in-room case, distinct from 0, which means success.
        if (!inRoom) {
            QGLog.d(TAG, "update local microphone to " + set + ", but not in room,so fail");
            return -1000;
        }
        QGLog.d(TAG, "update local microphone to " + set);
        QGLog.d(TAG, "keep remote microphone to " + remoteMicOn);
        // Robot rooms have no engine session, so the change is applied and reported and 0 is
        // returned.
        if (hasRobot) {
            localMicOn = set;
            if (localMicOn) {
                saveLocalMicOpenTime();
                reportLocalMicOpen();
            } else {
                saveLocalMicCloseTime();
                reportLocalMicClose();
            }
            return 0;
        } else {
            // The engine takes both sides at once, so the remote side is resent unchanged from
            // remoteMicOn.
            MicConfig micConfig = new MicConfig();
            micConfig.localMicClosed = !set;
            micConfig.remoteMicClosed = !remoteMicOn;

            int result = VoiceEngine.getInstance().updateMicConfig(AppContextHolder.getAppContext(), micConfig);
            // State, time and report change only on 0. On failure localMicOn keeps its old value
            // and the engine result goes back to callers, who compare it with 0.
            if (result == 0) {
                //代表成功
                QGLog.d(TAG, "update local microphone success");
                localMicOn = set;
                if (set) {
                    saveLocalMicOpenTime();
                    reportLocalMicOpen();
                } else {
                    saveLocalMicCloseTime();
                    reportLocalMicClose();
                }
            } else {
                QGLog.d(TAG, "update local microphone fail");
            }
            return result;
        }
    }

    // 更新扬声器设置
    public int updateRemoteMic(boolean set) {
        // Turning off is allowed even outside the room, while turning on there returns -100 with
        // no change. Example: set true and inRoom false gives -100; set false and inRoom false
        // goes through, and in a non-robot room still calls the engine.
        if (!set || inRoom) {
            QGLog.d(TAG, "update remote microphone to " + set);
            QGLog.d(TAG, "keep local microphone to " + localMicOn);
            if (hasRobot) {
                remoteMicOn = set;
                if (remoteMicOn) {
                    saveRemoteMicOpenTime();
                    reportRemoteMicOpen();
                } else {
                    saveRemoteMicCloseTime();
                    reportRemoteMicClose();
                }
                return 0;
            } else {
                // Volume is applied before the config update, 135 for on and 0 for off, the same
                // values onMessage uses.
                int status = 0;
                if (set) {
                    status = 135;
                } else {
                    //状态回退
                    status = 0;
                }
                VoiceEngine.getInstance().setPlaybackVolume(status);
                MicConfig micConfig = new MicConfig();
                micConfig.localMicClosed = !localMicOn;
                micConfig.remoteMicClosed = !set;

                int result = VoiceEngine.getInstance().updateMicConfig(AppContextHolder.getAppContext(), micConfig);
                if (result == 0) {
                    //代表成功
                    QGLog.d(TAG, "update remote microphone success");
                    remoteMicOn = set;

                    if (set) {
                        saveRemoteMicOpenTime();
                        reportRemoteMicOpen();
                    } else {
                        saveRemoteMicCloseTime();
                        reportRemoteMicClose();
                    }
                } else {
                    QGLog.d(TAG, "update remote microphone fail");
                    // On failure the volume goes back to match remoteMicOn, which still holds the
                    // old value.
                    VoiceEngine.getInstance().setPlaybackVolume(remoteMicOn ? 135 : 0);
                }
                return result;
            }
        } else {
            QGLog.d(TAG, "update remote microphone to " + set + ", but not in room,so join the room");
            return -100;
        }
    }
}
