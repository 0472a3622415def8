/*
 * Wraps a system pointer icon as a plain Object so callers can hold it on any API level. Below
 * Android N, where PointerIcon is unavailable, the wrapper holds null.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconWrapper {

    private Object icon;

    private PointerIconWrapper(Object o) {
        this.icon = o;
    }

    public static PointerIconWrapper getSystemIcon(Context context, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new PointerIconWrapper(PointerIcon.getSystemIcon(context, type));
        } else {
            return new PointerIconWrapper(null);
        }
    }

    public Object getIcon() {
        return icon;
    }
}
