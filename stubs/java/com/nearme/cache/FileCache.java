// Part of the stand-in for the maker's cache SDK (see CacheManager): one named cache. Values that
// are Serializable are written to a file per key together with their expiry time; others are kept
// in memory only.
package com.nearme.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

class FileCache implements Cache {

    private static final class Entry {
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

    private final File dir;
    private final long maxSize;
    private final boolean inMemory;
    private final Map<String, Entry> memory = new HashMap<>();

    FileCache(File dir, long maxSize, boolean inMemory, boolean clear) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.inMemory = inMemory;
        if (clear) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    private static String fileName(Object key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(String.valueOf(key).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(String.valueOf(key).hashCode());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <K, V> V get(K key) {
        String name = fileName(key);
        Entry entry = memory.get(name);
        if (entry == null) {
            entry = read(new File(dir, name));
            if (entry != null && inMemory) {
                memory.put(name, entry);
            }
        }
        if (entry == null) {
            return null;
        }
        if (entry.expired()) {
            memory.remove(name);
            new File(dir, name).delete();
            return null;
        }
        return (V) entry.value;
    }

    /** Drops from memory the values that are also in files; they are read again when asked for. */
    synchronized void trimMemory() {
        memory.keySet().removeIf(name -> new File(dir, name).isFile());
    }

    @Override
    public <K, V> void put(K key, V value) {
        put(key, value, 0);
    }

    @Override
    public synchronized <K, V> void put(K key, V value, int ttlSeconds) {
        String name = fileName(key);
        File file = new File(dir, name);
        if (value == null) {
            memory.remove(name);
            file.delete();
            return;
        }
        long expiresAt = ttlSeconds > 0 ? System.currentTimeMillis() + ttlSeconds * 1000L : 0;
        Entry entry = new Entry(value, expiresAt);
        if (value instanceof Serializable) {
            write(file, entry);
            if (inMemory) {
                memory.put(name, entry);
            }
        } else {
            // Not storable in a file: kept in memory whatever the setting.
            file.delete();
            memory.put(name, entry);
        }
    }

    private Entry read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expiresAt = in.readLong();
            return new Entry(in.readObject(), expiresAt);
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }

    private void write(File file, Entry entry) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeLong(entry.expiresAt);
            out.writeObject(entry.value);
        } catch (Exception e) {
            file.delete();
            return;
        }
        trim();
    }

    /** Deletes the oldest files until the directory is within the size limit. */
    private void trim() {
        File[] files = dir.listFiles();
        if (files == null || maxSize <= 0) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        if (total <= maxSize) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File file : files) {
            if (total <= maxSize) {
                break;
            }
            total -= file.length();
            memory.remove(file.getName());
            file.delete();
        }
    }
}
