/*
 * Cache listener subclass whose prepare hook currently has no effect.
 */
package com.nearme.instant.cache;

public class CacheHelper extends CacheListenerBase {

    public interface Listener {
    }

    public static void prepare(Listener listener) {
    }
}
