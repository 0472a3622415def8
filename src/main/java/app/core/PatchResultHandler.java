/*
 * Subclasses handle a patch's PatchResult in a Context and return a boolean.
 */
package app.core;

import android.content.Context;

import com.nearme.selfcure.lib.service.PatchResult;

public abstract class PatchResultHandler {
    public abstract boolean handlePatchResult(Context context, String patchId, PatchResult result);
}
