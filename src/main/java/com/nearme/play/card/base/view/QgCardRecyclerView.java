/*
 * Keeps a list's scroll position across view state save and restore. When a QgLinearLayoutManager
 * is attached, onSaveInstanceState wraps the superclass state in a SavedState that carries the
 * first visible item position. onRestoreInstanceState unwraps it, restores the superclass part,
 * and scrolls back to that item if it is still within the adapter's count. Separately, an opt-in
 * flag makes each over-scroll call setHorizontalItemAlign(0).
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

public class QgCardRecyclerView extends QgRecyclerView {
    /**
     * Position last saved or restored; stays 0 until one of those happens.
     */
    private int mScrollPosition;
    private boolean clearItemAlignOnOverScrolled;

    public QgCardRecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (clearItemAlignOnOverScrolled) {
            setHorizontalItemAlign(0);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The superclass gets back only the state it produced, so its restore sees its own type; a
        // state of any other type passes through unchanged.
        super.onRestoreInstanceState(state instanceof QgCardRecyclerView.SavedState
                ? ((QgCardRecyclerView.SavedState) state).getSuperState() : state);
        if (state != null && (state instanceof QgCardRecyclerView.SavedState)) {
            QgCardRecyclerView.SavedState savedState = (QgCardRecyclerView.SavedState) state;

            mScrollPosition = savedState.scrollPosition;

            LayoutManager layoutManager = this.getLayoutManager();
            if (layoutManager != null) {
                int childCount = layoutManager.getItemCount();
                // Skipped when nothing was visible at save time (NO_POSITION) or the list now has
                // too few items: a saved 7 with 5 items does nothing.
                if (mScrollPosition != RecyclerView.NO_POSITION && mScrollPosition < childCount) {
                    layoutManager.scrollToPosition(mScrollPosition);
                }
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superParcelable = super.onSaveInstanceState();

        LayoutManager layoutManager = this.getLayoutManager();
        // With any other manager, the previous mScrollPosition is saved again unchanged.
        if (layoutManager != null && layoutManager instanceof QgLinearLayoutManager) {
            QgLinearLayoutManager linearLayoutManager = (QgLinearLayoutManager) layoutManager;
            mScrollPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }

        SavedState ss = new SavedState(superParcelable);
        ss.scrollPosition = mScrollPosition;
        return ss;
    }

    /**
     * The parcel holds the base state followed by one int, and the reading constructor and
     * writeToParcel must keep that order.
     */
    static class SavedState extends View.BaseSavedState {
        public int scrollPosition;

        SavedState(Parcel source) {
            super(source);
            scrollPosition = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(scrollPosition);
        }

        /**
         * The framework uses CREATOR to rebuild this state from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public QgCardRecyclerView.SavedState createFromParcel(Parcel source) {
                return new QgCardRecyclerView.SavedState(source);
            }

            @Override
            public QgCardRecyclerView.SavedState[] newArray(int size) {
                return new QgCardRecyclerView.SavedState[size];
            }
        };

        SavedState(Parcelable superState) {
            super(superState);
        }
    }

    /**
     * Read in onOverScrolled on every over-scroll; false by default.
     */
    public void setClearItemAlignOnOverScrolled(boolean clearItemAlignOnOverScrolled) {
        this.clearItemAlignOnOverScrolled = clearItemAlignOnOverScrolled;
    }

    public QgCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QgCardRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
