// Stands in for the UI kit's scroll view of the full-page statement: a plain ScrollView that
// reports each scroll change to a listener.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NearMaxHeightScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(NearMaxHeightScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener scrollViewListener;

    public NearMaxHeightScrollView(Context context) {
        super(context);
    }

    public NearMaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
