package app.core;

import android.content.Context;

/**
 * The ParentMarkerApi business of this build: it holds nothing, so its start step has no work.
 */
public class ParentMarkerImpl implements ParentMarkerApi {
    @Override
    public void init(Context context) {
    }
}
