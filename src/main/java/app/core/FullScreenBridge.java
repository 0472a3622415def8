/*
 * Contract for attaching to a view, toggling an enabled state and resetting.
 */
package app.core;

import android.view.View;

public interface FullScreenBridge {
    void setEnabledState(boolean enabled);

    void reset();

    void attach(View view);
}
