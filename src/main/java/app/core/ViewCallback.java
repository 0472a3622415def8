package app.core;

import android.view.View;

/**
 * view's event callback interface
 */
public interface ViewCallback {
    /**
     *
     * @param view the view that event been called
     * @param messageDetails event msg
     */
    void onViewEvent(View view, ImChatMessage messageDetails);
}
