/*
 * Maps a theme version to the HorizontalProgressBar theme attribute. For the "BP" vendor it first
 * consults HorizontalProgressBarTheme2's map, with -1 meaning no entry, and falls back to the
 * local Theme1 table, which holds only version 0.
 */
package com.brivozo.widget;

import android.util.SparseIntArray;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.widget.HorizontalProgressBarTheme2;
import com.brivozo.R;

class HorizontalProgressBarThemeMapper {
    private static SparseIntArray themeAttrMap = new SparseIntArray();

    static {
        themeAttrMap.put(0, R.attr.HorizontalProgressBarTheme1);
    }

    // Theme2 resources win for the "BP" vendor; otherwise fall back to Theme1.
    static int resolveThemeAttr(int targetThemeVersion) {
        int res = -1;
        if (ConfigUtil.getVendorType().equals("BP")) {
            res = HorizontalProgressBarTheme2.getResMap().get(targetThemeVersion, -1);
        }
        if (res == -1) {
            // An absent key reads as 0 from SparseIntArray, so versions other than 0 resolve to 0
            // here.
            return themeAttrMap.get(targetThemeVersion);
        }
        return res;
    }


}
