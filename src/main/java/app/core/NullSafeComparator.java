/*
 * Orders nulls first. The same reference or two nulls gives 0, a null lhs gives -1, a null rhs
 * gives 1, and otherwise the result is lhs.compareTo(rhs).
 */
package app.core;

class NullSafeComparator {
    public static <T extends Comparable<?>> int compareNullable(T lhs, T rhs) {
        int result = 0;
        if (lhs != rhs) {
            if (lhs == null) {
                result = -1;
            } else if (rhs == null) {
                result = 1;
            } else {
                result = ((Comparable) lhs).compareTo(rhs);
            }
        }
        return result;
    }

    public NullSafeComparator() {}
}
