/*
 * Maps a theme index to a dialog theme attribute and picks the dialog layout, using theme2
 * resources when the vendor type is "BP" and theme1 ones otherwise.
 */
package com.brivozo.dialog;

import android.util.SparseIntArray;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.widget.AlertControllerTheme2;
import com.brivozo.R;

class DialogResolver {

    /**
     * Holds only key 0. SparseIntArray.get returns 0 for any other key.
     */
    private static SparseIntArray themeAttrMap = new SparseIntArray();

    static {
        themeAttrMap.put(0, R.attr.NearAlertDialogTheme1);
    }

    // Prefers the theme2 mapping for the "BP" vendor, falling back to the theme1 attribute
    static int resolveThemeAttr(int themeResId) {
        int themeResId2 = -1;
        if (ConfigUtil.getVendorType().equals("BP")) {
            themeResId2 = AlertControllerTheme2.getResMap().get(themeResId, -1);
        }
        // -1 means there is no theme2 entry, as for any non-"BP" vendor. Resolving 0 then returns
        // R.attr.NearAlertDialogTheme1.
        if (themeResId2 == -1) {
            return themeAttrMap.get(themeResId);
        }
        return themeResId2;
    }

    static int getDefaultLayout() {
        if (ConfigUtil.getVendorType().equals("BP")) {
            return R.layout.near_alert_dialog_theme2;
        }
        return R.layout.color_alert_dialog;
    }
}
