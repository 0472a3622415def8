/*
 * Color mode that matches exactly one ordered pair of values. Single-value checks always fail; a
 * match needs both values equal in the same order, either as two arguments or as a two-element
 * array.
 */
package app.core;

public final class PairMatcher extends ColorMode {
    private final int first;
    private final int second;

    PairMatcher(String label, int id, int first, int second) {
        super(label, id);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean accepts(int value) {
        return false;
    }

    @Override
    public boolean matchesRange(int first, int second) {
        return first == this.first && second == this.second;
    }

    @Override
    public boolean matchesAny(int[] values, int length) {
        return length == 2 && values[0] == this.first && values[1] == this.second;
    }
}
