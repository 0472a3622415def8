/*
 * Extends the RecyclerView linear snap helper so horizontal linear lists align items to the start
 * or end. Vertical lists, other layout managers and other gravities keep the base centre snapping.
 * The base class calls findSnapView to pick the item and calculateDistanceToFinalSnap to measure
 * the scroll. attachToRecyclerView keeps one scroll listener on the current list, and that
 * listener reuses findSnapView when scrolling stops to report new positions. Ratio, threshold and
 * auto mode are read when used, so setting them after attaching affects the next scroll.
 */
package app.core;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list so that an item lines up with the start (or end) of the list; other
 * gravities snap to the centre. The first visible item is kept when at least the ratio of its
 * width shows, else the next one is taken. A fling slower than the threshold (px/s) just settles
 * on the nearest item. In auto mode the callback hears each new position the list settles on.
 */
public class SnapHelper extends LinearSnapHelper {

    public interface SnapCallback {
        void onSnap(int position);
    }

    private final int gravity;
    private final boolean snapLastItem;
    private final SnapCallback callback;
    private float ratio = 0.5f;
    /**
     * Defaults to 0, so no fling counts as slow, since an absolute velocity is never below 0.
     */
    private float threshold;
    private boolean autoMode;
    private RecyclerView recyclerView;
    private OrientationHelper horizontalHelper;
    /**
     * Settling again on the same item reports nothing; every attach resets this value.
     */
    private int lastSnapPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            // Reports only once the list has fully stopped, and only in auto mode with a callback
            // set.
            if (newState != RecyclerView.SCROLL_STATE_IDLE || !autoMode || callback == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            View snapView = findSnapView(layoutManager);
            if (snapView == null && layoutManager instanceof LinearLayoutManager) {
                // At the end of a list that does not snap its last item, the first visible one counts.
                snapView = layoutManager.findViewByPosition(((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition());
            }
            if (snapView == null) {
                return;
            }
            int position = rv.getChildAdapterPosition(snapView);
            if (position != RecyclerView.NO_POSITION && position != lastSnapPosition) {
                lastSnapPosition = position;
                callback.onSnap(position);
            }
        }
    };

    public SnapHelper(int gravity, boolean snapLastItem, SnapCallback callback) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
        this.callback = callback;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView rv) throws IllegalStateException {
        // The listener is removed from the previous list first, so a reattach does not leave it
        // reporting for the old list.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        super.attachToRecyclerView(rv);
        recyclerView = rv;
        lastSnapPosition = RecyclerView.NO_POSITION;
        if (rv != null) {
            rv.addOnScrollListener(scrollListener);
        }
    }

    private boolean isStart() {
        return gravity == Gravity.START || gravity == Gravity.LEFT;
    }

    private boolean isEnd() {
        return gravity == Gravity.END || gravity == Gravity.RIGHT;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Rebuilt when the layout manager changes, so a helper built for an earlier manager is not
        // reused.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!layoutManager.canScrollHorizontally() || (!isStart() && !isEnd())) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        int[] out = new int[2];
        if (isStart()) {
            // Item start minus padded start: an item starting at 40 px with 16 px padding gives
            // 24, which scrolls it onto the padding edge.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else {
            // Item end minus padded end: an end at 300 against 320 gives -20, which scrolls back
            // until the edges meet.
            out[0] = helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()
                || (!isStart() && !isEnd())) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        if (isStart()) {
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            if (first == RecyclerView.NO_POSITION) {
                return null;
            }
            // Once the last item is fully shown, no snap is made, so the list can rest at its end
            // instead of pulling that item back.
            if (!snapLastItem && linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                return null;
            }
            View child = layoutManager.findViewByPosition(first);
            int size = helper.getDecoratedMeasurement(child);
            // For example, a 200 px item ending at 80 px with no padding shows 80, which is less
            // than 100 at ratio 0.5, so the next item is taken.
            int shown = helper.getDecoratedEnd(child) - helper.getStartAfterPadding();
            if (size <= 0 || shown >= size * ratio) {
                return child;
            }
            View next = layoutManager.findViewByPosition(first + 1);
            // If the next item is not laid out, the partly hidden first item is kept.
            return next != null ? next : child;
        }
        int last = linearLayoutManager.findLastVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION) {
            return null;
        }
        // Mirrors the start case: while the first item is fully shown, the list may rest at its
        // start.
        if (!snapLastItem && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            return null;
        }
        View child = layoutManager.findViewByPosition(last);
        int size = helper.getDecoratedMeasurement(child);
        int shown = helper.getEndAfterPadding() - helper.getDecoratedStart(child);
        if (size <= 0 || shown >= size * ratio) {
            return child;
        }
        View previous = layoutManager.findViewByPosition(last - 1);
        return previous != null ? previous : child;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Both axes must be below the threshold. Returning NO_POSITION lets the fling run as an
        // ordinary scroll, and snapping happens when it stops.
        if (Math.abs(velocityX) < threshold && Math.abs(velocityY) < threshold) {
            return RecyclerView.NO_POSITION;
        }
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
