package com.heytap.nearx.theme2.support.widget;

import android.util.SparseIntArray;

/**
 * Theme2 discrete seek bar themes: the theme attribute to use for each theme version. The app's resources
 * define no theme2 discrete seek bar theme, so no version is mapped and the theme1 theme applies.
 */
public class DiscreteSeekBarTheme2 {

    private static final SparseIntArray RES_MAP = new SparseIntArray();

    public static SparseIntArray getResMap() {
        return RES_MAP;
    }
}
