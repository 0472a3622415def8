/*
 * Looks up resource ids and drawables by name, either from the host app's resources or, when a
 * core package path is set, from resources loaded out of that package. init must run before
 * getInstance returns non-null. configure must run before any lookup, since the lookups use the
 * resources and package name it sets.
 */
package com.nearme.instant.game;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ResourceManager {

    private static ResourceManager instance = null;

    private Context context = null;
    private Resources resources = null;

    private String packageName = null;
    private boolean usingCorePackage = false;

    public static ResourceManager getInstance() {
        return instance;
    }

    public static void init() {
        instance = new ResourceManager();
    }

    /**
     * getIdentifier returns 0 for an unknown name.
     */
    public int getDimenId(String name) {
        return resources.getIdentifier(name, "dimen", packageName);
    }

    public Drawable getDrawable(String name) {
        int id = resources.getIdentifier(name, "drawable", packageName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return resources.getDrawable(id, resources.newTheme());
        } else {
            return resources.getDrawable(id);
        }
    }

    public int getDrawableId(String name) {
        return resources.getIdentifier(name, "drawable", packageName);
    }

    public int getLayoutId(String name) {
        return resources.getIdentifier(name, "layout", packageName);
    }

    /**
     * In core mode the id keeps only its low 16 bits under a fixed upper half: 0x7f0a0012 becomes
     * 0x0012 ^ 0x7fdd0000 = 0x7fdd0012.
     */
    public int getViewId(String name) {
        int id = resources.getIdentifier(name, "id", packageName);
        if(usingCorePackage){
            id = (id & 0xffff) ^ 0x7fdd0000;
        }
        return id;
    }

    /**
     * Reads from the context's own resources, not from the ones chosen by configure.
     */
    public String getString(int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * A null or empty core path selects the host resources, with packageName falling back to the
     * context's package name when blank; otherwise the core resources are injected into the
     * context first.
     */
    public void configure(Context context, String packageName) {
        this.context = context;

        String corePackagePath = GameHandle.getInstance().getCorePackagePath();

        if (corePackagePath == null || corePackagePath.length() < 1) {
            // 使用外壳程序的资源
            resources = context.getResources();
            this.packageName = android.text.TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
        } else {
            // 使用内核程序的资源
            CoreResources coreResources = new CoreResources(context, corePackagePath);
            coreResources.injectResources(context);
            resources = coreResources.getResources();
            this.packageName = coreResources.getPackageName();
            usingCorePackage = true;
        }
    }
}
