/*
 * Keeps the first visible item position across view state save and restore and arbitrates drags
 * with the parent. While isShowFirstPager is true, its default, onInterceptTouchEvent stops the
 * parent from intercepting at the down event. On each move it lets the parent intercept unless the
 * drag is mainly horizontal, and it releases the parent at up or cancel. The superclass still
 * makes its own interception decision on every event. An opt-in flag calls
 * setHorizontalItemAlign(0) on over-scroll.
 */
package com.nearme.play.card.base.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.uiwidget.recyclerview.QgLinearLayoutManager;
import com.nearme.play.uiwidget.recyclerview.QgRecyclerView;

public class QgHorizontalRecyclerView extends QgRecyclerView {
    private int mScrollPosition;
    private boolean clearItemAlignOnOverScrolled;
    /**
     * When false, onInterceptTouchEvent makes no requests of the parent and only the superclass
     * decides.
     */
    private boolean isShowFirstPager = true;

    public QgHorizontalRecyclerView(Context context) {
        super(context);
    }

    public boolean isShowFirstPager() {
        return isShowFirstPager;
    }

    /**
     * Down position of the current gesture, compared with each move.
     */
    private float mStartX;
    private float mStartY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (isShowFirstPager) {
            int action = e.getAction();
            boolean handled = false;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mStartX = e.getX();
                    mStartY = e.getY();
                    //父类禁止左右滑动隔断
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX();
                    float dy = e.getY();
                    float diffX = Math.abs(dx - mStartX);
                    float diffY = Math.abs(dy - mStartY);
                    // Judged again on every move and not latched: from a down at (0, 0), a move to
                    // (30, 20) keeps the parent out, but a later move to (30, 40) lets it
                    // intercept; equal distances count as vertical.
                    if (diffX > diffY) handled = true;
                    getParent().requestDisallowInterceptTouchEvent(handled);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Releases the parent so the next gesture starts unblocked.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }

        // handled only drives the parent request; the return value is always the superclass's
        // decision.
        return super.onInterceptTouchEvent(e);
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
        // The superclass gets back only the state it wrote, and a state of any other type passes
        // through as is.
        super.onRestoreInstanceState(state instanceof QgHorizontalRecyclerView.SavedState
                ? ((QgHorizontalRecyclerView.SavedState) state).getSuperState() : state);
        if (state != null && (state instanceof QgHorizontalRecyclerView.SavedState)) {
            QgHorizontalRecyclerView.SavedState savedState = (QgHorizontalRecyclerView.SavedState) state;

            mScrollPosition = savedState.scrollPosition;

            LayoutManager layoutManager = this.getLayoutManager();
            if (layoutManager != null) {
                int childCount = layoutManager.getItemCount();
                // No scroll happens when nothing was visible at save time or the position is past
                // the current item count, for example 7 with 5 items.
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
        // With any other layout manager, the previously held mScrollPosition, 0 at first, is
        // written instead.
        if (layoutManager != null && layoutManager instanceof QgLinearLayoutManager) {
            QgLinearLayoutManager linearLayoutManager = (QgLinearLayoutManager) layoutManager;
            mScrollPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }

        QgHorizontalRecyclerView.SavedState ss = new QgHorizontalRecyclerView.SavedState(superParcelable);
        ss.scrollPosition = mScrollPosition;
        return ss;
    }

    /**
     * The parcel holds the base state and then one int; reading and writing must keep that order.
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
         * The framework rebuilds this state from a Parcel through CREATOR.
         */
        public static final Creator<QgHorizontalRecyclerView.SavedState> CREATOR = new Creator<QgHorizontalRecyclerView.SavedState>() {

            @Override
            public QgHorizontalRecyclerView.SavedState createFromParcel(Parcel source) {
                return new QgHorizontalRecyclerView.SavedState(source);
            }

            @Override
            public QgHorizontalRecyclerView.SavedState[] newArray(int size) {
                return new QgHorizontalRecyclerView.SavedState[size];
            }
        };

        SavedState(Parcelable superState) {
            super(superState);
        }
    }

    public void setClearItemAlignOnOverScrolled(boolean clearItemAlignOnOverScrolled) {
        this.clearItemAlignOnOverScrolled = clearItemAlignOnOverScrolled;
    }

    /**
     * Applies from the next intercepted event; a request already made to the parent in the current
     * gesture stays until changed.
     */
    public void setShowFirstPager(boolean showFirstPager) {
        isShowFirstPager = showFirstPager;
    }

    public QgHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QgHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
