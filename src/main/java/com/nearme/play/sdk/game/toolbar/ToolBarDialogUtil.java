/*
 * Shows a dialog over a full-screen game while keeping the system bars hidden. showImmersive marks
 * the window not focusable and shows the dialog. It then sets the hide-navigation, fullscreen and
 * sticky-immersive UI flags, plus a listener that sets them again on every visibility change. Only
 * after that does it restore focusability so the dialog can take key input.
 */
package com.nearme.play.sdk.game.toolbar;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.nearme.play.log.QGLog;

/**
 * 弹框沉浸式显示
 */
public class ToolBarDialogUtil {

    public static void clearNotFocusable(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void setNotFocusable(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * 设置沉浸式模式
     */
    public static void applyImmersiveMode(Dialog dialog) {
        // The listener reinstates the flags whenever the system reports a visibility change, such
        // as after the bars are revealed.
        dialog.getWindow().getDecorView()
                .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        QGLog.debug("ToolBarDialogUtil","onSystemUiVisibilityChange " + visibility);
                        // Both branches carry the same flags; below KitKat, low-profile is added
                        // as well.
                        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY :
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                        dialog.getWindow().getDecorView().setSystemUiVisibility(flag);
                    }
                });

        int flag = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        dialog.getWindow().getDecorView().setSystemUiVisibility(flag);
    }

    public static void showImmersive(Dialog dialog) {
        // A null dialog is ignored rather than shown.
        if (dialog == null) {
            return;
        }

        setNotFocusable(dialog.getWindow());
        dialog.show();
        applyImmersiveMode(dialog);
        clearNotFocusable(dialog.getWindow());
    }

}
