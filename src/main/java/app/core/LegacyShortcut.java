package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Shortcuts placed through the launcher install broadcast (before pinned shortcuts). They are
 * found in the home launcher's favorites table, readable through its settings provider.
 */
public class LegacyShortcut {

    private LegacyShortcut() {
    }

    /**
     * True when the launcher holds a shortcut with the request's title whose intent names the
     * request's package. False when the launcher's table cannot be read.
     */
    public static boolean hasShortcut(Context context, ShortcutHelper.ShortcutRequest request) {
        if (TextUtils.isEmpty(request.getTitle()) || TextUtils.isEmpty(request.getPackageName())) {
            return false;
        }
        String authority = findLauncherAuthority(context);
        if (authority == null) {
            return false;
        }
        Uri uri = Uri.parse("content://" + authority + "/favorites?notify=true");
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"intent"},
                "title=?", new String[]{request.getTitle()}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String intent = cursor.getString(0);
                if (intent != null && intent.contains(request.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            GameRuntimeLogger.warn("shortcuts", "fail to read launcher shortcuts: " + e.getMessage());
        }
        return false;
    }

    /** Authority of the home launcher's provider guarded by a READ_SETTINGS permission. */
    private static String findLauncherAuthority(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = pm.resolveActivity(home, 0);
        if (resolveInfo == null || resolveInfo.activityInfo == null) {
            return null;
        }
        try {
            PackageInfo info = pm.getPackageInfo(resolveInfo.activityInfo.packageName, PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (provider.readPermission != null && provider.readPermission.endsWith("READ_SETTINGS")) {
                        return provider.authority;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return null;
    }
}
