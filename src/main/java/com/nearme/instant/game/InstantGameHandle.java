/*
 * Contract the host uses to drive a running instant game: lifecycle forwarding, script execution,
 * and pairs of listener and handle types. Through those pairs the game asks the host for
 * permissions, user info, image preview and picking, sub-package loading and custom commands. Each
 * listener receives a handle, and the host reports the outcome by calling that handle's success,
 * failure or cancel methods. The constants are user info key strings, gender values and request
 * codes.
 */
package com.nearme.instant.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The interface of instant game runtime core.
 */

public interface InstantGameHandle {
  /**
   * Key strings for user info fields, all with the rt_game_userinfo_ prefix.
   */
  String KEY_GAME_USERINFO_USER_ID = "rt_game_userinfo_user_id";
  String KEY_GAME_USERINFO_NICK_NAME = "rt_game_userinfo_nick_name";
  String KEY_GAME_USERINFO_AVATAR_URL = "rt_game_userinfo_avatar_url";
  String KEY_GAME_USERINFO_GENDER = "rt_game_userinfo_gender";
  String KEY_GAME_USERINFO_COUNTRY = "rt_game_userinfo_country";
  String KEY_GAME_USERINFO_PROVINCE = "rt_game_userinfo_province";
  String KEY_GAME_USERINFO_CITY = "rt_game_userinfo_city";
  /**
   * Gender values: 0 unknown, 1 male, 2 female.
   */
  int GAME_USERINFO_GENDER_UNKNOWN = 0;
  int GAME_USERINFO_GENDER_MALE = 1;
  int GAME_USERINFO_GENDER_FEMALE = 2;
  /**
   * Four distinct request codes, 8401 to 8404, so a result passed back to onActivityResult or
   * onRequestPermissionsResult can be matched to its request.
   */
  int QUERY_PERMISSION_REQUEST_CODE = 8401;
  int QUERY_PERMISSION_SETTING_REQUEST_CODE = 8402;
  int OPEN_SETTING_REQUEST_CODE = 8403;
  int OPEN_SETTING_SETTING_REQUEST_CODE = 8404;

  /**
   * The result of running the script is reported once through the listener's onSuccess or
   * onFailure.
   */
  void runScript(String script, GameRunScriptListener listener);

  void setCustomCommandListener(GameCustomCommandListener listener);

  void setGameLoadSubpackageListener(GameLoadSubpackageListener listener);

  /**
   * Set listener to control the authority dialog display and result callback.
   */
  void setGameQueryPermissionDialogListener(GameQueryPermissionDialogListener listener);

  void setGameOpenSysPermTipDialogListener(GameOpenSysPermTipDialogListener listener);

  /**
   * Set listener to control the permission authority page display and result callback.
   */
  void setGameOpenSettingDialogListener(GameOpenSettingDialogListener listener);

  void setGameUserInfoListener(GameUserInfoListener listener);

  void setPreviewImageListener(GamePreviewImageListener listener);

  void setChooseImageListener(GameChooseImageListener listener);

  void setSkippedFrameWarningListener(SkippedFrameWarningListener listener);

  View getGameView();

  // return game id
  String getAppID();

  String getVersionInfo();

  String getVersionDesc();

  void onResume();

  void onPause();

  void onStop();

  void onDestroy();

  void onWindowFocusChanged(boolean hasFocus);

  /**
   * Forwards the host activity's result, so the request codes above can be matched.
   */
  void onActivityResult(final int requestCode, final int resultCode, final Intent data);

  void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults);

  /**
   * The permissions named in the dialog, setting and auth handles below.
   */
  enum Permission {
    LOCATION, RECORD, USER_INFO, WRITE_PHOTOS_ALBUM, CAMERA
  }

  interface GameRunScriptListener {
    void onSuccess(String result, Bundle extras);

    void onFailure(Throwable throwable);
  }

  /**
   * One pushResult overload for each value type, plus pushResultNull; success or failure reports
   * how the command ended.
   */
  interface GameCustomCommandHandle {
    void pushResult(String value);

    void pushResult(double value);

    void pushResult(long value);

    void pushResult(boolean value);

    void pushResult(String[] values);

    void pushResult(double[] values);

    void pushResult(byte[] values);

    void pushResult(boolean[] values);

    void pushResult(float[] values);

    void pushResult(int[] values);

    void pushResult(short[] values);

    void pushResultNull();

    void success();

    void failure(String message);
  }

  interface GameCustomCommandListener {
    void onCallCustomCommand(GameCustomCommandHandle handle, Bundle params);
  }

  interface GameLoadSubpackageHandle {
    /**
     * Reports the download progress of the sub-package.
     */
    void progress(long downloadKBSoFar, long totalKBNeedDownload);

    /**
     * Notify the sub-package is available.
     */
    void success();

    /**
     * Notify the sub-package cannot be loaded.
     */
    void failure(String error);
  }

  interface GameLoadSubpackageListener {
    /**
     * The handle reports progress and then either success or failure for the requested
     * sub-package.
     */
    void onLoadSubpackage(GameLoadSubpackageHandle handle, String summary, String everything);
  }

  /**
   * Separate answers for the system-level grant and the game-level grant of the same Permission.
   */
  interface GameAuthDialogHandle {
    void handleSystemPermission(Permission permission, boolean ok);

    void handleGamePermission(Permission permission, boolean ok);
  }

  interface GameQueryPermissionDialogListener {
    void onAuthDialogShow(GameAuthDialogHandle handle, Permission permission);
  }

  /**
   * Same shape as GameQueryPermissionDialogListener, but registered separately.
   */
  interface GameOpenSysPermTipDialogListener {
    void onAuthDialogShow(GameAuthDialogHandle handle, Permission permission);
  }

  /**
   * The host reports each toggle through changePermission and calls finish when the settings page
   * closes.
   */
  interface GameAuthoritySettingHandle {
    void changePermission(Permission permission, boolean allow);

    void finish();
  }

  interface GameOpenSettingDialogListener {
    /**
     * Receives the current allow state of each Permission, so the page can show it before any
     * change.
     */
    void onSettingDialogOpen(GameAuthoritySettingHandle handle, Map<Permission, Boolean> currentPermissionState);

    void onPermissionChanged(Permission permission, boolean allow);
  }

  interface GameUserInfoHandle {
    void setUserInfo(Bundle userInfo);

    void success();

    void failure();

    void cancel();
  }

  interface GameUserInfoListener {
    void queryUserInfo(GameUserInfoHandle handle);
  }

  interface GamePreviewImageHandle {
    void success();

    void failure();

    void cancel();
  }

  interface GamePreviewImageListener {
    /**
     * currentIndex points into data, the list of image strings to show.
     */
    void onPreviewImage(GamePreviewImageHandle handle, int currentIndex, ArrayList<String> data);
  }

  interface GameChooseImageHandle {
    void success(ArrayList<HashMap<String, String>> data);

    void failure();

    void cancel();
  }

  interface GameChooseImageListener {
    void onChooseImage(GameChooseImageHandle handle, int maxSelectNumber);
  }

  /**
   * Extends GameChooseImageListener, so it can be passed to setChooseImageListener, and adds a
   * Bundle-based onChooseImage overload.
   */
  interface GameChooseImageListenerV2 extends GameChooseImageListener {
    void onChooseImage(GameChooseImageHandle handle, Bundle data);
  }

  interface SkippedFrameWarningListener {
    /**
     * Called when frames are skipped.
     */
    void onFramesSkipped(int frameCount);
  }
}
