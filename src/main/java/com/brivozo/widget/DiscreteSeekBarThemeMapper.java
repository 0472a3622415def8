/*
 * Maps a theme version to the DiscreteSeekBar theme attribute. For the "BP" vendor it first looks
 * in DiscreteSeekBarTheme2's map, where -1 means no entry, and otherwise uses the local Theme1
 * table, which holds version 0.
 */
package com.brivozo.widget;

import android.util.SparseIntArray;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.widget.DiscreteSeekBarTheme2;
import com.brivozo.R;

class DiscreteSeekBarThemeMapper {
    private static SparseIntArray themeAttrMap = new SparseIntArray();

    static {
        themeAttrMap.put(0, R.attr.DiscreteSeekBarTheme1);
    }

    // Theme2 resources win for the "BP" vendor; otherwise fall back to Theme1.
    static int resolveThemeAttr(int targetThemeVersion) {
        int res = -1;
        if (ConfigUtil.getVendorType().equals("BP")) {
            res = DiscreteSeekBarTheme2.getResMap().get(targetThemeVersion, -1);
        }
        if (res == -1) {
            // SparseIntArray.get returns 0 for an absent key, so any version other than 0 with no
            // Theme2 entry yields 0.
            return themeAttrMap.get(targetThemeVersion);
        }
        return res;
    }

}
