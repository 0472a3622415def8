/*
 * Lazily creates and hands out the one MobAdManagerImpl shared by the API layer, using
 * double-checked locking so concurrent first calls still build only one.
 */
package com.heytap.msp.mobad.api;

import com.ixtavio.mobad.core.MobAdManagerImpl;

public class MobAdManagerHolder {

    private static volatile MobAdManagerImpl manager;

    private MobAdManagerHolder() {

    }

    public static MobAdManagerImpl getManager() {
        if (null == manager) {
            synchronized (MobAdManagerHolder.class) {
                if (manager == null) {
                    manager = new MobAdManagerImpl();
                }

            }
        }
        return manager;
    }

}
