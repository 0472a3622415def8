/*
 * Window helpers: a check on an activity's navigation-hiding flags, toggling FLAG_NOT_FOCUSABLE on
 * a window, and keeping a dialog's system bars hidden by reapplying immersive flags whenever the
 * system changes them.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {

    public static boolean isImmersive(Context context){
     // Throws ClassCastException when context is not an Activity.
     Activity activity = (Activity)context;
     // True only when neither navigation-hiding bit is set; for example, a visibility with
     // HIDE_NAVIGATION set gives false.
     return (activity.getWindow().getDecorView().getSystemUiVisibility() & (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)) ==0 ;

    }

    public static void clearWindowFlag(final Window window){
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
    public static void setWindowFlag(final Window window){
      // Passing the flag as both value and mask sets only that bit and leaves the other window
      // flags unchanged.
      window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) ;
    }
    public static void keepSystemUiHidden(final Dialog dialog) {
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new
                View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // The two branches differ only by LOW_PROFILE, which is added on releases before
                // KitKat.
                int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                        ? View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        : View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE;


                dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        // Applied once right away because the listener fires only on later visibility changes;
        // this first set omits LOW_PROFILE on every release.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
}
