package app.core;

import android.content.Context;

/**
 * The ExtensionMarker business of this build: it holds nothing, so both start steps have no work.
 */
public class ExtensionMarkerImpl implements ExtensionMarker {
    @Override
    public void init(Context context) {
    }

    @Override
    public void initialize() {
    }
}
