/*
 * Forwards the outcome of a font request to a TypefaceListener until cancel() is called. A
 * retrieved font is passed on as is, and a failure delivers the fallback Typeface given at
 * construction.
 */
package app.core;

import android.graphics.Typeface;

public final class CancellableFontCallback extends FontRequestCallback {
    private final Typeface typeface;
    private final TypefaceListener callback;
    /**
     * Once set, nothing clears it, so every later result is dropped.
     */
    private boolean cancelled;

    public CancellableFontCallback(TypefaceListener callback,Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    private void notifyIfNotCancelled(Typeface typeface) {
        if (!this.cancelled) {
            callback.onTypefaceLoaded(typeface);
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        notifyIfNotCancelled(this.typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean cached) {
        notifyIfNotCancelled(typeface);
    }

    public void cancel() {
        cancelled = true;
    }

    public interface TypefaceListener {
        void onTypefaceLoaded(Typeface typeface);
    }
}
