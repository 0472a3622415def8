package com.heytap.nearx.theme2.support.widget;

import android.util.SparseIntArray;

/**
 * Theme2 horizontal progress bar themes: the theme attribute to use for each theme version. The app's resources
 * define no theme2 horizontal progress bar theme, so no version is mapped and the theme1 theme applies.
 */
public class HorizontalProgressBarTheme2 {

    private static final SparseIntArray RES_MAP = new SparseIntArray();

    public static SparseIntArray getResMap() {
        return RES_MAP;
    }
}
