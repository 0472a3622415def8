/*
 * A key-based file cache: get returns the file for a key, put gives a Writer a file to fill, and a
 * Factory builds caches.
 */
package app.core;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface DiskCache {
    File get(Key key);

    void put(Key key, Writer writer);

    interface Writer {
        boolean write(File file);
    }

    interface Factory {
        DiskCache build();
    }

}
