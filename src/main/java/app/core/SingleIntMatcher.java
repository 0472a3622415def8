/*
 * Matcher bound to one int value, which is passed as max while min goes to the superclass. It
 * accepts only that value, a length-one array holding it, or a range given as that value and 0.
 */
package app.core;

public final class SingleIntMatcher extends ColorMode {
    private static final SingleIntMatcher EMPTY_INSTANCE = new SingleIntMatcher("",0,0);
    private final int value;

    SingleIntMatcher(final String name, final int min, final int max) {
        super(name, min);
        value = max;
    }

    public static SingleIntMatcher getEmpty() {
        return EMPTY_INSTANCE;
    }

    @Override
    public boolean accepts(final int candidate) {
        return candidate == value;
    }

    @Override
    public boolean matchesAny(final int[] others,final int length) {
        return length == 1 && others[0] == value;
    }

    @Override
    public boolean matchesRange(final int boundary1, final int boundary2) {
        return boundary1 == value && boundary2 == 0;
    }
}
