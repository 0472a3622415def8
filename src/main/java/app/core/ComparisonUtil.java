package app.core;

/**
 * Small utility methods to help with comparison logic in compareTo implementations.
 */
public final class ComparisonUtil extends DefaultHolder {

  /**
   * Not instantiable; use the static method.
   */
  private ComparisonUtil() {}

  /**
   * Utility method for {@link Comparable#compareTo(Object)} implementations.
   *
   * @param <T>
   *          Type of objects in comparison.
   * @param c1
   *          First object to compare.
   * @param c2
   *          Second object to compare.
   * @return Negative if first object is less than second object; zero if they are equal; positive if first object is
   *         greater than second object.
   *
   */
  public static <T extends Comparable<?>> int compare(final T c1, final T c2) {
    // Ordering and null handling are defined entirely by compareNullable.
    return NullSafeComparator.compareNullable(c1, c2);
  }
}
