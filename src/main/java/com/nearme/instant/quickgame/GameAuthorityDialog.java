/*
 * Full-screen dialog that lists the game's permission switches and forwards each toggle to the
 * settings handle. Every row starts hidden. updatePermissions reveals only the rows for
 * permissions present in the map and sets their checked state, and a revealed row is never hidden
 * again. onClick sends the switch's new state to the handle for the matching permission.
 * setPermissionChecked updates a switch's state without revealing its row. The back icon only
 * dismisses the dialog.
 */
package com.nearme.instant.quickgame;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.nearme.instant.game.InstantGameHandle;

import java.util.Map;
import java.util.Set;

public class GameAuthorityDialog extends Dialog implements View.OnClickListener {

    /**
     * One row and one switch per permission: location, record, user info, save to album and
     * camera.
     */
    private RelativeLayout locationRow, recordRow, userInfoRow, saveRow, cameraRow;
    private CheckBox locationSwitch, recordSwitch, userInfoSwitch, saveSwitch, cameraSwitch;

    private InstantGameHandle.GameAuthoritySettingHandle authHandle;

    public GameAuthorityDialog(Context context, InstantGameHandle.GameAuthoritySettingHandle authHandle) {
        super(context, R.style.dialog_fullscreen);
        setContentView(R.layout.dialog_auth);
        this.authHandle = authHandle;
        locationRow = findViewById(R.id.rl_location);
        recordRow = findViewById(R.id.rl_record);
        userInfoRow = findViewById(R.id.rl_user_info);
        saveRow = findViewById(R.id.rl_save);
        cameraRow = findViewById(R.id.rl_camera);
        // Rows stay hidden until updatePermissions names their permission, so the dialog shows
        // only permissions the caller supplies.
        locationRow.setVisibility(View.GONE);
        recordRow.setVisibility(View.GONE);
        userInfoRow.setVisibility(View.GONE);
        saveRow.setVisibility(View.GONE);
        cameraRow.setVisibility(View.GONE);
        locationSwitch = findViewById(R.id.switch_location);
        recordSwitch = findViewById(R.id.switch_record);
        userInfoSwitch = findViewById(R.id.switch_user_info);
        saveSwitch = findViewById(R.id.switch_save);
        cameraSwitch = findViewById(R.id.switch_camera);
        // This dialog is the single click listener for all five switches; onClick tells them apart
        // by view id.
        locationSwitch.setOnClickListener(this);
        recordSwitch.setOnClickListener(this);
        userInfoSwitch.setOnClickListener(this);
        saveSwitch.setOnClickListener(this);
        cameraSwitch.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the row and sets its switch, but does not call the handle, so setting a state here
     * does not report a permission change.
     */
    private void setPermissionRow(boolean enable, RelativeLayout row, CheckBox checkBox) {
        row.setVisibility(View.VISIBLE);
        checkBox.setChecked(enable);
    }

    /**
     * Map values must be non-null, because each Boolean is unboxed when passed to
     * setPermissionRow. Permissions without a case here are ignored.
     */
    public void updatePermissions(Map<InstantGameHandle.Permission, Boolean> perms) {
        Set<InstantGameHandle.Permission> keys = perms.keySet();
        for (InstantGameHandle.Permission permission : keys) {
            Boolean enable = perms.get(permission);
            switch (permission) {
                case CAMERA:
                    setPermissionRow(enable, cameraRow, cameraSwitch);
                    break;
                case USER_INFO:
                    setPermissionRow(enable, userInfoRow, userInfoSwitch);
                    break;
                case RECORD:
                    setPermissionRow(enable, recordRow, recordSwitch);
                    break;
                case LOCATION:
                    setPermissionRow(enable, locationRow, locationSwitch);
                    break;
                case WRITE_PHOTOS_ALBUM:
                    setPermissionRow(enable, saveRow, saveSwitch);
                    break;
                default:
            }
        }
    }

    /**
     * Changes only the switch state; a hidden row stays hidden and the handle is not notified.
     */
    public void setPermissionChecked(InstantGameHandle.Permission permission, boolean enable) {
        switch (permission) {
            case CAMERA:
                cameraSwitch.setChecked(enable);
                break;
            case USER_INFO:
                userInfoSwitch.setChecked(enable);
                break;
            case RECORD:
                recordSwitch.setChecked(enable);
                break;
            case LOCATION:
                locationSwitch.setChecked(enable);
                break;
            case WRITE_PHOTOS_ALBUM:
                saveSwitch.setChecked(enable);
                break;
            default:
        }
    }

    @Override
    public void onClick(View v) {
        // With no handle, clicks still toggle the switch but nothing is reported.
        if (authHandle == null) {
            return;
        }
        int id = v.getId();
        // A CheckBox toggles before its click listener runs, so isChecked here is the state the
        // user just chose.
        if (id == R.id.switch_location) {
            authHandle.changePermission(InstantGameHandle.Permission.LOCATION, locationSwitch.isChecked());
        } else if (id == R.id.switch_record) {
            authHandle.changePermission(InstantGameHandle.Permission.RECORD, recordSwitch.isChecked());
        } else if (id == R.id.switch_user_info) {
            authHandle.changePermission(InstantGameHandle.Permission.USER_INFO, userInfoSwitch.isChecked());
        } else if (id == R.id.switch_save) {
            authHandle.changePermission(InstantGameHandle.Permission.WRITE_PHOTOS_ALBUM, saveSwitch.isChecked());
        } else if (id == R.id.switch_camera) {
            authHandle.changePermission(InstantGameHandle.Permission.CAMERA, cameraSwitch.isChecked());
        }
    }

}
