// Stands in for the maker's package/device helpers: whether the screen has a cut-out, read from
// the window insets of the given view (API 28+).
package com.ixtavio.cmn.an.syssvc.pkg;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class PkgMgrTool {
    private PkgMgrTool() {
    }

    public static boolean isShapedScreen(Context context, View view) {
        if (view == null || Build.VERSION.SDK_INT < 28) {
            return false;
        }
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
