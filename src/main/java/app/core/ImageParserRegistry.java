/*
 * Keeps image header parsers in registration order behind a lock; getParsers hands back the live
 * list itself, not a snapshot.
 */
package app.core;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the registered {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class ImageParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    public synchronized void addParser(ImageHeaderParser parser) {
        parsers.add(parser);
    }

    public synchronized List<ImageHeaderParser> getParsers() {
        return parsers;
    }
}
