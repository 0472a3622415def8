/*
 * Switches the current process back to the system WebView implementation through reflection on
 * hidden framework members. resetWebViewProvider clears WebViewFactory's cached provider, rebuilds
 * asset state, then calls getProvider so a provider is created afresh. The asset step builds a new
 * AssetManager and adds the application's asset paths, except those containing tbl_webview_res and
 * those the new manager already holds. It then installs that manager into every live Resources
 * that ResourcesManager tracks, with separate paths for releases before P and before N. Exceptions
 * are logged and end the step they occur in.
 */
package com.oplus.tbl.webview.sdk;

import app.core.GameRuntimeLogger;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.WebViewFactory;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is used to replace the webview implementation of the current process with the system webview
 */
public final class WebViewRollback {
    private static ArrayList<String> getAssetPaths(AssetManager assetManager) {
        ArrayList<String> apkList = new ArrayList<>();

        try {
            Method method;
            Object res;

            // From P on, the paths come from the manager's ApkAssets array, one getAssetPath call
            // per entry. Earlier releases expose them as cookies read with getCookieName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // ApkAssets is hidden, but we can get the Class object via reflection
                Class<?> cls = Class.forName("android.content.res.ApkAssets");
                method = cls.getDeclaredMethod("getAssetPath");
                method.setAccessible(true);

                Method getApkAssets = AssetManager.class.getDeclaredMethod("getApkAssets");
                res = getApkAssets.invoke(assetManager);

                Object[] assetsContainer = (Object[]) res;
                int length = assetsContainer.length;
                // An empty array returns null rather than an empty list, so callers must handle
                // both.
                if (length <= 0) {
                    return null;
                }

                for (Object asset : assetsContainer) {
                    res = method.invoke(asset);
                    String apk = (String) res;
                    if (!TextUtils.isEmpty(apk)) {
                        apkList.add(apk);
                    }
                }
            } else {
                method = AssetManager.class.getDeclaredMethod("getStringBlockCount");
                method.setAccessible(true);
                res = method.invoke(assetManager);

                int length = (int) res;
                if (length <= 0) {
                    return null;
                }

                for (int i = 0; i < length; i++) {
                    Method methodCookieName = AssetManager.class.getMethod("getCookieName", int.class);
                    // Cookies are numbered from 1, so for a count of 3 the loop asks for cookies
                    // 1, 2 and 3.
                    String apk = (String) methodCookieName.invoke(assetManager, i + 1);
                    if (!TextUtils.isEmpty(apk)) {
                        apkList.add(apk);
                    }
                }
            }

            return apkList;

        } catch (Exception e) {
            GameRuntimeLogger.error("TBLSdk.RollBack", "Failed to getAssetPathList :" + e);
            return null;
        }
    }

    public static void resetWebViewProvider() {
        long startTime = SystemClock.elapsedRealtime();
        try {
            Field sProviderInstance = WebViewFactory.class.getDeclaredField("sProviderInstance");
            sProviderInstance.setAccessible(true);
            // Clearing the cached instance makes the later getProvider call build a new provider
            // instead of returning the old one.
            if (sProviderInstance.get(null) != null) {
                sProviderInstance.set(null, null);
            }

            // Assets are replaced first, so the provider is created after the tracked Resources
            // hold the new AssetManager.
            resetAssetManager();

            Method getProviderClass = WebViewFactory.class.getDeclaredMethod("getProvider");
            getProviderClass.setAccessible(true);
            getProviderClass.invoke(null);
        } catch (Exception e) {
            GameRuntimeLogger.error("TBLSdk.RollBack", "Invoke resetWebViewContext exception: " + e);
        }
        // The elapsed time is logged whether or not the reflection succeeded.
        GameRuntimeLogger.debug("TBLSdk.RollBack", "Time of createSysWebViewProvider: " + (SystemClock.elapsedRealtime() - startTime) + " ms");
    }

    private static void resetAssetManager() {
        try {
            // The new manager is created through its no-argument constructor and filled with paths
            // before it is installed anywhere.
            AssetManager asset = AssetManager.class.getConstructor().newInstance();
            addAssetPaths(asset);
            Field field = null;
            Field fieldResAsset = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                try {
                    Field stringBlocksField = AssetManager.class.getDeclaredField("mStringBlocks");
                    stringBlocksField.setAccessible(true);

                    Method ensureStringBlocks = AssetManager.class.getDeclaredMethod("ensureStringBlocks");
                    ensureStringBlocks.setAccessible(true);

                    // Before P, clearing mStringBlocks and calling ensureStringBlocks rebuilds the
                    // string blocks so they cover the paths just added. A failure here is logged
                    // and the reset continues.
                    if (stringBlocksField != null && ensureStringBlocks != null) {
                        stringBlocksField.set(asset, null);
                        ensureStringBlocks.invoke(asset);
                    }
                } catch (Exception e) {
                    GameRuntimeLogger.info("TBLSdk.RollBack", "StringBlocks exception: " + e);
                }
            }

            Class<?> resManager = Class.forName("android.app.ResourcesManager");

            Method getResManager = resManager.getDeclaredMethod("getInstance");
            getResManager.setAccessible(true);

            Object resManagerObj = getResManager.invoke(null);

            Field mActiveResources;
            Collection references;
            // Older ResourcesManager keeps an ArrayMap whose values are used; when that field is
            // absent, the mResourceReferences list is used instead. Both are read as collections
            // of weak references to Resources.
            try {
                mActiveResources = resManager.getDeclaredField("mActiveResources");
                mActiveResources.setAccessible(true);
                ArrayMap<?,?> activeResources19 = (ArrayMap<?, ?>) mActiveResources.get(resManagerObj);
                references = activeResources19.values();
            } catch (NoSuchFieldException e) {
                Field mResourceReferences = resManager.getDeclaredField("mResourceReferences");
                mResourceReferences.setAccessible(true);
                references = (Collection<?>) mResourceReferences.get(resManagerObj);
            }

            // A null collection ends the reset before any Resources is changed.
            if (references == null) {
                GameRuntimeLogger.error("TBLSdk.RollBack", "Failed to get the list of resource references");
                return;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Field field2 = Resources.class.getDeclaredField("mAssets");
                field2.setAccessible(true);
                fieldResAsset = field2;
            } else {
                // From N, Resources keeps its AssetManager inside mResourcesImpl, so field is set
                // and fieldResAsset stays null. mAssets is only looked up if that field is
                // missing.
                try {
                    field = Resources.class.getDeclaredField("mResourcesImpl");
                    field.setAccessible(true);
                } catch (Throwable ignored) {
                    fieldResAsset = Resources.class.getDeclaredField("mAssets");
                    fieldResAsset.setAccessible(true);
                }
            }

            // Without a usable Resources.mAssets field, the assets are set on the ResourcesImpl instead
            for (Iterator it = references.iterator(); it.hasNext();) {
                Resources resource = (Resources) ((WeakReference<?>) it.next()).get();
                // Entries whose Resources has already been collected are skipped.
                if (resource == null) {
                    continue;
                }
                try {
                    fieldResAsset.set(resource, asset);
                } catch (Throwable ignored) {
                    Object impl = field.get(resource);
                    Field implAssets = impl.getClass().getDeclaredField("mAssets");
                    implAssets.setAccessible(true);
                    implAssets.set(impl, asset);
                }
                // Each updated Resources is refreshed with its own current configuration and
                // display metrics.
                resource.updateConfiguration(resource.getConfiguration(), resource.getDisplayMetrics());
            }
        } catch (Exception e) {
            GameRuntimeLogger.error("TBLSdk.RollBack", "Reset AssetManager exception: " + e);
        }
    }

    private static void addAssetPaths(AssetManager assetManager) {
        HashMap<String, Boolean> assetList = null;
        try {
            ArrayList<String> apkList = getAssetPaths(assetManager);
            // Paths already in the new manager are recorded as keys so they are not added twice;
            // the Boolean values are never read.
            if (apkList != null && apkList.size() > 0) {
                assetList = new HashMap<>();
                for (String asset : apkList) {
                    assetList.put(asset, false);
                }
            }
        } catch (Exception e) {
            GameRuntimeLogger.error("TBLSdk.RollBack", "Failed to get default asset list: " + e);
        }

        try {
            AssetManager am = AppContext.getContext().getResources().getAssets();

            ArrayList<String> targetAsset = new ArrayList<>();
            for (String asset : getAssetPaths(am)) {
                // Paths containing tbl_webview_res are always left out. Other paths are added only
                // when assetList exists and lacks them.
                if (asset.contains("tbl_webview_res")) {
                    continue;
                } else if (assetList != null && !assetList.containsKey(asset)) {
                    targetAsset.add(asset);
                }
            }

            if (targetAsset.isEmpty()) {
                return;
            }

            Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
            addAssetPath.setAccessible(true);

            for (String asset : targetAsset) {
                Object res = addAssetPath.invoke(assetManager, asset);
                // addAssetPath returns 0 on failure. The failure is logged and the remaining paths
                // are still tried.
                if ((int) res == 0) {
                    GameRuntimeLogger.error("TBLSdk.RollBack", "Failed to add additional asset when rollback");
                }
            }
        } catch (Exception e) {
            GameRuntimeLogger.error("TBLSdk.RollBack", "Invoke updateAssetPathList exception: " + e);
        }
    }
}
