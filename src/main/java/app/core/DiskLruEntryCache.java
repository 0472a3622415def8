/*
 * Stores byte entries with metadata in a disk LRU cache. applyConfig has to run before initialize,
 * because initialize opens the cache only when a directory is configured and uses the configured
 * size limit. Until the cache is opened, diskLruCache is null, and every operation falls into its
 * catch path and returns its default value. Reads, writes and removals go to the disk cache and
 * log failures instead of throwing.
 */
package app.core;

import com.nearme.platform.cache.CacheSettings;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class DiskLruEntryCache extends BaseCache {
    public static final String TAG = "a.a.a.qj0";

    /**
     * Null until initialize opens the cache.
     */
    DiskLruCache diskLruCache;

    /**
     * Stays 0 unless applyConfig supplies a positive size.
     */
    private long maxSize;
    private File  cacheDir;

    public DiskLruEntryCache(CacheConfig cacheConfig) {
        super(cacheConfig);
    }

    @Override
    public long getSize() {
        try {
            return diskLruCache.size();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void initialize() {
        CacheLogger.debug("cache_log", "init cache model");
        // Without a directory, initialization stops here and every later call hits the catch path.
        if (cacheDir == null) {
            CacheLogger.debug(TAG, "没有配置缓存路径");
            return;
        }

        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                CacheLogger.warn(TAG, "Unable to create cache dir " + cacheDir.getAbsolutePath());
                return;
            }
        }

        try {
            // Open failures are only printed, which leaves diskLruCache null.
            diskLruCache = DiskLruCache.open(cacheDir, 1, maxSize);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trim(long trimToSize) {
        try {
            diskLruCache.flush();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void applyConfig(CacheSettings cacheConfig) {
        super.applyConfig(cacheConfig);
        // A size of zero or less, or a null directory, keeps the values set earlier.
        if (cacheConfig.getMemoryCacheSize() > 0) {
            maxSize = cacheConfig.getMemoryCacheSize();
        }
        if (cacheConfig.getDir() != null) {
            cacheDir = cacheConfig.getDir();
        }
    }

    @Override
    protected ByteEntry get(String key) {
        DiskLruCache.Snapshot snapshot;
        CountingInputStream in = null;
        try {
            snapshot = diskLruCache.get(key);
            if (snapshot == null) {
                return null;
            }
            in = new CountingInputStream(snapshot.getInputStream());
            // The whole entry is read into one array sized from the snapshot length cast to int.
            byte[] buff = StreamUtils.readBytes(in, (int) snapshot.getLength());

            ByteEntry cacheEntry = new ByteEntry();
            cacheEntry.setMetadata(snapshot.getMetadata());
            cacheEntry.setData(buff);
            return cacheEntry;
        } catch (Throwable e) {
            CacheLogger.error(TAG, "Could not read cache data for " + key, e);
            // A failed read removes the entry, so the same broken record is not read again.
            remove(key);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // A stream that fails to close yields no entry.
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    protected boolean contains(String key) {
        try {
            return diskLruCache.contains(key);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Nothing is written if the editor can't be created. If the write fails, the stream is closed
     * and the edit aborted, so partial data is never committed.
     */
    @Override
    public void put(String key, ByteEntry entry) {
        DiskLruCache.Editor editor = null;
        try {
            editor = diskLruCache.edit(key, entry.getMetadata());
        } catch (Throwable e) {
            CacheLogger.error(TAG, "Failed to create editor " + key, e);
        }

        if (editor == null) {
            return;
        }

        OutputStream os = null;
        try {
            os = editor.newOutputStream(0);
            os.write(entry.getData());
            os.close();
            editor.commit();
        } catch (IOException e) {
            if (os != null) {
                try {
                    os.close();
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }
            }
            try {
                editor.abort();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Synchronized, so removals run one at a time on this instance.
     */
    protected synchronized void remove(String key) {
        try {
            diskLruCache.remove(key);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
