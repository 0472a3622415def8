/*
 * Shows a list of strings as a grid in a PopupWindow, centered above an anchor view. The
 * constructor reads the screen size and inflates the menu layout once. Callers then set the items,
 * the anchor and optionally a click listener before calling show(), which binds an ArrayAdapter,
 * measures the content, sizes the window and positions it.
 */
package com.nearme.play.module.im.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.nearme.play.app_common.R;

import java.util.List;

public class MessagePopupMenu {

    private GridView gridView;
    private List<String> items;
    private PopupWindow popupWindow;
    private Context context;
    /**
     * Zero means not yet sized; the first show() fills both and keeps them, so later shows reuse
     * that size even if the items change.
     */
    private int popupWidth;
    private int popupHeight;
    private View contentView;
    /**
     * Applied only when nonzero; no method in this class sets it, so the window keeps its default
     * animation.
     */
    private int animStyle;
    private View anchorView;
    private int screenWidth;
    private int screenHeight;

    public MessagePopupMenu(Context context) {
        // A null context is rejected because reading the screen size and inflating the layout both
        // need it.
        if (context == null) {
            throw(new IllegalArgumentException("context can not be null"));
        }
        this.context = context;
        initScreenSize();
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.im_pop_menu, null);
        gridView = (GridView) contentView.findViewById(R.id.list);
    }

    /**
     * 安全移出子View
     */
    public static void removeFromParent(View v) {
        if (v != null) {
            // Detaches only when the parent is a ViewGroup; a null view, or one without such a
            // parent, is left alone.
            if (v.getParent() instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v.getParent();
                vg.removeView(v);
            }

        }

    }

    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public void dismiss() {
        if (isShowing())
            popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public Rect getAnchorRect(View anchorView) {
        if (anchorView == null) return null;

        Rect rect = null;
        int[] location = new int[2];
        // If getLocationOnScreen throws NullPointerException, null is returned, and show() then
        // creates the window without displaying it.
        try {
            anchorView.getLocationOnScreen(location);
        } catch (NullPointerException e) {
            return rect;
        }
        rect = new Rect();
        // Uses screen coordinates: an anchor at (100, 800) sized 200x60 gives the rect 100,800 to
        // 300,860.
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + anchorView.getWidth();
        rect.bottom = rect.top + anchorView.getHeight();
        return rect;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void initScreenSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        int w = size.x;
        // A zero dimension keeps the previous value, which is 0 on the first call.
        if (w != 0) {
            screenWidth = w;
        }

        int h = size.y;
        if (h != 0) {
            screenHeight = h;
        }
    }

    public void setCancelable(boolean canCancel) {
    }

    public void setItems(List<String> listData) {
        items = listData;
    }

    private AdapterView.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
        // Applied at once if the grid exists, and applied again in show().
        if (gridView != null) {
            gridView.setOnItemClickListener(itemClickListener);
        }
    }

    public void show() {
        // An anchor and items are both required; if either is missing, show() throws
        // IllegalArgumentException.
        if (anchorView == null) {
            throw(new IllegalArgumentException("PopupWindow show location view can  not be null"));
        }
        if (items == null) {
            throw(new IllegalArgumentException("please fill ListView Data"));
        }

        gridView.setVerticalScrollBarEnabled(false);
        gridView.setAdapter(new ArrayAdapter<String>(context,
                R.layout.im_pop_menu_item, items));
        if (itemClickListener != null) {
            gridView.setOnItemClickListener(itemClickListener);
        }
        // Every new PopupWindow reuses the same content view, so it is detached from any earlier
        // parent first.
        removeFromParent(contentView);
        // Measured with no size limit so getMeasuredHeight gives the grid's natural height.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));

        if (popupWidth == 0) {
            // The default width is a third of the screen, e.g. 360 px on a 1080 px wide screen.
            popupWidth = screenWidth / 3;
        }
        if (popupHeight == 0) {
            popupHeight = contentView.getMeasuredHeight();
            // The height is capped at half the screen, e.g. a measured 1500 px on a 2340 px tall
            // screen becomes 1170.
            if (popupHeight > screenHeight / 2) {
                popupHeight = screenHeight / 2;
            }
        }
        popupWindow = new PopupWindow(contentView, popupWidth, popupHeight);
        if (animStyle != 0) popupWindow.setAnimationStyle(animStyle);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        Rect visibleFrame = getAnchorRect(anchorView);
        if (visibleFrame != null) {
            // Centers the popup on the anchor with its bottom edge at the anchor's top: with the
            // rect above and width 360, x = 100 + 100 - 180 = 20, and at height 400, y = 800 - 400
            // = 400.
            int xPos = visibleFrame.left + anchorView.getWidth() / 2 - popupWidth / 2;
            int yPos = visibleFrame.top - popupHeight;
            popupWindow.showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, xPos, yPos);
        }
    }
}
