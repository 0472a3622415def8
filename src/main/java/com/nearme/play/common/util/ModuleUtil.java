package com.nearme.play.common.util;

/**
 * The module the app builds in ahead of those its manifest lists.
 */
public class ModuleUtil {
    /**
     * This app has no built-in module: all of its modules are declared in the manifest, so this
     * is null.
     */
    public static Class getMainModuleClass() {
        return null;
    }
}
