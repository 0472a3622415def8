package com.heytap.nearx.theme2.support.widget;

import android.util.SparseIntArray;

/**
 * Theme2 alert dialog themes: the theme attribute to use for each dialog theme key. The app's
 * resources define no theme2 dialog theme, so no key is mapped and every dialog keeps its theme1
 * theme.
 */
public class AlertControllerTheme2 {

    private static final SparseIntArray RES_MAP = new SparseIntArray();

    public static SparseIntArray getResMap() {
        return RES_MAP;
    }
}
