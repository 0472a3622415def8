/*
 * Drives the child side of nested scrolling for one View. It finds a cooperating ancestor,
 * remembers it per scroll type, and forwards pre-scroll, scroll and fling amounts to it through
 * ViewParentCompat. Type 0 (touch) and type 1 (non-touch) each keep their own parent.
 * startNestedScrollForType sets it and stopNestedScrollForType clears it, so calls run start, then
 * dispatch, then stop. A dispatch with no parent for its type, or while nested scrolling is
 * disabled, returns false.
 */
package app.core;

import androidx.core.view.ViewParentCompat;
import android.view.View;
import android.view.ViewParent;

public class ViewScrollHelper {
    private final View view;
    private ViewParent nonTouchParent;
    private boolean nestedScrollingEnabled;
    private ViewParent touchParent;
    /**
     * Scratch array reused when callers pass no consumed array, so repeated dispatches do not
     * allocate.
     */
    private int[] consumedBuffer;

    public ViewScrollHelper(View view) {
        this.view = view;
    }

    /**
     * Returns true once the scroll reaches the parent, whatever the parent consumed; all-zero
     * deltas return false and zero offsetInWindow.
     */
    private boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        int[] consumedArray;
        if (!isNestedScrollingEnabled()) {
            return false;
        }
        ViewParent parentForType = getParentForType(type);
        if (parentForType == null) {
            return false;
        }
        if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return false;
        }
        int startX = 0;
        int startY = 0;
        // offsetInWindow ends up holding the view's window movement across the parent call: at
        // (10, 200) before and (10, 150) after, it holds (0, -50).
        if (offsetInWindow != null) {
            this.view.getLocationInWindow(offsetInWindow);
            startX = offsetInWindow[0];
            startY = offsetInWindow[1];
        }
        // A caller's consumed array is passed through without zeroing, unlike the internal buffer.
        if (consumed == null) {
            consumedArray = ensureConsumedBuffer();
            consumedArray[0] = 0;
            consumedArray[1] = 0;
        } else {
            consumedArray = consumed;
        }
        ViewParentCompat.onNestedScroll(parentForType, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumedArray);
        if (offsetInWindow != null) {
            this.view.getLocationInWindow(offsetInWindow);
            offsetInWindow[0] = offsetInWindow[0] - startX;
            offsetInWindow[1] = offsetInWindow[1] - startY;
        }
        return true;
    }

    /**
     * Types other than 0 and 1 have no parent, so every dispatch for them returns false and
     * setParentForType ignores them.
     */
    private ViewParent getParentForType(int type) {
        if (type == 0) {
            return this.touchParent;
        }
        if (type != 1) {
            return null;
        }
        return this.nonTouchParent;
    }

    private int[] ensureConsumedBuffer() {
        if (this.consumedBuffer == null) {
            this.consumedBuffer = new int[2];
        }
        return this.consumedBuffer;
    }

    private void setParentForType(int type, ViewParent viewParent) {
        if (type == 0) {
            this.touchParent = viewParent;
        } else if (type == 1) {
            this.nonTouchParent = viewParent;
        }
    }

    /**
     * Flings always go to the type-0 parent, and its answer is returned.
     */
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (isNestedScrollingEnabled()) {
            ViewParent parentForType = getParentForType(0);
            if (parentForType != null) {
                return ViewParentCompat.onNestedFling(parentForType, this.view, velocityX, velocityY, consumed);
            }
            return false;
        }
        return false;
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (isNestedScrollingEnabled()) {
            ViewParent parentForType = getParentForType(0);
            if (parentForType != null) {
                return ViewParentCompat.onNestedPreFling(parentForType, this.view, velocityX, velocityY);
            }
            return false;
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScrollForType(dx, dy, consumed, offsetInWindow, 0);
    }

    /**
     * Returns true only if the parent consumed a nonzero amount on either axis; consumed is zeroed
     * before the call so the result reflects this call alone.
     */
    public boolean dispatchNestedPreScrollForType(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        int startX;
        int startY;
        int[] consumedArray;
        if (isNestedScrollingEnabled()) {
            ViewParent parentForType = getParentForType(type);
            if (parentForType == null) {
                return false;
            }
            if (dx != 0 || dy != 0) {
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                } else {
                    startX = 0;
                    startY = 0;
                }
                if (consumed == null) {
                    consumedArray = ensureConsumedBuffer();
                } else {
                    consumedArray = consumed;
                }
                consumedArray[0] = 0;
                consumedArray[1] = 0;
                ViewParentCompat.onNestedPreScroll(parentForType, this.view, dx, dy, consumedArray, type);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                if (consumedArray[0] != 0 || consumedArray[1] != 0) {
                    return true;
                }
                return false;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
                return false;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Lets the caller supply its own consumed array to see what the parent took, discarding the
     * boolean.
     */
    public void dispatchNestedScrollNoResult(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // Touch type with the internal buffer, so the caller cannot see what the parent consumed.
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    public boolean dispatchNestedScrollForType(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, null);
    }

    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParentForType(0);
    }

    public boolean hasNestedScrollingParentForType(int type) {
        return getParentForType(type) != null;
    }

    public boolean isNestedScrollingEnabled() {
        return this.nestedScrollingEnabled;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        // When currently enabled, ViewUtils.stopNestedScroll runs on the view before the flag
        // changes, even if it stays enabled.
        if (this.nestedScrollingEnabled) {
            ViewUtils.stopNestedScroll(this.view);
        }
        this.nestedScrollingEnabled = enabled;
    }

    public boolean startNestedScroll(int axes) {
        return startNestedScrollForType(axes, 0);
    }

    /**
     * A parent already held for this type returns true without asking again; otherwise each
     * ancestor is offered the scroll, and the first that accepts is stored and gets
     * onNestedScrollAccepted.
     */
    public boolean startNestedScrollForType(int axes, int type) {
        if (hasNestedScrollingParentForType(type)) {
            return true;
        }
        if (isNestedScrollingEnabled()) {
            View view = this.view;
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (ViewParentCompat.onStartNestedScroll(parent, view, this.view, axes, type)) {
                    setParentForType(type, parent);
                    ViewParentCompat.onNestedScrollAccepted(parent, view, this.view, axes, type);
                    return true;
                }
                // view tracks the direct child of the ancestor being asked; a non-View parent
                // leaves the previous child in place.
                if (parent instanceof View) {
                    view = (View) parent;
                }
            }
        }
        return false;
    }

    public void stopNestedScroll() {
        stopNestedScrollForType(0);
    }

    /**
     * Notifies and clears the parent only when one is held; with none it does nothing.
     */
    public void stopNestedScrollForType(int type) {
        ViewParent parentForType = getParentForType(type);
        if (parentForType != null) {
            ViewParentCompat.onStopNestedScroll(parentForType, this.view, type);
            setParentForType(type, null);
        }
    }
}
