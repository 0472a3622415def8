/*
 * Abstract callback for a font request: success delivers the Typeface and a flag, and failure
 * delivers an int reason.
 */
package app.core;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public FontRequestCallback() {
    }

    public abstract void onFontRetrieved(Typeface typeface, boolean flag);

    public abstract void onFontRetrievalFailed(int reason);
}
