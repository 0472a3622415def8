// Stands in for the UI kit's letter index bar: the letters # and A to Z drawn top to bottom; a
// touch or slide over a letter reports it to the listener as a key.
package com.heytap.nearx.uikit.widget.touchsearchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NearTouchSearchView extends View {

    public interface TouchSearchActionListener {
        void onKey(CharSequence key);

        void onLongKey(CharSequence key);

        void onNameClick(CharSequence name);
    }

    private static final String[] KEYS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TouchSearchActionListener listener;
    private int lastIndex = -1;

    public NearTouchSearchView(Context context) {
        this(context, null);
    }

    public NearTouchSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTouchSearchActionListener(TouchSearchActionListener listener) {
        this.listener = listener;
    }

    /** Ends a touch in progress: the next touch reports its letter again. */
    public void closing() {
        lastIndex = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / KEYS.length;
        for (int i = 0; i < KEYS.length; i++) {
            canvas.drawText(KEYS[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int height = getHeight();
                if (height > 0) {
                    int index = (int) (event.getY() * KEYS.length / height);
                    index = Math.max(0, Math.min(KEYS.length - 1, index));
                    if (index != lastIndex) {
                        lastIndex = index;
                        if (listener != null) {
                            listener.onKey(KEYS[index]);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                closing();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
