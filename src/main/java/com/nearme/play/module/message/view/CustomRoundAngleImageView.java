/*
 * Image view that clips its drawing to a rectangle whose corners can each have their own radius.
 * The radii come from XML attributes when the view is built, and the size is captured in onLayout.
 * onDraw builds a clip path from both before letting the base image view draw inside it.
 */
package com.nearme.play.module.message.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.nearme.play.app_common.R;

public class CustomRoundAngleImageView extends androidx.appcompat.widget.AppCompatImageView {

    private int defaultRadius = 0;// 默认圆角半径
    private int radius;// 圆角半径
    private int leftTopRadius;// 左上角圆角半径
    private int leftBottomRadius;// 左下角圆角半径
    private int rightTopRadius;// 右上角圆角半径
    private int rightBottomRadius;// 右下角圆角半径
    /**
     * Zero until the first layout; onDraw reads these, so nothing is clipped before the view has
     * been laid out.
     */
    float viewWidth;
    float viewHeight;

    public CustomRoundAngleImageView(Context context) {
        // The constructors chain down to the three-argument one, and each level also calls
        // initAttributes, so the attributes are read once per level with the same inputs and the
        // same result.
        this(context, null);
        initAttributes(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        initAttributes(context, attributeSet);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        // Clipping a canvas to a path needs software rendering on these older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) { // 低于 API 18 时使用软件绘制
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.Custom_Round_Image_View);
        radius = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_radius, defaultRadius);

        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_top_radius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_top_radius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_right_bottom_radius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.Custom_Round_Image_View_left_bottom_radius, defaultRadius);
        // A corner left at 0 takes the shared radius: with radius 8px and only left_top_radius
        // 12px set, the corners become 12, 8, 8, 8. A corner set explicitly to 0 also gets the
        // shared radius.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width must cover the larger left radius plus the larger right radius, and height must
        // strictly exceed the larger top plus the larger bottom; with every radius 10, a 100 by 50
        // view is clipped and a 100 by 20 view is not.
        int leftTopAndLeftBottom = Math.max(leftTopRadius, leftBottomRadius);
        int rightTopAndRightBottom = Math.max(rightTopRadius, rightBottomRadius);
        int leftTopAndRightTop = Math.max(leftTopRadius, rightTopRadius);
        int leftBottomAndRightBottom = Math.max(leftBottomRadius, rightBottomRadius);
        // 只有视图足够容纳圆角时才裁剪画布
        if (viewWidth >= leftTopAndLeftBottom + rightTopAndRightBottom && viewHeight > leftTopAndRightTop + leftBottomAndRightBottom) {
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            // top edge, right top angle
            path.lineTo(viewWidth - rightTopRadius, 0);
            // Each corner is a quadratic curve with the corner point as its control point, which
            // approximates a quarter arc.
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            // right edge, right bottom angle
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            // bottom edge, left bottom angle
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            // left edge, left top angle
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
