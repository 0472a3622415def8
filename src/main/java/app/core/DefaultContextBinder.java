/*
 * Provides a ContextBinder implementation that is constructed from an Android Context.
 */
package app.core;

import android.content.Context;

public class DefaultContextBinder implements
    ContextBinder {
    public DefaultContextBinder(final Context context) {
    }
}
