/*
 * Keeps the given Context only through a weak reference and touches the TvApiManager singleton
 * when constructed.
 */
package app.core;

import android.content.Context;

import com.ixlalor.tvapi.TvApiManager;

import java.lang.ref.WeakReference;

/**
 * 记录 Context
 *
 */
public class TvContextHolder implements TvApiProvider {

    private WeakReference<Context> contextRef;

    public TvContextHolder(Context context) {
        this.contextRef = new WeakReference<Context>(context);
        Context realContext = contextRef.get();
        TvApiManager.getInstance();
    }
}
