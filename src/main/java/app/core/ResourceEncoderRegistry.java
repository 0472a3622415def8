/*
 * Maps resource classes to encoders in registration order, with both methods synchronized on the
 * registry. A lookup returns the first entry whose class is the requested class or a supertype of
 * it, and null when none matches.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    private final List<EncoderEntry<?>> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <Z> void register(Class<Z> resourceClass,
                                          com.bumptech.glide.load.ResourceEncoder<Z> encoder) {
        // Duplicates are kept, and an earlier entry for the same or a broader class shadows later
        // ones.
        entries.add(new EncoderEntry<>(resourceClass, encoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <Z> com.bumptech.glide.load.ResourceEncoder<Z> getEncoder(Class<Z> resourceClass) {
        for (EncoderEntry<?> entry : entries) {
            if (entry.handles(resourceClass)) {
                return (com.bumptech.glide.load.ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    private static final class EncoderEntry<T> {
        private final Class<T> dataClass;
        final com.bumptech.glide.load.ResourceEncoder<T> encoder;

        EncoderEntry(Class<T> dataClass, com.bumptech.glide.load.ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        /**
         * True when the stored class is the queried class or a supertype; for example, an Object
         * entry handles String.
         */
        boolean handles(Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
