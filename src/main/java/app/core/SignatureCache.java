/*
 * Supplies one Glide cache key per package name, derived from the app's version code, so cached
 * entries change when the installed version changes.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import com.bumptech.glide.signature.ObjectKey;

public final class SignatureCache {

    private static final ConcurrentMap<String, Key> packageCache = new ConcurrentHashMap();

    private SignatureCache() {}

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Cannot resolve info for" + context.getPackageName();
            return null;
        }
    }

    /**
     * Without package info, a random UUID is used, so each newly created key is unique. The cache
     * still pins one key per package for the life of the process.
     */
    private static String getVersionTag(PackageInfo packageInfo) {
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    public static Key getCacheKey(Context context) {
        String packageName = context.getPackageName();
        Key key = packageCache.get(packageName);
        // Two threads may both build a key here; putIfAbsent keeps the first one stored, and both
        // threads return it.
        if (key == null) {
            key = createCacheKey(context);
            Key existing = packageCache.putIfAbsent(packageName, key);
            key = existing != null ? existing : key;
        }

        return key;
    }

    private static Key createCacheKey(Context context) {
        PackageInfo info = getPackageInfo(context);
        String versionCode = getVersionTag(info);
        return new ObjectKey(versionCode);
    }
}
