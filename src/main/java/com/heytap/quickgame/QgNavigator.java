/*
 * Provides one lazily created, process-wide QgNavigator with page-opening entry points that take a
 * URI string.
 */
package com.heytap.quickgame;

import android.content.Context;
import android.os.Bundle;

public class QgNavigator {

    private static volatile QgNavigator instance;

    /**
     * Double-checked locking: the volatile field ensures that threads skipping the lock see a
     * fully built instance.
     */
    public static QgNavigator getInstance() {
        if (null == instance) {
            synchronized (QgNavigator.class) {
                if (null == instance) {
                    instance = new QgNavigator();
                }
            }
        }
        return instance;
    }

    public void openPage(Context context ,String  URI){

    }

    public void openPageWithArgs(Context mActivity, String URI, Bundle bundle) {

    }
}
