package com.nearme.play.common.event;

/**
 * The home list scrolled: how far its content has moved from the top (in pixels, 0 or more) and
 * the index of its first visible item.
 */
public final class ListScrollEvent {

    private final int distanceToTop;
    private final int firstVisibleItem;

    public ListScrollEvent(int distanceToTop, int firstVisibleItem) {
        this.distanceToTop = distanceToTop;
        this.firstVisibleItem = firstVisibleItem;
    }

    /** The scrolled distance from the top; the app bar fades in by it. */
    public int getPosition() {
        return distanceToTop;
    }

    /** The index of the first visible item. */
    public int getScrollOffset() {
        return firstVisibleItem;
    }
}
