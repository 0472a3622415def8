package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

    /**
     * The row for one component of a snippet page; convertView is a row this renderer made
     * before, or null.
     */
    public View createView(LayoutInflater inflater, int position, View convertView, ViewGroup parent, ChartSeries item) {
        return getItemView(inflater, position, convertView, parent, item);
    }

    public abstract View getItemView(LayoutInflater inflater, int position, View convertView, ViewGroup parent, ChartSeries item);
}
