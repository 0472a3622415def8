/*
 * A Fragment base that derives one visible flag from its parent's flag and its own lifecycle,
 * hidden state and user-visible hint, and fires dispatchVisible or dispatchHidden only when that
 * flag flips. Lifecycle callbacks, hidden changes, hint changes and view attach or detach events
 * all recheck visibility through updateVisibility. Alongside, each callback forwards to an
 * optional PlayerControl obtained from the application object in the constructor. Parents push
 * changes down by asking child LazyFragments to recheck, and children read the parent's flag, so a
 * parent's state must be updated before its children recheck.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;

import com.nearme.common.util.AppContextHolder;
import com.nearme.module.app.BaseAppCore;
import com.nearme.widget.util.ScreenAdapterUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 跟踪自身可见状态的Fragment
 */
public abstract class LazyFragment extends Fragment implements AnimationCallback {

    /**
     * Set by onEnd; once true, onPause and onResume stop calling dispatchPause and dispatchResume,
     * while onFragmentSelect still calls dispatchResume.
     */
    protected boolean lifecycleSuppressed = false;
    private PlayerControl uiControl;
    /**
     * Last computed visibility; starts false and changes only inside updateVisibility.
     */
    private boolean visible;

    /**
     * Fans each scroll callback out to every non-null listener in the list, in insertion order.
     */
    private class ScrollDispatcher implements AbsListView.OnScrollListener {

        List<AbsListView.OnScrollListener> listeners = new ArrayList<AbsListView.OnScrollListener>();

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            for (AbsListView.OnScrollListener listener : listeners) {
                if (listener != null) {
                    listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            for (AbsListView.OnScrollListener listener : listeners) {
                if (listener != null) {
                    listener.onScrollStateChanged(view, scrollState);
                }
            }
        }
    }

    public LazyFragment() {
        super();
        new ScrollDispatcher();
        // Runs during construction, so an override of createUIControl executes before the
        // subclass's own field initializers.
        uiControl = createUIControl();
        visible = false;
    }

    @Override
    public void onEnd() {
        lifecycleSuppressed = true;
    }

    protected PlayerControl createUIControl() {
        // Casts the application context, so an application object that is not a BaseAppCore throws
        // ClassCastException here.
        return ((BaseAppCore) AppContextHolder.getAppContext()).createFragmentUIControl(this);
    }

    /**
     * Subclasses return false to keep the child FragmentManager after detach.
     */
    protected boolean shouldResetChildManager() {
        return true;
    }

    public boolean isVisibleState() {
        return visible;
    }

    public void dispatchPause() {
        if(uiControl != null) {
            uiControl.hideControls();
        }
        updateVisibility();
    }

    public void dispatchResume() {
        if(uiControl != null) {
            uiControl.play();
        }
        updateVisibility();
    }

    /**
     * Pauses the control, then dispatchResume calls play on it and rechecks visibility.
     */
    @Override
    public void onFragmentSelect() {
        if(uiControl != null) {
            uiControl.pause();
        }
        dispatchResume();
    }

    public void dispatchHidden() {
        if(uiControl != null) {
            uiControl.showControls();
        }

        // Asks each child LazyFragment to recheck; because visible is already false here, children
        // see a hidden parent and turn hidden too.
        if(null != getChildFragmentManager().getFragments()) {
            for(Fragment f : getChildFragmentManager().getFragments()) {
                if(f != null && f instanceof LazyFragment) {
                    ((LazyFragment) f).updateVisibility();
                }
            }
        }
    }

    public void dispatchVisible() {
        if(uiControl != null) {
            uiControl.stop();
            if(null != getChildFragmentManager().getFragments()) {
                // Children recompute after this fragment's flag is already true, so they may now
                // become visible if their own state allows.
                for(Fragment f : getChildFragmentManager().getFragments()) {
                    if(f != null && f instanceof LazyFragment) {
                        ((LazyFragment) f).updateVisibility();
                    }
                }
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(uiControl != null) {
            uiControl.onPrepare();
        }
        // During onCreate isResumed() is false, so this call cannot make the fragment visible.
        updateVisibility();
        Activity activity = getActivity();
        // Density adaptation is applied only for a live activity that ScreenAdapterUtil reports as
        // needing it.
        if(activity != null && !activity.isFinishing() && ScreenAdapterUtil.isNeedAdapt(activity)) {
            ScreenAdapterUtil.setCustomDensity(AppContextHolder.getAppContext());
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if(uiControl != null) {
            uiControl.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(shouldResetChildManager()) {
            // Clears Fragment's private child manager field by reflection; a missing or
            // inaccessible field is rethrown as RuntimeException, failing the detach.
            try {
                // 通过反射清空 mChildFragmentManager
                Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
                childFragmentManager.setAccessible(true);
                childFragmentManager.set(this, null);
            } catch (NoSuchFieldException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        };
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
        if(uiControl != null) {
            uiControl.setScreenOn(hidden);
        }
    }

    public void onPause() {
        super.onPause();
        updateVisibility();
        if(uiControl != null) {
            uiControl.onPause();
        }
        if(!lifecycleSuppressed) {
            dispatchPause();
        }
    }

    public void onResume() {
        super.onResume();
        updateVisibility();
        if(uiControl != null) {
            uiControl.onResume();
        }
        if(!lifecycleSuppressed) {
            dispatchResume();
        }
    }

    public void onStart() {
        super.onStart();
        updateVisibility();
        if(uiControl != null) {
            uiControl.onStart();
        }
    }

    /**
     * A {@link Fragment} counts as visible when its parent (if a {@link LazyFragment}) is visible and
     * {@link #isVisible()}, not {@link #isHidden()}, {@link #getUserVisibleHint()} and {@link #isResumed()} hold.
     *
     * @return visible or not
     */
    private boolean isEffectivelyVisible() {
        Fragment parent = getParentFragment();
        // No parent, or a parent that is not a LazyFragment, counts as visible.
        boolean isParentVisible = true;
        if (parent != null && parent instanceof LazyFragment) {
            isParentVisible = ((LazyFragment) parent).isVisibleState();
        }
        // Example: a resumed, shown fragment with the hint true under a hidden LazyFragment parent
        // is still not visible.
        return isParentVisible && isVisible() && !isHidden() && getUserVisibleHint() && isResumed();
    }

    private void updateVisibility() {
        // Only flips trigger a dispatch, so repeated calls with unchanged state do nothing; the
        // flag is set before dispatching so children read the new value.
        if(isEffectivelyVisible() && !visible) {
            visible = true;
            dispatchVisible();
        } else if(!isEffectivelyVisible() && visible) {
            visible = false;
            dispatchHidden();
        }
    }

    public void onStop() {
        super.onStop();
        updateVisibility();
        if(uiControl != null) {
            uiControl.onStop();
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching or detaching the view changes isVisible(), so both events recheck.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View v) {
                updateVisibility();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                updateVisibility();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so getUserVisibleHint() already returns the new value when visibility
        // is rechecked.
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
        if(uiControl != null) {
            uiControl.setMuted(isVisibleToUser);
        }
    }

    /**
     * 有父Fragment时交由父Fragment启动
     *
     * @param intent Intent
     * @param requestCode requestCode
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Routing through the parent means the parent fragment, not this one, receives the result.
        if(getParentFragment() != null) {
            getParentFragment().startActivityForResult(intent, requestCode);
        } else {
            super.startActivityForResult(intent, requestCode);
        }
    }

}
