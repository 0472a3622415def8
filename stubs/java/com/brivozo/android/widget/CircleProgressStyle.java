// Stands in for the UI kit's circle progress style: the stroke width and the two colors (the
// background ring and the progress arc) of a circular progress drawable.
package com.brivozo.android.widget;

public interface CircleProgressStyle {

    void setStrokeWidth(int strokeWidth);

    void setBgCircleColor(int color);

    void setCircleColor(int color);
}
