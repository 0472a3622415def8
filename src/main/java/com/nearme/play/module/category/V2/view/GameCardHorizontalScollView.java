/*
 * A horizontally scrolling row of game cards. It is a FrameLayout around an inflated RecyclerView
 * that uses a horizontal LinearLayoutManager, a GameCardAdapter and a fixed gap to the right of
 * each card. Card width and spacing are computed once from the screen width and cached in statics
 * shared by all instances. dispatchTouchEvent sets the scrolling flag that decides whether the
 * parent may take the gesture. onTouchEvent returns that same flag as its consumed result.
 */
package com.nearme.play.module.category.V2.view;

import app.core.GameCardAdapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.app_common.R;
import com.nearme.play.imageloader.DensityUtils;

public class GameCardHorizontalScollView extends FrameLayout {

    private RecyclerView recyclerView;
    private GameCardAdapter adapter;
    // 滑动事件拦截
    private int touchSlop;
    /**
     * Set during a move, cleared on up or cancel, and reused as onTouchEvent's return value.
     */
    private boolean scrolling = false;
    float startX;
    float startY;
    /**
     * smallSpacing doubles as the "already computed" marker for all the statics. A value of -1
     * means the first instance has not run initView yet.
     */
    private static int smallSpacing = -1;
    private static int paddingStart = -1;
    private static int paddingEnd = -1;
    private static int itemWidth = -1;
    private static int itemSpacing = -1;

    public GameCardHorizontalScollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public GameCardHorizontalScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameCardHorizontalScollView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        if (smallSpacing < 0) {
            paddingStart = DensityUtils.dip2px(getResources(), 16);
            paddingEnd = paddingStart;
            smallSpacing = DensityUtils.dip2px(getResources(), 8);
            float bestDensity = getResources().getDisplayMetrics().density;
            // Computed as density times 8 and truncated, not through dip2px like the padding. At
            // density 2.75 this gives 22 px.
            itemSpacing = (int) (bestDensity * 8);
            int bestWidth = DensityUtils.getScreenWidth(getResources());
            // Both paddings and three and a half 8dp gaps are subtracted, and the rest is split
            // into 4.5 card widths. The + 0.5 rounds to the nearest pixel before the int cast. For
            // example, with a 1080 px screen, density 3 and dip2px giving 48 px per 16dp: (1080 -
            // 96 - 84) / 4.5 = 200.
            itemWidth = (int) ((bestWidth - paddingStart - paddingEnd - bestDensity * 8 * 3.5F) / 4.5F + 0.5F);
        }
        // Inflated with no parent, so the inflated root has no layout params of its own. The
        // explicit MATCH_PARENT params on the next line supply them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vh_game_card_horizontal_scroll_view, null, false);
        super.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // List-style params with full width and wrapped height let this view sit directly as a row
        // inside a ListView-family parent.
        super.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView = view.findViewById(R.id.vh_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ItemSpaceDecoration(itemSpacing));
        // The adapter gets the computed itemWidth so every card has the same width.
        adapter = new GameCardAdapter(getContext(), itemWidth);
        recyclerView.setAdapter(adapter);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super still runs so the base view's touch handling happens. Its result is replaced by
        // the scrolling flag, so the event counts as consumed only while a horizontal drag is
        // active.
        super.onTouchEvent(event);
        return scrolling;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On down the parent is blocked from intercepting. On move the parent is released again
        // until horizontal travel exceeds the touch slop and is larger than vertical travel, which
        // keeps vertical drags with the parent. From that point the parent stays blocked until up or cancel.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(ev.getX() - startX) > touchSlop && (Math.abs(ev.getX() - startX) > Math
                        .abs(ev.getY() - startY))) {
                    scrolling = true;
                }
                this.getParent().requestDisallowInterceptTouchEvent(scrolling);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrolling = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public ItemSpaceDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            // Only the right edge gets space, so every card, including the last, is followed by
            // one gap. The other sides stay at zero.
            outRect.right = space;
        }
    }

}
