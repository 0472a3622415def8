/*
 * Makes the three caches lazily on first request and keeps one of each. The memory cache is a
 * LinkedHashMap in access order that drops the least recently used entry past its cap. The file
 * caches write one serialized Entry per key into their own directory. Both kinds wrap values in an
 * Entry that carries an expiry time, and drop expired entries only when they are read. initial
 * must run first, because the file caches need the context.
 */
package app.core;

import android.content.Context;

import com.nearme.IComponent;
import com.nearme.cache.ICacheManager;
import com.nearme.network.cache.Cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The "cache" component: the memory, disk and network caches that the network client asks
 * ComponentManager for. The memory cache keeps the most recently used entries; the disk and network
 * caches keep serializable values as files under the app's cache directory. An entry put with a
 * time to live is dropped once that time has passed.
 */
public class CacheComponent implements IComponent, ICacheManager {
    /**
     * The 201st distinct key pushes out the least recently used one.
     */
    private static final int MEMORY_MAX_ENTRIES = 200;

    /**
     * Null until initial runs; until then the disk and network getters return null.
     */
    private Context context;
    private MemoryCache memoryCache;
    private FileCache diskCache;
    private FileCache networkCache;

    @Override
    public void destroy() {
        tryRelease();
    }

    @Override
    public String getComponentName() {
        return "cache";
    }

    @Override
    public void initial(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls still make a single instance.
     */
    public synchronized Cache getMemoryCache() {
        if (memoryCache == null) {
            memoryCache = new MemoryCache(MEMORY_MAX_ENTRIES);
        }
        return memoryCache;
    }

    public synchronized Cache getDiskCache() {
        if (diskCache == null && context != null) {
            diskCache = new FileCache(new File(context.getCacheDir(), "disk_cache"));
        }
        return diskCache;
    }

    public synchronized Cache getNetworkCache() {
        if (networkCache == null && context != null) {
            networkCache = new FileCache(new File(context.getCacheDir(), "network_cache"));
        }
        return networkCache;
    }

    /** Gives back the memory the memory cache holds. */
    @Override
    public synchronized void tryRelease() {
        if (memoryCache != null) {
            // Only memory is cleared; files on disk stay.
            memoryCache.clear();
        }
    }

    private static long expiryOf(int ttlSeconds) {
        // A ttl of 0 or less gives 0, meaning never expire; ttl 60 at time T gives T + 60000. The
        // long multiply keeps large ttls from overflowing int.
        return ttlSeconds > 0 ? System.currentTimeMillis() + ttlSeconds * 1000L : 0;
    }

    /**
     * Written whole by Java serialization, so the value inside must be serializable too.
     */
    private static final class Entry implements Serializable {
        private static final long serialVersionUID = 1L;
        final Object value;
        final long expiresAt;

        Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }

        boolean expired() {
            return expiresAt > 0 && System.currentTimeMillis() > expiresAt;
        }
    }

    private static final class MemoryCache implements Cache {
        private final LinkedHashMap<Object, Entry> entries;

        MemoryCache(final int maxEntries) {
            // With access order on, each get moves the entry to the young end, so the eldest entry
            // is the least recently used one.
            entries = new LinkedHashMap<Object, Entry>(16, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<Object, Entry> eldest) {
                    return size() > maxEntries;
                }
            };
        }

        @Override
        public synchronized <K, V> V get(K k) {
            Entry entry = entries.get(k);
            if (entry == null) {
                return null;
            }
            // Expired entries are removed only here, on read, and never by a sweep.
            if (entry.expired()) {
                entries.remove(k);
                return null;
            }
            return (V) entry.value;
        }

        @Override
        public synchronized <K, V> void put(K k, V v) {
            entries.put(k, new Entry(v, 0));
        }

        @Override
        public synchronized <K> void put(K k, K v, int ttlSeconds) {
            entries.put(k, new Entry(v, expiryOf(ttlSeconds)));
        }

        synchronized void clear() {
            entries.clear();
        }
    }

    private static final class FileCache implements Cache {
        private final File dir;

        FileCache(File dir) {
            this.dir = dir;
        }

        /** One file per key, named by the MD5 of the key's text. */
        private File fileOf(Object key) {
            // The key's text is hashed, so keys with equal text share a file, and a null key maps
            // to the text "null".
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
                StringBuilder name = new StringBuilder();
                for (byte b : digest) {
                    // The 16 digest bytes become a 32-character lowercase hex name.
                    name.append(String.format("%02x", b & 0xff));
                }
                return new File(dir, name.toString());
            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide MD5, so this is not expected to happen.
                throw new AssertionError(e);
            }
        }

        @Override
        public synchronized <K, V> V get(K k) {
            File file = fileOf(k);
            if (!file.isFile()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                Entry entry = (Entry) in.readObject();
                if (entry.expired()) {
                    file.delete();
                    return null;
                }
                return (V) entry.value;
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                // A file that cannot be read back as an Entry is deleted, so later reads simply
                // miss.
                file.delete();
                return null;
            }
        }

        @Override
        public <K, V> void put(K k, V v) {
            write(k, v, 0);
        }

        @Override
        public <K> void put(K k, K v, int ttlSeconds) {
            write(k, v, expiryOf(ttlSeconds));
        }

        /** Values that cannot be serialized are not kept. */
        private synchronized void write(Object key, Object value, long expiresAt) {
            File file = fileOf(key);
            // Putting null removes the key's file.
            if (value == null) {
                file.delete();
                return;
            }
            // The directory is made on the first write; if it cannot be made, nothing is written.
            if (!(value instanceof Serializable) || (!dir.isDirectory() && !dir.mkdirs())) {
                return;
            }
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(new Entry(value, expiresAt));
            } catch (IOException e) {
                // A failed write, including one where a nested object cannot be serialized,
                // removes the partial file.
                file.delete();
            }
        }
    }
}
