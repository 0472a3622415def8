/*
 * Exception for cache failures that carries an integer error code beside the message and optional
 * cause.
 */
package com.nearme.instant.cache;

public class CacheException extends Exception {
    /**
     * Set once by either constructor and read back by getErrorCode.
     */
    private int mCacheErrorCode;

    public CacheException(int cacheErrorCode, String msg) {
        super(msg);
        mCacheErrorCode = cacheErrorCode;
    }

    public int getErrorCode() {
        return mCacheErrorCode;
    }

    public CacheException(int cacheErrorCode, String msg, Throwable cause) {
        super(msg, cause);
        mCacheErrorCode = cacheErrorCode;
    }
}
