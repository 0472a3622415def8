/*
 * Maps a theme version to the SeekBar theme attribute. For the "BP" vendor it first reads
 * SeekBarTheme2's map, where -1 means no entry, and then falls back to the local Theme1 table,
 * keyed only by version 0.
 */
package com.brivozo.widget;

import android.util.SparseIntArray;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.widget.SeekBarTheme2;
import com.brivozo.R;

class SeekBarThemeMapper {
    private static SparseIntArray themeAttrMap = new SparseIntArray();

    static {
        themeAttrMap.put(0, R.attr.SeekBarTheme1);
    }

    // Theme2 resources win for the "BP" vendor; otherwise fall back to Theme1.
    static int resolveThemeAttr(int targetThemeVersion) {
        int res = -1;
        if (ConfigUtil.getVendorType().equals("BP")) {
            res = SeekBarTheme2.getResMap().get(targetThemeVersion, -1);
        }
        if (res == -1) {
            // SparseIntArray.get returns 0 for a missing key, so versions other than 0 come back
            // as 0.
            return themeAttrMap.get(targetThemeVersion);
        }
        return res;
    }

}
