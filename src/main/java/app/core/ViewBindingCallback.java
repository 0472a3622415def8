/*
 * Callback that fills three views for the message at a given position.
 */
package app.core;

import android.view.View;

public interface ViewBindingCallback {
    void bindViews(int position, MessageSummaryInfo msg, View holder1, View holder2, View holder3);
}
