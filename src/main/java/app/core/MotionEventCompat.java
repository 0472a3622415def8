/*
 * The static block builds one of three empty impl classes by SDK level (14 and up, 12 to 13, below
 * 12) and keeps no reference. The pointer count comes straight from the event.
 */
package app.core;

import android.os.Build;
import android.view.MotionEvent;

public final class MotionEventCompat {

    static class HoneycombMr1Impl extends BaseImpl {
    }

    private static class IcsImpl extends HoneycombMr1Impl {
        IcsImpl() {
        }
    }

    static class BaseImpl {
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 14) {
            new IcsImpl();
        } else if (sdkInt >= 12) {
            new HoneycombMr1Impl();
        } else {
            new BaseImpl();
        }
    }

    private MotionEventCompat() {
    }

    @Deprecated
    public static int getPointerCount(MotionEvent motionEvent) {
        return motionEvent.getPointerCount();
    }
}
