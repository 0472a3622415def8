package com.nearme.play.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that tells its listener when a tap lands on the blank area, where no item is,
 * e.g. to close the keyboard or a panel of the chat screen.
 */
public class BlankClickRecyclerView extends RecyclerView {

    public interface BlankClickListener {
        void onBlankClick();
    }

    private BlankClickListener blankClickListener;

    public BlankClickRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BlankClickRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankClickRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBlankClickListener(BlankClickListener listener) {
        this.blankClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && blankClickListener != null
                && findChildViewUnder(e.getX(), e.getY()) == null) {
            blankClickListener.onBlankClick();
        }
        return super.onTouchEvent(e);
    }
}
