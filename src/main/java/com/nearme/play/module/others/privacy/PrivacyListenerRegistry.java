/*
 * Registers a UrlsLoadedListener through a WeakReference, so registration alone never keeps it
 * alive.
 */
package com.nearme.play.module.others.privacy;

import java.lang.ref.WeakReference;

public interface PrivacyListenerRegistry {
    public void registerCallback(WeakReference<UrlsLoadedListener> listener);
}
