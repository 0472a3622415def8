package com.nearme.network.util;

import java.util.UUID;

/**
 * Random ids for requests (trace ids).
 */
public final class UuidUtil {

    private UuidUtil() {
    }

    /** A random UUID without dashes, e.g. "3f2b...". */
    public static String randomUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
