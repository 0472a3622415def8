/*
 * Abstract ad-load callback base whose loaded result type is fixed to LoadedAd.
 */
package app.core;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdLoaderBase extends AdLoadCallback<LoadedAd> {

}
