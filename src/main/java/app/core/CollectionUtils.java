package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

/**
 * Small collection and hash helpers.
 */
public final class CollectionUtils {

    private static final int HASH_MULTIPLIER = 31;

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    /**
     * An empty queue with room for size elements before it grows.
     */
    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }

    /**
     * A copy to iterate over while the source may change. Null elements, such as cleared weak
     * references in a weak set, are left out.
     */
    public static <T> List<T> getSnapshot(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> List<T> copyOf(Collection<T> other) {
        return new ArrayList<>(other);
    }

    public static boolean bothNullOrEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Folds value into the running hash accumulator.
     */
    public static int combine(int value, int accumulator) {
        return accumulator * HASH_MULTIPLIER + value;
    }

    public static int hash(boolean value, int accumulator) {
        return combine(value ? 1 : 0, accumulator);
    }
}
