/*
 * Finds the package behind a content provider call. On KitKat and later the provider reports it
 * directly; on earlier versions the running processes are scanned for the given pid and uid. The
 * first package of the match is returned, or null if none matches.
 */
package app.core;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.Context;
import android.os.Build;

public class CallingPackageResolver {

  public static String getCallingPackageName(Context context, ContentProvider provider, long pid,
      long uid) {
    //noinspection ConstantConditions
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return provider.getCallingPackage();
    } else {
      ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
        if (p != null && p.pid == pid && p.uid == uid) {
          return p.pkgList != null ? p.pkgList[0] : null;
        }
      }
      return null;
    }
  }
}
