/*
 * Final Handler that adds only a default constructor and a constructor taking an explicit Looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class SafeHandler extends Handler {
    public SafeHandler() {
    }

    public SafeHandler(Looper looper) {
        super(looper);
    }
}
