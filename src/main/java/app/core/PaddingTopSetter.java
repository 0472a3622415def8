package app.core;

import android.view.View;

/**
 * Gives a view's top padding as an animatable "paddingTop" property, keeping the other paddings.
 */
public class PaddingTopSetter {

    private final View view;

    public PaddingTopSetter(View view) {
        this.view = view;
    }

    public int getPaddingTop() {
        return view.getPaddingTop();
    }

    public void setPaddingTop(int paddingTop) {
        view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
    }
}
