/*
 * Creates a new, empty, mutable ArrayList whose element type comes from the caller's context.
 */
package app.core;

import java.util.ArrayList;

public class ArrayListFactory {
    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<E>();
    }
}
