package app.core;

import android.content.Context;

/**
 * This holds the context and mode fixed at construction. Subclasses reach them only through the
 * getters.
 */
public abstract class ContextBinder {

    private Context context;
    private int mode;

    public ContextBinder(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    protected Context getContext() {
        return context;
    }

    protected int getMode() {
        return mode;
    }
}
