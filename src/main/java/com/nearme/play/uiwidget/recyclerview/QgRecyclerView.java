/*
 * Wraps NearRecyclerView so that item decorations and scroll listeners receive a QgRecyclerView.
 * Each nested base class overrides the RecyclerView callback, casts the RecyclerView argument, and
 * forwards it to an abstract overload that subclasses implement.
 */
package com.nearme.play.uiwidget.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearRecyclerView;

/**
 * 让NearRecyclerView的回调直接返回QgRecyclerView
 */
public class QgRecyclerView extends NearRecyclerView {
    public QgRecyclerView(@NonNull Context context) {
        super(context);
    }

    public QgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QgRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must only be attached to a QgRecyclerView; any other RecyclerView makes the cast throw
     * ClassCastException.
     */
    public static abstract class QgItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
            // The cast selects the abstract QgRecyclerView overload, so this call does not recurse
            // into itself.
            getItemOffsets(outRect, view, (QgRecyclerView) recyclerView, state);
        }

        public abstract void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull QgRecyclerView recyclerView, @NonNull RecyclerView.State state);
    }

    public static abstract class QgOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            onScrollStateChanged((QgRecyclerView) recyclerView, newState);
        }

        @Override
        public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            onScrolled((QgRecyclerView) recyclerView, dx, dy);
        }

        public abstract void onScrollStateChanged(@NonNull QgRecyclerView recyclerView, int newState);

        public abstract void onScrolled(@NonNull QgRecyclerView recyclerView, int dx, int dy);
    }
}
