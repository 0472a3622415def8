/*
 * Static helpers for a game screen, sharing no state. One extracts a bundled CA certificate from
 * assets into a local directory once and returns its path. One hides the system bars and re-hides
 * them whenever they come back. One forwards a launch-source extra from a Bundle to a named
 * provider.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.brivirel.runtime.ProviderManager;

public class GameUtil {

    /**
     * 复制证书
     */
    public static String copyCertificate(Context context, String localFileDir) {
        String path = null;
        // The copy is made only when the target file is missing, so later calls return the
        // existing path without reading the asset again.
        File file = new File(localFileDir, "cert/cacert.pem");
        if (!file.exists()) {
            // mkdirs also returns false when the directory already exists, so failure is judged by
            // isDirectory afterwards.
            boolean res = file.getParentFile().mkdirs();
            if(!res && !file.getParentFile().isDirectory()){
                return null;
            }
            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = context.getAssets().open("cert/cacert.pem");
                out = new FileOutputStream(file);
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                out.flush();
                in.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A partial file is deleted on any error, so the existence check below yields null
                // and the next call retries the copy.
                file.delete();
            }finally{
                // The streams may already be closed by the try block; closing them again here
                // covers the path where an exception skipped those calls.
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Null means the certificate is unavailable, either because the directory could not be
        // made or because the copy failed.
        if (!file.exists()) {
            return null;
        }
        path = file.getAbsolutePath();
        return path;
    }

    public static void hideSystemUi(final Activity activity, boolean immersiveModeEnable) {
        if (activity == null) {
            return;
        }
        int flags;
        // Immersive mode also lays content out behind the bars and hides the status bar. Otherwise
        // only the navigation bar is hidden. IMMERSIVE_STICKY lets bars swiped into view hide
        // again by themselves.
        if (immersiveModeEnable) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // Any exception from the window or decor view is printed and ignored, leaving the bars as
        // they were.
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
            // The listener captures flags and immersiveModeEnable, so every reapply uses the same
            // set chosen on this call.
            activity.getWindow().getDecorView()
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            if (activity == null) {
                                return;
                            }
                            // Re-apply the flags when the navigation bar shows again, or, in
                            // immersive mode, when the fullscreen flag is cleared.
                            if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    || (immersiveModeEnable && (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != View.SYSTEM_UI_FLAG_FULLSCREEN)) {
                                GameRuntimeLogger.debug("GameUtil", "onSystemUiVisibilityChange");
                                activity.getWindow().getDecorView().setSystemUiVisibility(flags);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportLaunchFrom(String pkgName, Bundle bundle) {
        // report launch from
        String launchFrom = bundle.getString("EXTRA_LAUNCH_FROM");
        if (!TextUtils.isEmpty(launchFrom)) {
            LaunchFromProvider provider = (LaunchFromProvider) ProviderManager.getDefault().getProvider("LaunchFromProvider");
            provider.recordLaunchFrom(pkgName, launchFrom);
        }
    }
}
