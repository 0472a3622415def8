/*
 * Draws a copy of the current section header over the list after the rows are drawn. On each
 * dispatchDraw it walks back from the first visible row to the nearest pinned row type and gets
 * that row's view from the adapter into the cached pinnedView. It then sizes the view to the
 * list's inner width and lets the next visible pinned row push it up. Nothing is drawn when
 * pinning is off, the adapter is not a PinnedSectionListAdapter or the list has no children.
 */
package com.nearme.play.card.impl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the header row of the section at the top pinned while its rows scroll
 * under it; the next header pushes it up. The adapter marks header row types as pinned.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    private final Paint shadowPaint = new Paint();
    private boolean pinnedSectionEnable = true;
    private boolean shadowVisible = true;
    private View pinnedView;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowPaint.setColor(Color.argb(0x20, 0, 0, 0));
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    public boolean isPinnedSectionEnable() {
        return pinnedSectionEnable;
    }

    public void setPinnedSectionEnable(boolean enable) {
        pinnedSectionEnable = enable;
        invalidate();
    }

    private boolean isPinned(PinnedSectionListAdapter adapter, int position) {
        return adapter.isItemViewTypePinned(adapter.getItemViewType(position));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!pinnedSectionEnable || !(getAdapter() instanceof PinnedSectionListAdapter) || getChildCount() == 0) {
            return;
        }
        PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) getAdapter();
        int first = getFirstVisiblePosition();
        // Clamped to the last adapter position. If no row at or above it is pinned, section ends
        // at -1 and nothing is drawn.
        int section = Math.min(first, adapter.getCount() - 1);
        while (section >= 0 && !isPinned(adapter, section)) {
            section--;
        }
        if (section < 0) {
            return;
        }
        // The previous pinnedView is passed back as the convert view, so the adapter may reuse it.
        pinnedView = adapter.getView(section, pinnedView, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = pinnedView.getMeasuredHeight();
        pinnedView.layout(0, 0, width, height);
        int offset = 0;
        // Only the first pinned row below the top child counts. For example, with a 60 px header
        // and the next header's top at 40 px, offset is -20 and the copy is drawn 20 px higher.
        for (int i = 1; i < getChildCount() && first + i < adapter.getCount(); i++) {
            if (isPinned(adapter, first + i)) {
                int top = getChildAt(i).getTop() - getPaddingTop();
                if (top < height) {
                    offset = top - height;
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        pinnedView.draw(canvas);
        if (shadowVisible) {
            // A 2 dp strip in the translucent black paint is drawn just below the header as its
            // shadow.
            canvas.drawRect(0, height, width, height + 2 * getResources().getDisplayMetrics().density, shadowPaint);
        }
        canvas.restore();
    }
}
