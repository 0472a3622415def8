/*
 * Answers an InstantGameHandle's callbacks for one GameActivity. registerListeners installs seven
 * listener instances on the handle. Each listener replies through the handle object it is given,
 * either with success or failure, or with handleGamePermission or handleSystemPermission from a
 * dialog button. All dialogs and texts are built on the stored activity. The settings dialog is
 * kept in a field shared by two callbacks, so onSettingDialogOpen must run before
 * onPermissionChanged arrives.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Bundle;

import com.nearme.instant.game.InstantGameHandle;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.GameAuthorityDialog;
import com.nearme.instant.quickgame.R;
import com.nearme.instant.quickgame.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 快游戏权限管理
 */
public class GamePermissionManager  {

    /**
     * Supplies the finishing state, strings, dialogs and game name that every listener below uses.
     */
    private GameActivity activity;

    /**
     * Built once in the constructor, then both registered on the handle and returned by
     * getChooseImageListener, so both see the same instance.
     */
    private ChooseImageHandler chooseImageListener;

    public GamePermissionManager(GameActivity activity) {
        super();
        this.activity = activity;

        chooseImageListener = new ChooseImageHandler(activity);
    }

    public ChooseImageHandler getChooseImageListener() {
        return chooseImageListener;
    }

    /**
     * Null until onSettingDialogOpen runs, and replaced each time it runs again;
     * onPermissionChanged updates whichever dialog it holds.
     */
    private GameAuthorityDialog authDialog;

    private InstantGameHandle.GamePreviewImageListener previewImageListener = new InstantGameHandle.GamePreviewImageListener() {
                    @Override
        public void onPreviewImage(final InstantGameHandle.GamePreviewImageHandle gameChooseImageHandle, int index,
                                               final ArrayList<String> images) {
                // A finishing activity, an empty list or an index outside the list reports failure,
                // so the handle is always answered.
                if (activity.isFinishing() || images == null || images.isEmpty()
                        || index < 0 || index >= images.size()) {
                            gameChooseImageHandle.failure();
                        return;
                        }
                // The image at the requested index is previewed.
                final String image = images.get(index);

                // launchPreview's return value decides the reply, so a preview that cannot start
                // is reported as failure rather than left unanswered.
                if(PreviewImageActivity.launchPreview(activity, image)){
                    gameChooseImageHandle.success();
                }else{
                    gameChooseImageHandle.failure();
                }
                }
            };

    private InstantGameHandle.GameUserInfoListener userInfoListener = new InstantGameHandle.GameUserInfoListener() {

                    @Override
        public void queryUserInfo(InstantGameHandle.GameUserInfoHandle gameUserInfoHandle) {
                        // success() is sent without supplying any user data. failure() is sent
                        // only when success() itself throws, after the exception is printed.
                        try {
                //成功
                            gameUserInfoHandle.success();
                        } catch (Exception e) {
                            e.printStackTrace();
                //失败
                            gameUserInfoHandle.failure();
                        }
                    }
            };

    private InstantGameHandle.GameOpenSettingDialogListener openSettingDialogListener = new InstantGameHandle.GameOpenSettingDialogListener() {
                    @Override
        public void onPermissionChanged(final InstantGameHandle.Permission permission, final boolean granted) {
            // Requires onSettingDialogOpen to have run first, since authDialog is used here
            // without a null check.
            authDialog.setPermissionChecked(permission, granted);
        }

                    @Override
        public void onSettingDialogOpen(final InstantGameHandle.GameAuthoritySettingHandle gameAuthoritySettingHandle,
                            final Map<InstantGameHandle.Permission, Boolean> permissions) {

            // Each request creates a new dialog and stores it in authDialog, so later permission
            // changes reach the newest one.
            authDialog = new GameAuthorityDialog(activity, gameAuthoritySettingHandle);
            authDialog.updatePermissions(permissions);
            // Finishing the setting handle on dismiss, rather than on a button, covers every way
            // the dialog can close.
            authDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                public void onDismiss(DialogInterface dialog) {
                    gameAuthoritySettingHandle.finish();
                                }
                            });
            authDialog.show();
                        }
            };

    private InstantGameHandle.GameQueryPermissionDialogListener queryPermissionDialogListener = new InstantGameHandle.GameQueryPermissionDialogListener() {
                    @Override
        public void onAuthDialogShow(final InstantGameHandle.GameAuthDialogHandle gameAuthDialogHandle,
                            final InstantGameHandle.Permission permission) {

            // Shown when the game asks for one of its own permissions; the title is the formatted
            // text from buildPermissionMessage.
            CustomAlertDialog dialog = new CustomAlertDialog(activity);
            String okText = activity.getString(R.string.game_dlg_grant_hint);
            String cancelText = activity.getString(R.string.game_dlg_negative_hint);
            // Not cancelable, so back or an outside touch cannot close it, and the permission is
            // answered only through one of the two buttons.
            dialog.setCancelable(false);
            // Unlimited title lines keep a long permission message from being cut off.
            dialog.getTitleView().setMaxLines(Integer.MAX_VALUE);
                        dialog.setTitle(buildPermissionMessage(permission));
            dialog.setButtonText(DialogInterface.BUTTON_POSITIVE, okText,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                            // Granting reports true for this permission; the
                                            // negative button below reports false for the same
                                            // permission.
                                            gameAuthDialogHandle.handleGamePermission(permission, true);
                                            dialog.dismiss();
                                        }
                                    });
            dialog.setButtonText(DialogInterface.BUTTON_NEGATIVE, cancelText,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                            gameAuthDialogHandle.handleGamePermission(permission, false);
                                            dialog.dismiss();
                                        }
                                    });
                            dialog.show();
                        }
            };

    private String buildPermissionMessage(InstantGameHandle.Permission permission) {
        // Five permissions have their own text, e.g. CAMERA inserts the permission_camera string.
        // Any other value leaves the builder empty, so the message is formatted with an empty
        // permission part.
        StringBuilder txt = new StringBuilder();
                            switch (permission) {
                                case LOCATION :
                txt.append(activity.getString(R.string.permission_location));
                                    break;

                                case USER_INFO :
                txt.append(activity.getString(R.string.permission_userinfo));
                                    break;
                                case RECORD:
                txt.append(activity.getString(R.string.permission_record));
                                    break;
                                case WRITE_PHOTOS_ALBUM:
                txt.append(activity.getString(R.string.permission_write_photos_album));
                                    break;
                                case CAMERA :
                txt.append(activity.getString(R.string.permission_camera));
                                    break;
            }
        // The format receives gameName first and the permission text second, so the string resource
        // must use them in that order.
        return String.format(activity.getString(R.string.permission_dialog_message), activity.gameName, txt.toString());
                        }

    private InstantGameHandle.GameOpenSysPermTipDialogListener sysPermTipDialogListener = new InstantGameHandle.GameOpenSysPermTipDialogListener() {
                    @Override
                    public void onAuthDialogShow(final InstantGameHandle.GameAuthDialogHandle gameAuthDialogHandle,
                            final InstantGameHandle.Permission permission) {
            // Same layout as the query dialog above, but with a fixed title, and answers go
            // through handleSystemPermission instead of handleGamePermission.
            String title = activity.getString(R.string.game_dlg_auth);
            String ok = activity.getString(R.string.game_dlg_positive_hint);
            String cancel = activity.getString(R.string.game_dlg_cancel_hint);

            CustomAlertDialog dialog = new CustomAlertDialog(activity);
                        dialog.setTitle(title);
            dialog.getTitleView().setMaxLines(Integer.MAX_VALUE);
            // Not cancelable, so only the two buttons can answer the system permission request.
            dialog.setCancelable(false);
                        //确定操作
                        dialog.setButtonText(DialogInterface.BUTTON_POSITIVE, ok, new DialogInterface.OnClickListener() {
                    @Override
                            public void onClick(DialogInterface dialog, int which) {
                        gameAuthDialogHandle.handleSystemPermission(permission, true);
                                dialog.dismiss();
            }
        });
                        //取消操作
                        dialog.setButtonText(DialogInterface.BUTTON_NEGATIVE, cancel, new DialogInterface.OnClickListener() {
                        @Override
                            public void onClick(DialogInterface dialog, int which) {
                        gameAuthDialogHandle.handleSystemPermission(permission, false);
                                dialog.dismiss();
            }
        });
                        dialog.show();
                    }
            };

    private InstantGameHandle.GameCustomCommandListener customCommandListener = new InstantGameHandle.GameCustomCommandListener() {
                    @Override
        public void onCallCustomCommand(InstantGameHandle.GameCustomCommandHandle gameCustomCommandHandle, Bundle bundle) {
                            String content = "onCallCustomCommand handle=" + gameCustomCommandHandle + ", argv=" + bundle;
            // The bundle does not affect the reply: the fixed text "recv success!" is pushed as
            // the result, then success() completes the call.
            gameCustomCommandHandle.pushResult("recv success!");
            gameCustomCommandHandle.success();
                        }
            };

    public void registerListeners(InstantGameHandle instantGameHandle) {
        // Every call installs the same listener instances held by this manager, so several handles
        // would share them and the single authDialog field.
        instantGameHandle.setChooseImageListener(chooseImageListener);
        instantGameHandle.setPreviewImageListener(previewImageListener);
        instantGameHandle.setGameUserInfoListener(userInfoListener);
        instantGameHandle.setGameOpenSettingDialogListener(openSettingDialogListener);
        instantGameHandle.setGameQueryPermissionDialogListener(queryPermissionDialogListener);
        instantGameHandle.setGameOpenSysPermTipDialogListener(sysPermTipDialogListener);
        instantGameHandle.setCustomCommandListener(customCommandListener);
            }
}
