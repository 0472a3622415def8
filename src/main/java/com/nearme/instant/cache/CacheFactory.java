/*
 * Factory that creates a new, empty DefaultCache on each call.
 */
package com.nearme.instant.cache;

public class CacheFactory {

    public static Cache create() {
        return new DefaultCache();
    }

    public static class DefaultCache implements Cache {

    }

}
