package app.core;

import android.view.View;

/**
 * attach binds a view; reset and setEnabledState act on it.
 */
public interface ViewListener3 {
    void setEnabledState(boolean enabled);

    void reset();

    void attach(View view);
}
