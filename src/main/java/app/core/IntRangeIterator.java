/*
 * Iterates ints from first toward last by step, as a Kotlin IntIterator. The constructor decides
 * whether the range is empty. nextInt then returns each value and turns hasNext off once it
 * returns last.
 */
package app.core;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    private final int step;
    private boolean hasNext;
    private int next;
    private final int last;


    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // A step of zero or less is treated as descending, so the range is empty when first <
        // last; a positive step gives an empty range when first > last.
        if (this.step <= 0 ? first < this.last : first > this.last) {
            hasElements = false;
        }
        this.hasNext = hasElements;

        // For an empty range next is set to last, so nextInt() throws NoSuchElementException.
        this.next = this.hasNext ? first : last;
    }

    // kotlin.collections.IntIterator
    @Override
    public int nextInt() {
        int i = this.next;
        // The end is found by equality with last. For example, first 1, last 7, step 3 yields 1,
        // 4, 7.
        if (i == this.last) {
            // The first call that reaches last returns it and clears hasNext; any later call
            // throws.
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }
    @Override
    public boolean hasNext() {
        return this.hasNext;
    }
}
