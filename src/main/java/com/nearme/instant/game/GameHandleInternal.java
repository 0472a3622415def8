package com.nearme.instant.game;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.RelativeLayout;

import java.util.Map;

/**
 * Lets a host activity run and exit games. The int constants are permission states and the strings
 * are permission ids.
 */
public interface GameHandleInternal {
  /**
   * The permission is unknown before we query the permission from user.
   */
  int PERMISSION_DEFAULT = 0;
  /**
   * The permission is granted by user.
   */
  int PERMISSION_GRANTED = 1;
  /**
   * The permission is denied by user.
   */
  int PERMISSION_DENIED = 2;

  /**
   * The permission about user location info.
   */
  String PERMISSION_LOCATION = "location";
  /**
   * The permission about user record(microphone).
   */
  String PERMISSION_RECORD = "record";
  /**
   * The permission about user baseInfo.
   */
  String PERMISSION_USERINFO = "userInfo";
  /**
   * The permission to write photos to device albums.
   */
  String PERMISSION_WRITE_PHOTOS_ALBUM = "writePhotosAlbum";
  /**
   * The permission about DeviceCamera.
   */
  String PERMISSION_CAMERA = "camera";

  /**
   * The APP package name in runtime environment param.
   */
  String APP_PARAM_PACKAGE_NAME = "_rt_package_name";
  /**
   * Further runtime parameter keys. All share the "_rt_" prefix of APP_PARAM_PACKAGE_NAME.
   */
  String APP_PARAM_FILE_USER_DATA_PATH = "_rt_file_user_data_path";
  String APP_PARAM_FILE_USER_TEMP_PATH = "_rt_file_user_temp_path";
  String APP_PARAM_FILE_APP_PACKAGE_PATH = "_rt_file_app_package_path";
  String APP_PARAM_FILE_CORE_PACKAGE_PATH = "_rt_file_core_package_path";
  String APP_PARAM_FILE_APP_DETAIL_PATH = "_rt_file_app_detail_path";
  String APP_PARAM_LOCAL_STORAGE_PATH = "_rt_local_storage_path";
  String APP_PARAM_CORE_DIR_PATH = "_rt_core_dir_path";
  String APP_PARAM_CORE_SO_DIR_PATH = "_rt_core_so_dir_path";
  String APP_PARAM_GAME_LOADING_START_TIME = "_rt_game_loading_start_time";

  /**
   * Runs the specified app in the current activity.
   * Set the callback {@link GameRunCallback} to get the result.
   *
   * @param callingActivity the Activity object.
   * @param packageUrl      url of app package.
   * @param params          parameter for startup run of app.
   * @param callback        notify the result of run game.
   */
  void runGame(Activity callingActivity, String packageUrl, Bundle params, GameRunCallback callback);

  /**
   * Runs the specified app in the current activity with extra Resources.
   * Set the callback {@link GameRunCallback} to get the result.
   *
   * @param callingActivity the Activity which is running the app.
   * @param extraRes        the extra Resources.
   * @param packageUrl      url of app package.
   * @param params          parameter for startup run of app.
   * @param callback        notify the result of run game.
   */
  void runGame(Activity callingActivity, Resources extraRes, String packageUrl, Bundle params, GameRunCallback callback);

  /**
   * Exits the specified game.
   *
   * @param gamePackageName the name of app package.
   * @param callback        notify the result of the exit.
   */
  void exitGame(String gamePackageName, ExitGameCallback callback);

  /**
   * The listener answers permission queries, takes permission results and reports each
   * permission's state, keyed by package name.
   */
  void setOnGamePermissionListener(GamePermissionListener listener);

  /**
   * Told when the application is performing an exit.
   */
  void setOnGameQueryExitListener(GameQueryExitListener listener);

  /**
   * Result of exitGame.
   */
  interface ExitGameCallback {
    /**
     * The game exit success.
     */
    void onSuccess();

    /**
     * The game exit failure
     *
     * @param e the error that occurred.
     */
    void onFailure(Throwable e);
  }

  /**
   * Result of runGame. onViewReady hands over the view container holding the game.
   */
  interface GameRunCallback {
    /**
     * The app occurred error.
     *
     * @param exception the exception occurred by APP.
     */
    void onFailure(Throwable exception);

    /**
     * notify user the APP have run.
     */
    void onSuccess();

    /**
     * notify user the game's view container.
     */
    void onViewReady(RelativeLayout relativeLayout);
  }

  /**
   * Permission ids passed here are the PERMISSION_* strings of this interface.
   */
  interface GamePermissionListener {
    /**
     * Query the permission.
     *
     * @param gamePackageName     the name of app package.
     * @param grantedPermissionId the permission defined in the interface.
     */
    int queryPermission(String gamePackageName, String grantedPermissionId) throws IllegalStateException;

    /**
     * Handle the result of permission
     *
     * @param gamePackageName the name of app package.
     * @param permissions     the permission defined in the interface.
     * @param grantResults    the results for the permissions.
     */
    void handlePermissionResult(String gamePackageName, String[] permissions, String[] grantResults);

    /**
     * Get all the app's permission states
     *
     * @param gamePackageName the name of app package
     */
    Map<String, Boolean> getPermissionStates(String gamePackageName);
  }

  interface GameQueryExitListener {
    /**
     * The application is performing the exit operation.
     *
     * @param gamePackageName the name of app package.
     */
    void onQueryExit(String gamePackageName);
  }


  /**
   * Release the resource.
   */
  void done();
}
