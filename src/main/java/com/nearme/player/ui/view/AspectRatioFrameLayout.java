/*
 * FrameLayout that remeasures itself to match a width-to-height ratio. onMeasure first measures
 * normally, then recomputes one side from the other by the resize mode and measures again with
 * exact sizes. The mode comes from an XML attribute, 0 by default, or from setResizeMode. The
 * ratio comes from setAspectRatio, and both setters request layout only on a change.
 */
package com.nearme.player.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.nearme.play.log.QGLog;
import com.nearme.player.ui.show.R;

/**
 * A {@link FrameLayout} that resizes itself to match a specified aspect ratio.
 *
 * resizeMode：1 按宽度计算高度，2 按高度计算宽度，3 不调整，其他按宽高比自适应
 */
public final class AspectRatioFrameLayout extends FrameLayout {

  /**
   * Width divided by height; 0, the default, or any negative value leaves the normal measurement
   * unchanged.
   */
  private float aspectRatio;
  private  int resizeMode;

  public AspectRatioFrameLayout(Context context) {
    this(context, null);
  }

  public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    if (attrs != null) {
      TypedArray resources = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout, 0, 0);
      try {
        resizeMode = resources.getInt(R.styleable.AspectRatioFrameLayout_resize_mode, 0);
      } finally {
          resources.recycle();
      }
    }

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (resizeMode == 3 || aspectRatio <= 0) {
      // 模式3或未设置宽高比时不调整
      return;
    }

    int width = getMeasuredWidth();
    int measuredHeight = getMeasuredHeight();
    QGLog.debug("qg_video_life_cycle","videoMeasureAdjust getMeasuredWidth = "+width+"getMeasuredHeight =  "+measuredHeight);

    // For a ratio of 16/9 in a 1080x1920 view the view ratio is 0.5625, so deformation is about
    // 2.16. That is above 0 and the height becomes 607. A measured height of 0 gives deformation
    // -1, which leads to a width of 0.
    float aspectDeformation = aspectRatio / ((float) width / measuredHeight) - 1;
    // Mode 1 always derives the height from the width and mode 2 the width from the height, even
    // when the result exceeds the first measurement.
    if (resizeMode == 1 || (resizeMode != 2 && aspectDeformation > 0)) {
      measuredHeight = (int) (width / aspectRatio);
    } else {
      width = (int) (measuredHeight * aspectRatio);
    }
    QGLog.debug("qg_video_life_cycle","videoMeasureAdjust onMeasure final width = "+width+" height =  "+measuredHeight);

    super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
  }

  public void setAspectRatio(float widthHeightRatio) {
    if (this.aspectRatio != widthHeightRatio) {
      this.aspectRatio = widthHeightRatio;
      requestLayout();
    }
  }

  public void setResizeMode(int resizeMode) {
    if (this.resizeMode != resizeMode) {
      this.resizeMode = resizeMode;
      requestLayout();
    }
  }
}
