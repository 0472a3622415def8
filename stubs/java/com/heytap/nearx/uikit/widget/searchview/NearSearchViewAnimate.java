// Stands in for the UI kit's search bar that switches between a normal state (0) and a search
// state (1): a bar holding a NearSearchView; a touch on it in the normal state enters search.
// The switch is immediate, so the animation listener hears start and end at once.
package com.heytap.nearx.uikit.widget.searchview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class NearSearchViewAnimate extends LinearLayout {

    public interface OnStateChangeListener {
        void onStateChange(int oldState, int newState);
    }

    public interface OnAnimationListener {
        void onAnimationStart(int state);

        void onAnimationEnd(int state);

        void onUpdate(int state, ValueAnimator animator);
    }

    private final NearSearchView searchView;
    private final List<OnStateChangeListener> stateListeners = new ArrayList<>();
    private OnAnimationListener animationListener;
    private int state = 0;

    public NearSearchViewAnimate(Context context) {
        this(context, null);
    }

    public NearSearchViewAnimate(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchView = new NearSearchView(context);
        searchView.setIconifiedByDefault(false);
        addView(searchView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public NearSearchView getSearchView() {
        return searchView;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        animationListener = listener;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        stateListeners.add(listener);
    }

    public void changeStateImmediately(int newState) {
        if (newState == state) {
            return;
        }
        int oldState = state;
        state = newState;
        if (animationListener != null) {
            animationListener.onAnimationStart(newState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(stateListeners)) {
            listener.onStateChange(oldState, newState);
        }
        if (animationListener != null) {
            animationListener.onAnimationEnd(newState);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && state == 0) {
            changeStateImmediately(1);
        }
        return false;
    }
}
