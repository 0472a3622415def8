/*
 * Draws a radar-style matching animation: a ring in the border colour, two gradient pie wedges
 * sweeping in opposite directions, and expanding wave circles that fade as they grow. Everything
 * is redrawn in onDraw, which advances the sweep angle by one degree and each wave by mWaveRate
 * per frame. It then schedules the next frame 33 ms later while isMatching is set. start sets the
 * flag and triggers the first draw, and stop clears it so the loop ends with the frame already
 * scheduled. Callers add waves through addWave, and each finished wave is announced on the event
 * bus.
 */
package com.nearme.play.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.nearme.play.app_common.R;
import com.nearme.play.common.event.BareEvent;
import com.nearme.play.common.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速匹配动画
 */

public class QuickMatchView extends View {

    /**
     * The border is the mBorderWidth-pixel band left when a white disc is painted over the outer
     * circle.
     */
    private int mCenterX, mCenterY, mBorderColor = Color.YELLOW, mBorderWidth = 3,
            mScanColor = Color.YELLOW;
    private Paint mPaintCircle, mPaintArc;
    private float mStepDegree = 0;
    private float mOneDegree = 0;
    private float mTwoDegree = 0;
    private int mScanMt = 0;
    private boolean isMatching = false;

    private Paint mPaintWave;
    private int mColor = Color.YELLOW;
    private int mImageRadius = 50;
    private int mWidth = 3;

    /**
     * mRadiusWidth is the radius of the outer circle and both wedges; mMaxRadius is where wave
     * rings stop, and setMaxRadius changes only that.
     */
    private Integer mMaxRadius = 300,
            mRadiusWidth = 300;
    private int mWaveRate = 3;
    /**
     * Parallel lists: index i in mAlphas and mRadius describes the same ring, so both are added
     * and removed together.
     */
    private List<Integer> mAlphas = new ArrayList<>();
    private List<Integer> mRadius = new ArrayList<>();
    private long startTime = 0;
    public QuickMatchView(Context context) {
        super(context);
        init();
    }

    public QuickMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuickMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 画外面的圆
     *
     * @param canvas
     */
    private void drawOneCircle(Canvas canvas) {
        // 效果 最外面一个大圆
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setColor(mBorderColor);
        // A colour value of 0 is fully transparent, so yellow is used instead.
        if (mBorderColor == 0) {
            mPaintCircle.setColor(Color.YELLOW);
        }
        canvas.drawCircle(mCenterX, mCenterY, mRadiusWidth, mPaintCircle);
        mPaintCircle.setColor(Color.WHITE);
        // Painting white a border width smaller leaves only a ring of the border colour. Example:
        // radius 300 and width 3 give a white disc of radius 297.
        canvas.drawCircle(mCenterX, mCenterY, mRadiusWidth - mBorderWidth, mPaintCircle);
    }

    /**
     * 顺时针扫描
     *
     * @param canvas
     */
    private void drawClockwiseScan(Canvas canvas) {
        canvas.save();
        // Rotating the canvas about the centre turns the fixed 0 to 30 degree wedge to the current
        // angle; save and restore keep that rotation from reaching later drawing.
        canvas.rotate(mOneDegree, mCenterX, mCenterY);
        RectF rect = new RectF(mCenterX - mRadiusWidth, mCenterY - mRadiusWidth,
                mCenterX + mRadiusWidth, mCenterY + mRadiusWidth);
        // With useCenter true the arc is closed to the centre, giving a filled pie slice.
        canvas.drawArc(rect, 0, 30, true, mPaintArc);
        canvas.restore();
    }

    /**
     * 逆时针扫描
     *
     * @param canvas
     */
    private void drawCounterClockwiseScan(Canvas canvas) {
        canvas.save();
        canvas.rotate(mTwoDegree, mCenterX, mCenterY);
        RectF rect = new RectF(mCenterX - mRadiusWidth, mCenterY - mRadiusWidth,
                mCenterX + mRadiusWidth, mCenterY + mRadiusWidth);
        canvas.drawArc(rect, 0, 30, true, mPaintArc);
        canvas.restore();
    }

    public void addWave() {
        // A new ring starts fully opaque at the image radius.
        mAlphas.add(255);
        mRadius.add(0);
    }

    /**
     * On each frame a ring grows by mWaveRate and its alpha falls linearly with its radius.
     * Example: image radius 50 plus an offset of 125 is 175, and with max 300 the alpha is 255 *
     * (1 - 175/300) = 106. A ring is removed once its alpha is at most 0 or it reaches
     * mMaxRadius. Each removal posts a BareEvent (wave ended).
     */
    private void drawWave(Canvas canvas) {
        mPaintWave.setColor(mColor);
        for (int i = 0; i < mAlphas.size(); i++) {
            Integer alpha = mAlphas.get(i);
            mPaintWave.setAlpha(alpha);
            Integer integer = mRadius.get(i);
            // Rings are centred on the full view size, without the padding used for the circle and
            // wedges.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mImageRadius + integer, mPaintWave);
            if (alpha > 0 && mImageRadius + integer < mMaxRadius) {
                alpha = (int) (255 * (1.0f - 1.0f * (mImageRadius + integer) / mMaxRadius));
                mAlphas.set(i, alpha);
                integer += mWaveRate;
                mRadius.set(i, integer);
            } else {

                // Removing and stepping i back keeps the loop on the ring that slid into this
                // index. Example: with rate 3, image radius 50 and max 300, a ring grows for 84
                // frames, offsets 0 to 249, and is removed at offset 252, about 2.8 s at 33 ms per
                // frame.
                mRadius.remove(i);
                mAlphas.remove(i);
                i--;
                EventBusUtil.post(new BareEvent());

            }
        }
    }

    /**
     * 初始化数据
     */
    private void init() {
        mPaintCircle = new Paint();
        mPaintArc = new Paint();
        mPaintArc.setStyle(Paint.Style.FILL);
        mPaintWave = new Paint();
        mPaintWave.setAntiAlias(true);
        //显示为空心圆
        mPaintWave.setStyle(Paint.Style.STROKE);
        //设置空心圆轮廓的宽度
        mPaintWave.setStrokeWidth(5);

    }

    public boolean isMatching() {
        return isMatching;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mScanMt = getHeight() - mRadiusWidth;
        // 获取内容控件的X坐标
        mCenterX = getPaddingLeft() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        // 获取内容控件的Y坐标
        mCenterY = getPaddingTop() + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2;

        // 画单圆
        drawOneCircle(canvas);

        // The counter wraps at 360 so the angles stay bounded; both wedges start from -108
        // degrees. Example: step 90 puts the clockwise wedge at -18 and the other at -198.
        mStepDegree++;
        if (mStepDegree >= 360) {
            mStepDegree = 0;
        }

        mOneDegree = -108 + mStepDegree;// 顺时针
        mTwoDegree = -108 - mStepDegree;// 逆时针

        // 设置渐变
        Shader mShader = new LinearGradient(0, 0, 0, mRadiusWidth / 2, new int[]{
                getResources().getColor(R.color.matchColor1),
                getResources().getColor(R.color.matchColor2),
                getResources().getColor(R.color.matchColor3)}, null, Shader.TileMode.MIRROR);
        // Shader.TileMode.MIRROR 镜像显示 CLAMP显示最后的颜色
        mPaintArc.setShader(mShader);
        // Both wedges share the gradient set above; since it is applied under each wedge's canvas
        // rotation, it turns with the wedge.
        drawClockwiseScan(canvas);
        drawCounterClockwiseScan(canvas);
        // Waves are drawn last, so they sit on top of the circle and wedges.
        drawWave(canvas);

        if (isMatching) {
            // Each frame schedules the next only while matching, giving about 30 frames per second
            // until stop() is called.
            postInvalidateDelayed(33);
        }
    }


    /**
     * These setters change fields only; the new values show on the next draw, as nothing here
     * calls invalidate.
     */
    public void setColor(@ColorInt int color) {
        this.mColor = color;
    }

    public void setImageRadius(int mImageRadius) {
        this.mImageRadius = mImageRadius;
    }

    public void setMaxRadius(int max) {
        mMaxRadius = max;
    }

    public void setWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public void start() {
        this.isMatching = true;
        startTime = System.currentTimeMillis();
        // invalidate starts the first frame; later frames are scheduled by onDraw itself.
        invalidate();
    }

    public void stop() {
        this.isMatching = false;
    }
}
