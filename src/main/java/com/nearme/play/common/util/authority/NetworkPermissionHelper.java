/*
 * Asks the user to agree to network use in a consent dialog, and requests the phone-state
 * permission for callers that need it. The user's network choice is stored in the shared app
 * config, so later calls to showDialog answer at once. checkPhonePermission keeps its listener in
 * a field; the permission callbacks report through notifyResult. showDialog does not use that
 * field and answers its own listener directly.
 */
package com.nearme.play.common.util.authority;

import com.nearme.play.permission.PermissionManager;
import app.core.OapmConfig;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.nearme.play.app_common.R;
import com.nearme.play.common.util.BrandUtils;
import com.nearme.play.permission.PermissionManager;
import com.nearme.play.sdk.game.toolbar.ToolBarDialogUtil;

import java.util.List;

public class NetworkPermissionHelper{
    /**
     * Kept so that a second showDialog call while this dialog is visible returns instead of
     * stacking another dialog.
     */
    private Dialog dialog;
    private PermissionManager permissionManager;
    /**
     * Replaced on every checkPhonePermission call, so only the most recent caller hears the result
     * of a permission request.
     */
    private OnResultListener resultListener;
    private FragmentActivity activity;

    /**
     * When true, checkPhonePermission returns without calling the listener at all.
     */
    private boolean enabled;

    public NetworkPermissionHelper(FragmentActivity activity) {
        this.activity = activity;
        permissionManager = new PermissionManager();
    }

    private void notifyResult(boolean result) {
        if (resultListener != null) {
            resultListener.onResult(result);
        }
    }

    /**
     * If the user has already agreed, the listener gets true at once and no dialog is built. If a
     * dialog is already showing, this call returns and its listener is never called.
     */
    public void showDialog(OnResultListener listener) {
        if (OapmConfig.getInstance().isInternetPermissionAgreed()) {
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }
        if (dialog != null && dialog.isShowing()){
            return;
        }
        View v = LayoutInflater.from(activity).inflate(R.layout.permission_description_item, null);
        AlertDialog.Builder builder = new NearAlertDialog.Builder(activity);
        TextView tvContent = v.findViewById(R.id.tv_permission_dialog_internet_content);
        tvContent.setText(BrandUtils.getStringOrEmpty(R.string.permission_dialog_internet_content));
        // The dialog cannot be cancelled, so it closes only through its two buttons. Each button
        // stores the choice before it reports the result, so the next showDialog call sees the new
        // state.
        dialog = builder.setCancelable(false)
                .setTitle(R.string.permission_dialog_title)
                .setNegativeButton(R.string.permission_dialog_quit, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    OapmConfig.getInstance().setInternetPermissionAgreed(false);
                    if (listener != null) {
                        listener.onResult(false);
                    }
                })
                .setPositiveButton(R.string.permission_dialog_agree, (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    OapmConfig.getInstance().setInternetPermissionAgreed(true);
                    if (listener != null) {
                        listener.onResult(true);
                    }
                })
                .setView(v)
                .create();
        ToolBarDialogUtil.showImmersive(dialog);

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The first argument is not used. The listener is stored before any early return, so a later
     * notifyResult still reaches it even when this call skips the request.
     */
    public void checkPhonePermission(OnResultListener listener, boolean first) {
        this.resultListener = listener;
        if (enabled) {
            return;
        }
        // On Android 10 and later, the listener gets true without any request being made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            notifyResult(true);
            return;
        }
        // Every outcome reports true, so the listener learns only that the request has finished,
        // not whether the permission was granted.
        permissionManager.requestPermission(activity, new PermissionResultCallback() {
            @Override
            public void onRationaleNeeded(List<String> permissions) {
                notifyResult(true);
            }

            @Override
            public void onDenied(List<String> permissions) {
                notifyResult(true);
            }

            @Override
            public void onGranted() {
                notifyResult(true);
            }
            @Override
            public void onCancel() {
                // The result is dropped once the activity is destroyed, so the listener is not
                // called for a dead screen.
                if (activity.isDestroyed()) {
                    return;
                }
                notifyResult(true);
            }
        }, 5, Manifest.permission.READ_PHONE_STATE);
    }

    public interface OnResultListener {
        void onResult(boolean granted);
    }
}
