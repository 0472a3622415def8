// Stands in for the UI kit's text field: an EditText whose underline takes the focused stroke
// colour while focused and turns red while in the error state; listeners hear of error changes.
package com.heytap.nearx.uikit.widget.edittext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class NearEditText extends AppCompatEditText {

    public interface OnErrorStateChangedListener {
        void onErrorStateChanged(boolean errorState);

        void onErrorStateChangeAnimationEnd(boolean errorState);
    }

    private static final int ERROR_COLOR = 0xFFE53935;
    private static final int NORMAL_STROKE_COLOR = 0x33000000;

    private final List<OnErrorStateChangedListener> errorListeners = new ArrayList<>();
    private boolean errorState;
    private int focusedStrokeColor;

    public NearEditText(Context context) {
        this(context, null);
    }

    public NearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public NearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue value = new TypedValue();
        focusedStrokeColor = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
                ? value.data : 0xFF000000;
        updateStroke();
    }

    public void setFocusedStrokeColor(int color) {
        focusedStrokeColor = color;
        updateStroke();
    }

    public void setErrorState(boolean error) {
        if (errorState == error) {
            return;
        }
        errorState = error;
        updateStroke();
        for (OnErrorStateChangedListener l : new ArrayList<>(errorListeners)) {
            l.onErrorStateChanged(error);
            l.onErrorStateChangeAnimationEnd(error);
        }
    }

    public void addOnErrorStateChangedListener(OnErrorStateChangedListener listener) {
        if (listener != null && !errorListeners.contains(listener)) {
            errorListeners.add(listener);
        }
    }

    private void updateStroke() {
        ColorStateList tint = errorState
                ? ColorStateList.valueOf(ERROR_COLOR)
                : new ColorStateList(new int[][]{{android.R.attr.state_focused}, {}},
                        new int[]{focusedStrokeColor, NORMAL_STROKE_COLOR});
        ViewCompat.setBackgroundTintList(this, tint);
    }
}
