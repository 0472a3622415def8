/*
 * Wires trigger views so that each one toggles its own panel inside a shared container, trading
 * places with the soft keyboard. The static currentView holds the container from the latest bind.
 * isPanelShown and hideCurrentPanel read it, and reset clears it, so bind must run before clicks
 * can report a shown state. A click either opens the container and hides the keyboard, closes it
 * and shows the keyboard, or switches which item panel is visible. showPanel makes the chosen item
 * visible, hides the rest and tells the KeyboardHandle which index is showing.
 */
package app.core;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.dreamtobe.kpswitch.util.ViewUtil;

public class PanelSwitcher {
    /**
     * Static, so one container is shared by every binding in the process; a second bind replaces
     * it.
     */
    private static View currentView;

    /**
     * The panel's context must be an Activity because of the cast below. Each item gets a click
     * listener, but the touch listener is installed only when shouldHideOnTouch holds for that
     * activity.
     */
    public static void bind(final View panel, final View inputView, final OnPanelToggledListener listener, final InputMethodUtil.KeyboardHandle handle, PanelItem... panelItems) {
        final Activity context = (Activity) panel.getContext();
        currentView = panel;
        for (PanelItem panelItem : panelItems) {
            setupItem(panelItem, panelItems, inputView, panel, handle, listener);
        }

        // On ACTION_UP the container becomes INVISIBLE. It returns false so the input view
        // still handles the touch itself.
        if (shouldHideOnTouch(context)) {
            inputView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        panel.setVisibility(View.INVISIBLE);
                    }

                    return false;
                }
            });
        }

    }

    private static void setupItem(PanelItem panelItem, PanelItem[] panelItems, View inputView, View panel, InputMethodUtil.KeyboardHandle handle, OnPanelToggledListener listener) {
        final View trigger = panelItem.trigger;
        final View itemPanel = panelItem.panel;
        final int index = panelItem.index;
        trigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shown stays null when the click only switches between items, so the listener
                // fires only on a real open or close. Example: container visible with item A
                // visible, tap B: showPanel(B) runs and onToggle is not called.
                Boolean shown = null;
                // This checks the container recorded by the most recent bind, not the panel
                // argument captured here.
                if (isPanelShown()) {
                    if (itemPanel.getVisibility() == View.VISIBLE) {
                        hidePanelWithKeyboard(panel, inputView);
                        shown = Boolean.valueOf(false);
                    } else {
                        showPanel(itemPanel, panelItems, handle, index);
                    }
                } else {
                    // The container is made visible first, then showPanel picks which item inside
                    // it is visible.
                    showPanelWithKeyboard(panel);
                    shown = Boolean.valueOf(true);
                    showPanel(itemPanel, panelItems, handle, index);

                }
                if (listener != null && shown != null) {
                    listener.onToggle(v, shown);
                }
            }
        });

    }

    /**
     * Brings the keyboard up for inputView. The container becomes INVISIBLE only when
     * shouldHideOnTouch is true; otherwise its visibility is left unchanged.
     */
    public static void hidePanelWithKeyboard(View panel, View inputView) {
        Activity context = (Activity) panel.getContext();
        InputMethodUtil.showKeyboard(inputView);
        if (shouldHideOnTouch(context)) {
            panel.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Does nothing before bind or after reset.
     */
    public static void hideCurrentPanel() {
        if (currentView != null) {
            hidePanel(currentView);
        }

    }

    /**
     * Hides the keyboard of the focused view and clears that focus before hiding the panel.
     */
    public static void hidePanel(View panel) {
        Activity context = (Activity) panel.getContext();
        View currentFocus = context.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodUtil.hideKeyboard(context.getCurrentFocus());
            currentFocus.clearFocus();
        }

        // GONE releases layout space, unlike the INVISIBLE used by the touch and keyboard
        // paths.
        panel.setVisibility(View.GONE);
    }

    public static void showPanelWithKeyboard(View panel) {
        Activity context = (Activity) panel.getContext();
        // The container is made VISIBLE before the keyboard is hidden.
        panel.setVisibility(View.VISIBLE);
        if (context.getCurrentFocus() != null) {
            InputMethodUtil.hideKeyboard(context.getCurrentFocus());
        }

    }

    /**
     * Reads whether the activity is full screen, whether its status bar is translucent, and
     * whether the first child of the content frame fits system windows. The content frame must
     * have at least one child, or getChildAt(0) yields null.
     */
    static boolean shouldHideOnTouch(Activity activity) {
        boolean isPhoneHasKeyboard = ViewUtil.isFullScreen(activity);
        boolean keyboardHide = ViewUtil.isTranslucentStatus(activity);
        boolean keyboardHeightGt0 = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getFitsSystemWindows();
        return evaluateState(isPhoneHasKeyboard, keyboardHide, keyboardHeightGt0);
    }

    public static boolean evaluateState(boolean isPhoneHasKeyboard, boolean keyboardHide, boolean keyboardHeightGt0) {
        // && binds tighter than ||. Full screen alone gives true; otherwise the status bar must be
        // translucent and the content must not fit system windows. Example: (false, true, false)
        // gives true, and (false, true, true) gives false.
        return isPhoneHasKeyboard || keyboardHide && !keyboardHeightGt0;
    }

    /**
     * Returns false before any bind, after reset, or when the container is INVISIBLE or GONE.
     */
    public static boolean isPanelShown() {
        return currentView != null && currentView.getVisibility() == View.VISIBLE;
    }

    public static void reset() {
        currentView = null;
    }

    private static void showPanel(View panel, PanelItem[] panelItems, InputMethodUtil.KeyboardHandle handle, int index) {
        PanelItem[] items = panelItems;
        int count = items.length;

        // Compares by reference, so every item panel other than this exact View object is set to
        // GONE before the chosen one is shown.
        for (int i = 0; i < count; ++i) {
            PanelItem panelItem = items[i];
            if (panelItem.panel != panel) {
                panelItem.panel.setVisibility(View.GONE);
            }
        }

        panel.setVisibility(View.VISIBLE);
        // The handle is told the item's index only after the panel is visible.
        handle.onPanelShown(index);
    }

    /**
     * Groups an item panel, the view that toggles it, and the index passed to
     * KeyboardHandle.onPanelShown.
     */
    public static class PanelItem {
        final View panel;
        final View trigger;
        final int index;

        public PanelItem(View panel, View trigger, int index) {
            this.panel = panel;
            this.trigger = trigger;
            this.index = index;
        }
    }

    public interface OnPanelToggledListener {
        void onToggle(View view, boolean shown);
    }
}
