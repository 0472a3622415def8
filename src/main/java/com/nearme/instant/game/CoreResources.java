/*
 * Builds a separate Resources object from a resource archive inside a core library directory and
 * can swap it into a Context. The constructor reads the archive's package name. It creates an
 * AssetManager pointed at the archive by reflection and combines it with the base context's
 * display metrics and configuration. injectResources then writes that Resources into
 * ContextThemeWrapper's private mResources field.
 */
package com.nearme.instant.game;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import java.lang.reflect.Field;

public class CoreResources {
    private Resources resources;
    private String packageName;

    public CoreResources(Context baseContext, String coreLibPath) {
        // A null or empty path leaves both fields null.
        if (coreLibPath != null && coreLibPath.length() >= 1) {
            String apkPath = coreLibPath + "/lib-rt-core-res.jar";

            try {
                // getPackageArchiveInfo returns null for an unparsable archive; the dereference
                // then throws, and the catch leaves both fields null.
                PackageInfo packageInfo = baseContext.getPackageManager()
                        .getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
                this.packageName = packageInfo.packageName;
                this.resources = this.createResources(baseContext, apkPath);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private AssetManager createAssetManager(Context baseContext, String apkPath) {
        try {
            AssetManager assetManager = AssetManager.class.newInstance();
            // addAssetPath is not public API, so it is reached by reflection; any failure returns
            // null.
            AssetManager.class.getDeclaredMethod("addAssetPath", new Class[]{String.class})
                    .invoke(assetManager, new Object[]{apkPath});
            return assetManager;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    private Resources createResources(Context baseContext, String apkPath) {
        AssetManager assetManager = this.createAssetManager(baseContext, apkPath);
        return new Resources(assetManager, baseContext.getResources().getDisplayMetrics(),
                baseContext.getResources().getConfiguration());
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Resources getResources() {
        return this.resources;
    }

    public void injectResources(Context pluginCon) {

        try {
            Class<?> clazz = ContextThemeWrapper.class;
            Field field = clazz.getDeclaredField("mResources");
            field.setAccessible(true);
            // pluginCon must be a ContextThemeWrapper or subclass; otherwise set throws and the
            // catch leaves the context unchanged.
            field.set(pluginCon, this.resources);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
