/*
 * Keeps an ordered list of Glide encoders, each tied to a data class, and returns the first one
 * whose class is the requested type or a supertype of it; register and lookup both synchronize on
 * the registry, so they can be called from different threads.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class DataEncoderRegistry {

    private final List<RegistryEntry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> modelClass, com.bumptech.glide.load.Encoder<T> loader) {
        entries.add(new RegistryEntry<>(modelClass, loader));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> com.bumptech.glide.load.Encoder<T> lookup(Class<T> type) {
        // Entries are scanned in registration order, so an earlier, broader entry such as one for
        // Object wins over a later exact match; null means no entry matched.
        for (RegistryEntry<?> entry : entries) {
            if (entry.handles(type)) {
                return (com.bumptech.glide.load.Encoder<T>) entry.loader;
            }
        }
        return null;
    }

    private static final class RegistryEntry<T> {

        private final Class<T> dataClass;
        final com.bumptech.glide.load.Encoder<T> loader;

        RegistryEntry(Class<T> dataClass, com.bumptech.glide.load.Encoder<T> loader) {
            this.dataClass = dataClass;
            this.loader = loader;
        }

        boolean handles(Class<?> modelClass) {
            return dataClass.isAssignableFrom(modelClass);
        }
    }
}
