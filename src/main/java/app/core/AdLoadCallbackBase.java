/*
 * Abstract base typed on AdResponse; it declares no members of its own.
 */
package app.core;

public abstract class AdLoadCallbackBase extends com.google.android.gms.ads.c<AdResponse> {
}
