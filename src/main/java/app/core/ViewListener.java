/*
 * Callback pair invoked with a typed View when it is added or removed.
 */
package app.core;

import android.view.View;

public interface ViewListener<T extends View> {
    void onViewAdded(T view);

    void onViewRemoved(T view);
}
