/*
 * Abstract cache key whose subclasses supply the key string, tag, version, file and directory;
 * isSameAs uses the key, directory, file and tag to decide whether two keys match.
 */
package app.core;

import java.io.File;

public abstract class CacheKey {

    /**
     * 是否是相同的key
     * 1. key相同
     * 2. 目录相同，或文件与标签都相同
     */
    public boolean isSameAs(CacheKey key) {
        // Throws NullPointerException if key is null or if this key's getKey() returns null.
        if (getKey().equals(key.getKey())) {
            //如果是相同的key，那么再判断缓存路径，如果缓存路径相同，则key相同
            if (getDirectory().equals(key.getDirectory())) {
                return true;
            }

            // 目录不同时，文件相同且标签相同的key也算作相同key
            if (getFile().equals(key.getFile())) {
                String keyTag = getTag();
                String otherKeyTag = key.getTag();
                // A null tag on either side never matches, even when both tags are null.
                if (otherKeyTag != null && keyTag != null && otherKeyTag.equals(keyTag)) {
                    return true;
                }
            }
        }
        return false;
    }


    public abstract String getTag();

    public abstract int getVersion();

    public abstract String getKey();

    /**
     * 文件路径
     */
    public abstract File getFile();

    /**
     * 目录
     */
    protected abstract File getDirectory();



}
