/*
 * Wraps an Android PopupWindow built through PopupBuilder: the builder writes option fields, then
 * build() inflates or takes the content view, optionally dims the host activity window, creates
 * the PopupWindow and applies the options. The wrapper registers itself as the popup's dismiss
 * listener, so dismissal restores the window alpha and notifies dismissListener. Display helpers
 * compare the real and usable screen heights to find a navigation bar height that is added to a
 * measured height.
 */
package com.nearme.play.view.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

/**
 * Implements OnDismissListener so popup dismissals, including outside touches, route into
 * dismiss().
 */
public class CustomPopupWindow implements PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private Window window;
    private View contentView;
    private PopupWindow.OnDismissListener dismissListener;
    private View.OnTouchListener touchListener;
    private int width, height;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    /**
     * -1 means no layout resource; it is read only when contentView is still null at build time.
     */
    private int layoutResId = -1;
    private int animationStyle = -1;
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    /**
     * Both modes are applied only when set to something other than -1.
     */
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private boolean touchable = true;
    private Context context;
    private boolean dimBackground = false;
    /**
     * Used only when strictly between 0 and 1; otherwise dimming uses 0.6.
     */
    private float dimAmount = 0.0F;

    /**
     * Setters write straight into one CustomPopupWindow; build() creates its PopupWindow from the
     * fields as they stand at that moment.
     */
    public static class PopupBuilder {
        private CustomPopupWindow popup;

        public PopupBuilder(Context context) {
            popup = new CustomPopupWindow(context);
        }

        public CustomPopupWindow build() {
            popup.createPopupWindow();
            return popup;
        }

        public PopupBuilder setAnimationStyle(int animationStyle) {
            popup.animationStyle = animationStyle;
            return this;
        }

        public PopupBuilder setClippingEnabled(boolean clippingEnabled) {
            popup.clippingEnabled = clippingEnabled;
            return this;
        }

        public PopupBuilder setFocusable(boolean focusable) {
            popup.focusable = focusable;
            return this;
        }

        public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
            popup.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupBuilder setContentView(View contentView) {
            popup.contentView = contentView;
            // Clearing the layout id makes the given view win at build time.
            popup.layoutResId = -1;
            return this;
        }

        public PopupBuilder setSize(int width, int height) {
            popup.width = width;
            popup.height = height;
            return this;
        }
    }

    /**
     * Options that default to -1 are left at PopupWindow defaults; the dismiss listener set here
     * is replaced later in createPopupWindow.
     */
    private void applyOptions(PopupWindow popup) {
        popup.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            popup.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            popup.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            popup.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            popup.setOnDismissListener(dismissListener);
        }
        if (touchListener != null) {
            popup.setTouchInterceptor(touchListener);
        }
        popup.setTouchable(touchable);
    }

    private PopupWindow createPopupWindow() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        }
        // The content view's context must be an Activity, or this cast throws ClassCastException.
        Activity aty = (Activity) (contentView.getContext());
        if (aty != null && dimBackground) {
            float amount = 0.6f;
            if (dimAmount > 0.0f && dimAmount < 1.0f) {
                amount = dimAmount;
            }
            window = aty.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            // Dimming lowers the alpha of the whole host window, for example to 0.6; dismiss()
            // sets it back to 1.0.
            wl.alpha = amount;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(wl);
        }
        // A zero width or height means wrap content in both directions.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setAnimationStyle(animationStyle);
        applyOptions(popupWindow);
        popupWindow.setFocusable(focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(outsideTouchable);
        // Measured with unspecified specs: content of 200x300 with a 126 pixel navigation bar
        // gives width 200 and height 426.
        if (width == 0 || height == 0) {
            popupWindow.getContentView().measure(0, 0);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight() + getNavigationBarOffset(context);
        }
        // Set after applyOptions, so this wrapper, not dismissListener, is the popup's listener.
        popupWindow.setOnDismissListener(this);
        popupWindow.update();
        return popupWindow;
    }

    /**
     * Reads Display.getRealMetrics through reflection; any failure is logged and yields 0, which
     * makes hasNavigationBar false.
     */
    private int getRealHeight(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int realHeight = 0;
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            realHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return realHeight;
    }

    /**
     * 获取底部导航栏的高度
     *
     * @return 高度
     */
    private int getNavigationBarHeight(Context context) {
        // Looks up the framework dimen by name; a missing id (0) gives 0.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        } else {
            return 0;
        }
    }

    private int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }


    /**
     * 判断是否存在虚拟导航键
     *
     * @return 是否存在虚拟导航栏
     */
    private boolean hasNavigationBar(Activity activity) {
        // Compares the full display height with the height resources report; any excess is taken
        // as a navigation bar.
        return getRealHeight(activity) > getScreenHeight(activity);
    }

    /**
     * 获取虚拟按键的高度
     *
     * @return 高度
     */
    private int getNavigationBarOffset(Context context) {
        // The context must be an Activity; the cast throws otherwise.
        Activity activity = (Activity) (context);
        int offset = getRealHeight(activity) - getScreenHeight(context);
        // The difference counts only if it equals the system dimen: 2400 real minus 2274 usable
        // gives 126, which against a 126 dimen returns 126; any other difference returns 0.
        if (hasNavigationBar(activity) && offset == getNavigationBarHeight(context)) {
            return getNavigationBarHeight(context);
        } else {
            return 0;
        }
    }

    /**
     * Notifies dismissListener, restores full window alpha, then closes the popup if it is still
     * showing.
     */
    public void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.alpha = 1.0f;
            window.setAttributes(wl);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * build() must run first. A GONE anchor is placed at the window origin; otherwise the popup
     * sits at the bottom of the anchor's window, offset by yoff.
     */
    public CustomPopupWindow showAsDropDown(View anchor, int yoff) {
        if (anchor.getVisibility() == View.GONE) {
            popupWindow.showAtLocation(anchor,
                    Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            if (popupWindow != null) {
                popupWindow.showAtLocation(anchor,
                        Gravity.BOTTOM, 0, yoff);
            }
        }
        return this;
    }

    public CustomPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    private CustomPopupWindow(Context context) {
        this.context = context;
    }

}
