package app.core;

/**
 * Told by a pager when it or its window is shown or hidden, so a banner can start and stop its
 * auto-scroll.
 */
public interface ViewPagerListener {

    void onVisibleChanged(Boolean visible);

    void onVisibilityChanged(int visibility);

    void onWindowVisibilityChanged(int visibility);

    default void onWindowFocusChanged(boolean hasWindowFocus) {
    }
}
