/*
 * Holds the given Context only through a WeakReference, so this object alone does not keep the
 * Context from being garbage collected.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextHolder implements LoggerBootstrap {

    private WeakReference<Context> contextRef;

    public ContextHolder(Context context){
        this.contextRef = new WeakReference<>(context);
        this.contextRef.get();
    }

}
