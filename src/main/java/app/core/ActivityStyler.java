package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

/**
 * Window styles of the app's pages, and facts about an activity: whether it is still usable and
 * which app started it.
 */
public class ActivityStyler {

    /** The common page style: transparent status bar over the content, icons fitting the theme. */
    public static void applyStyle(Activity activity) {
        DisplayUtils.applyWindowStyle(activity);
    }

    public static void apply(Activity activity) {
        applyStyle(activity);
    }

    /** Full-screen playback: no status or navigation bar, screen kept on. */
    public static void applyVideoStyle(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** False for a null context and for an activity that is finishing or destroyed. */
    public static boolean isActivityValid(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    public static boolean isValid(Context context) {
        return isActivityValid(context);
    }

    /**
     * Package of the app that started the activity: the caller of startActivityForResult, else
     * the referrer the system reports; null when unknown.
     */
    public static String getCallingPackage(Activity activity) {
        if (activity == null) {
            return null;
        }
        String pkg = activity.getCallingPackage();
        if (pkg != null) {
            return pkg;
        }
        Uri referrer = activity.getReferrer();
        if (referrer != null && "android-app".equals(referrer.getScheme())) {
            return referrer.getHost();
        }
        return null;
    }

    public static String getCallingPackageName(Activity activity) {
        return getCallingPackage(activity);
    }

    /** Who referred this launch: the referrer the system reports (package or URL), else null. */
    public static String getReferId(Activity activity) {
        if (activity == null) {
            return null;
        }
        Uri referrer = activity.getReferrer();
        if (referrer == null) {
            return null;
        }
        return "android-app".equals(referrer.getScheme()) ? referrer.getHost() : referrer.toString();
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
