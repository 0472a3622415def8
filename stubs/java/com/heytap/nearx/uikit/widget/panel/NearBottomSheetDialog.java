// Stands in for the UI kit's bottom sheet: a material BottomSheetDialog whose content sits under a
// small drag handle, the two held in a DragableLinearLayout.
package com.heytap.nearx.uikit.widget.panel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class NearBottomSheetDialog extends BottomSheetDialog {

    /** The sheet's panel: the drag handle on top, then the content. */
    public static class DragableLinearLayout extends LinearLayout {
        private final View dragView;

        public DragableLinearLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            float density = context.getResources().getDisplayMetrics().density;
            dragView = new View(context);
            GradientDrawable handle = new GradientDrawable();
            handle.setColor(0x33000000);
            handle.setCornerRadius(2 * density);
            dragView.setBackground(handle);
            LayoutParams lp = new LayoutParams(Math.round(32 * density), Math.round(4 * density));
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.topMargin = Math.round(8 * density);
            lp.bottomMargin = Math.round(8 * density);
            addView(dragView, lp);
        }

        public View getDragView() {
            return dragView;
        }

        void setContent(View content) {
            while (getChildCount() > 1) {
                removeViewAt(1);
            }
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            ViewGroup.LayoutParams p = content.getLayoutParams();
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    p != null ? p.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private DragableLinearLayout dragableLayout;

    public NearBottomSheetDialog(Context context) {
        super(context);
    }

    public NearBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public DragableLinearLayout getDragableLinearLayout() {
        if (dragableLayout == null) {
            dragableLayout = new DragableLinearLayout(getContext());
        }
        return dragableLayout;
    }

    @Override
    public void setContentView(View view) {
        DragableLinearLayout panel = getDragableLinearLayout();
        panel.setContent(view);
        super.setContentView(panel);
        // Opens whole: Material's default peek height shows only the sheet's top (sideways, 57 px).
        getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
    }

    /** Tints the panel behind the content with the given colour. */
    public void setPanelBackgroundTintColor(int color) {
        getDragableLinearLayout().setBackgroundColor(color);
    }

    @Override
    public void setContentView(int layoutResId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResId,
                getDragableLinearLayout(), false));
    }
}
