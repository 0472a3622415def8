package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

/**
 * Soft keyboard helpers over kpswitch: show and hide the keyboard for a view, and track the
 * keyboard of an Activity so that a panel container takes the keyboard's place.
 */
public class InputMethodUtil {

    public static void showSoftInput(View view) {
        KeyboardUtil.showKeyboard(view);
    }

    public static void hideSoftInput(View view) {
        KeyboardUtil.hideKeyboard(view);
    }

    public static void showKeyboard(View view) {
        KeyboardUtil.showKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        KeyboardUtil.hideKeyboard(view);
    }

    /**
     * Starts tracking the keyboard of activity: the panel target follows the keyboard height and
     * listener hears each change of visibility. The returned handle is the layout listener that
     * does the tracking.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attach(Activity activity, IPanelHeightTarget target,
                                                                 KeyboardVisibilityListener listener) {
        ViewTreeObserver.OnGlobalLayoutListener tracker = KeyboardUtil.attach(activity, target,
                listener == null ? null : listener::onKeyboardShowing);
        return new KeyboardHandle(target, tracker);
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardShowing(boolean isVisible);
    }

    /**
     * The keyboard tracking of one Activity; a panel shown in place of the keyboard sets the
     * height of the panel container.
     */
    public static class KeyboardHandle implements ViewTreeObserver.OnGlobalLayoutListener {
        private final IPanelHeightTarget target;
        private final ViewTreeObserver.OnGlobalLayoutListener tracker;

        KeyboardHandle(IPanelHeightTarget target, ViewTreeObserver.OnGlobalLayoutListener tracker) {
            this.target = target;
            this.tracker = tracker;
        }

        @Override
        public void onGlobalLayout() {
            tracker.onGlobalLayout();
        }

        /**
         * panelHeight is the height in px of the panel now shown.
         */
        public void onPanelShown(int panelHeight) {
            target.refreshHeight(panelHeight);
        }
    }
}
