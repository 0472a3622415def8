/*
 * A fixed-height horizontal strip of recently played games. It is a FrameLayout around an inflated
 * layout whose RecyclerView uses a horizontal LinearLayoutManager and a RecentPlayAdapter. A rank
 * link in that layout uploads a click statistic and then opens the rank screen. The click callback
 * is kept here and forwarded to the adapter. Touch dispatch uses a scrolling flag so that
 * horizontal drags stay in this strip while vertical ones go to the parent.
 */
package com.nearme.play.module.category.V2.view;

import app.core.DisplayUtils;
import app.core.RecentPlayAdapter;
import app.core.RecentPlayClickCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nearme.play.app_common.R;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.TransferUtil;

public class RecentPlayView extends FrameLayout {
    private RecyclerView recyclerView;
    private RecentPlayAdapter adapter;
    private RecentPlayClickCallback clickCallback;

    public RecyclerView getRecyclerView () {
        return recyclerView;
    }

    // 滑动事件拦截
    private int touchSlop;
    private boolean scrolling = false;
    float downX;
    float downY;

    public void setHasAdded (boolean hasAdded) {
    }

    public void setClickCallback (RecentPlayClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        // The adapter is created in initView during construction, so this setter is safe to call
        // at any time after the constructor returns.
        adapter.setClickCallback(clickCallback);
    }

    public RecentPlayAdapter getAdapter() {
        return adapter;
    }

    public RecentPlayView(Context context) {
        super(context);
        initView();
    }

    public RecentPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecentPlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recent_game_list_main_for_homepage, null, false);
        super.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The height is fixed at 96dp and the width matches the parent. These are list-style
        // params, so the strip can be a row in a ListView-family parent.
        super.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(getResources(), 96.0F)));
        recyclerView = view.findViewById(R.id.recent_game_list_main_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecentPlayAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // This view's findViewById searches the child added above, so the lookup must come after
        // addView.
        findViewById(R.id.recent_game_list_rank_text_view).setOnClickListener(v -> {
            // The statistic is uploaded before navigating, so the click is recorded even though
            // the screen changes right after.
            StatManager.getInstance()
                .createEvent(StatConstant.StatEvent.DIALOG_CLICK_RECENT_PLAY, StatManager.getStatType(true))
                .put("type", "1")
                .upload();
            TransferUtil.startRankActivity(getContext(), 2, "");
        });

        // Read last; only dispatchTouchEvent uses it, to compare horizontal travel against this
        // slop.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super's result is ignored. The event counts as consumed only while a horizontal drag is
        // in progress.
        super.onTouchEvent(event);
        return scrolling;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This follows the same interception rule as the horizontal card row. The parent is
        // blocked on down, released on move until horizontal travel beats both the slop and
        // vertical travel, and the flag resets on up or cancel.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(ev.getX() - downX) > touchSlop && (Math.abs(ev.getX() - downX) > Math
                    .abs(ev.getY() - downY))) {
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
}
