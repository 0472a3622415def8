/*
 * Draws an animated scene on a view canvas and treats a tap released in its central area as a
 * click. Each onDraw first advances a set of back-and-forth counters: the dice height, the bubble
 * offsets, scales and angles, and the top-light scale and angle. It then paints the layers from
 * back to front and schedules the next frame 16 ms later, so the animation keeps running while the
 * view keeps drawing. A fixed pool of glowing points is switched on at random, rises and fades,
 * then is reset for reuse. Every bitmap field must hold a bitmap before the first draw, because
 * each draw step reads it directly.
 */
package com.nearme.play.view.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

/**
 * Animation speed is counted in frames, not time: every counter moves one step per onDraw, so a
 * lower frame rate slows the whole scene.
 */
public class HomePageView extends View {

    /**
     * The top light pulses between these scales and angles. At 0.005 per frame the scale takes 20
     * frames each way, and at 0.1 degree per frame the angle takes 200 frames from one end to the
     * other.
     */
    private static final float MAXIMUM_TOP_LIGHT_SCALE = 1.1f;
    private static final float MINIMUM_TOP_LIGHT_SCALE = 1f;
    private static final float MAXIMUM_TOP_LIGHT_DEGREE = 10f;
    private static final float MINIMUM_TOP_LIGHT_DEGREE = -10f;

    /**
     * The left-top bubble moves diagonally, x and y together, between 50 and 250 pixels, so one
     * leg takes 200 frames. It also spins 1 degree per frame without bound.
     */
    private static final int MAXIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DX = 250;
    private static final int MAXIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DY = 250;
    private static final int MINIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DX = 50;
    private static final int MINIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DY = 50;
    private static final float LEFT_TOP_BUBBLE_ROTATE_DEGREE = 1f;

    /**
     * The left-middle bubble slides horizontally between -150 and 50 and breathes between scale
     * 0.9 and 1.1.
     */
    private static final int MAXIMUM_LEFT_MIDDLE_BUBBLE_TRANSLATE_DX = 50;
    private static final int MINIMUM_LEFT_MIDDLE_BUBBLE_TRANSLATE_DX = -150;
    private static final float MAXIMUM_LEFT_MIDDLE_BUBBLE_SCALE = 1.1f;
    private static final float MINIMUM_LEFT_MIDDLE_BUBBLE_SCALE = 0.9f;

    /**
     * The left-bottom bubble slides horizontally between 10 and 250 while spinning 1 degree per
     * frame.
     */
    private static final int MAXIMUM_LEFT_BOTTOM_BUBBLE_TRANSLATE_DX = 250;
    private static final int MINIMUM_LEFT_BOTTOM_BUBBLE_TRANSLATE_DX = 10;
    private static final float LEFT_BOTTOM_BUBBLE_ROTATE_DEGREE = 1f;

    /**
     * Both right bubbles slide between 700 and 900 and breathe between 0.9 and 1.1. Starting at
     * 800 and increasing, each reaches 900 after 100 frames.
     */
    private static final int MAXIMUM_RIGHT_TOP_BUBBLE_TRANSLATE_DX = 900;
    private static final int MINIMUM_RIGHT_TOP_BUBBLE_TRANSLATE_DX = 700;
    private static final float MAXIMUM_RIGHT_TOP_BUBBLE_SCALE = 1.1f;
    private static final float MINIMUM_RIGHT_TOP_BUBBLE_SCALE = 0.9f;

    private static final int MAXIMUM_RIGHT_BOTTOM_BUBBLE_TRANSLATE_DX = 900;
    private static final int MINIMUM_RIGHT_BOTTOM_BUBBLE_TRANSLATE_DX = 700;
    private static final float MAXIMUM_RIGHT_BOTTOM_BUBBLE_SCALE = 1.1f;
    private static final float MINIMUM_RIGHT_BOTTOM_BUBBLE_SCALE = 0.9f;

    /**
     * Delay in milliseconds before the next frame is requested, which gives roughly 60 frames per
     * second when drawing itself is quick.
     */
    private static final int REFRESH_INTERVAL = 16;

    private Bitmap mBackgroundBitmap;
    private Bitmap mDiceBitmap;
    private Bitmap mTrayBitmap;
    private Bitmap mFixedTopLightBitmap;
    private Bitmap mTopLightBitmap;
    private Bitmap mLeftTopBubbleBitmap;
    private Bitmap mLeftMiddleBubbleBitmap;
    private Bitmap mLeftBottomBubbleBitmap;
    private Bitmap mRightTopBubbleBitmap;
    private Bitmap mRightBottomBubbleBitmap;
    private Bitmap mBottomThinLightBitmap;
    private Bitmap mBottomThickLightBitmap;

    private Paint mTopLightPaint;
    private Paint mBackgroundPaint;

    /**
     * Size of the point pool. Points are reset and reused rather than reallocated, so no more than
     * this many can be on screen at once.
     */
    private int MAXIMUM_POINTS_COUNT = 20;
    private Point[] mPoints;
    private Paint mPointPaint;
    /**
     * Points spawn at y 450 with x from 340 to 739 (offset plus a fraction of the 400 limit). They
     * are reset once their next step would pass above y 100, which is also where their alpha
     * reaches zero.
     */
    private int mPointsXOffsetLimit;
    private int mPointsYOffsetLimit;
    private int mPointsXOffset = 340;
    private int mPointsYOffset = 450;

    private Matrix mBackgroundMatrix;
    private Matrix mLeftTopBubbleMatrix;
    private Matrix mLeftMiddleBubbleMatrix;
    private Matrix mLeftBottomBubbleMatrix;
    private Matrix mRightTopBubbleMatrix;
    private Matrix mRightBottomBubbleMatrix;
    private Matrix mTopLightMatrix;

    private int startRawX, startRawY;

    /**
     * Counts frames since the last spawn pass. A pass runs when the count reaches 40, which makes
     * it every 41st frame.
     */
    private int mPointShowUpCount = 0;
    private static final int POINT_SHOW_UP_INTERVAL = 40;
    /**
     * An idle point is switched on when nextInt(10) is at most this value, so with 0 each idle
     * point has a 1 in 10 chance per spawn pass.
     */
    private static final int POINT_SHOW_UP_PROBABILITY = 0;
    private static final int POINT_FLOATING_UP_SPEED = 2;

    /**
     * Vertical position of the dice, bouncing 1 pixel per frame between 150 and 200. It starts at
     * 150 and first increases, moving the dice down the screen.
     */
    private int yOffset = 150;
    private static final int MAX_Y_OFFSET = 200;
    private static final int MIN_Y_OFFSET = 150;
    private boolean isFloatingUp = false;

    private float mTopLightScale;
    private boolean isTopLightScaleIncrease = true;
    private float mTopLightDegree;
    private boolean isTopLightDegreeIncrease = true;

    private int mTopLightDx, mTopLightDy;

    private float mLeftTopBubbleRotateDegree = 0f;
    private int mLeftTopBubbleDx = 50;
    private int mLeftTopBubbleDy = 50;
    private boolean isLeftTopTranslateIncrease = true;

    /**
     * This starts at 0, so the first frame yields 0.005, which is below 0.9. The clamp snaps it
     * straight to 0.9 and the scale then grows; the same happens for both right bubbles.
     */
    private float mLeftMiddleBubbleScale = 0f;
    private int mLeftMiddleBubbleDx = -150;
    private int mLeftMiddleBubbleDy = 20;
    private boolean isLeftMiddleTranslateIncrease = true;
    private boolean isLeftMiddleScaleIncrease = true;

    private int mLeftBottomBubbleRotateDegree = 0;
    private int mLeftBottomBubbleDx = 10;
    private int mLeftBottomBubbleDy = 310;
    private boolean isLeftBottomTranslateIncrease = true;

    private int mRightTopBubbleDx = 800;
    private int mRightTopBubbleDy = 0;
    private float mRightTopBubbleScale = 0f;
    private boolean isRightTopTranslateIncrease = true;
    private boolean isRightTopScaleIncrease = true;

    private int mRightBottomBubbleDx = 800;
    private int mRightBottomBubbleDy = 200;
    private float mRightBottomBubbleScale = 0f;
    private boolean isRightBottomTranslateIncrease = true;
    private boolean isRightBottomScaleIncrease = true;

    private Random mRandom;
    private boolean isFirstDraw = true;

    public HomePageView(Context context) {
        this(context, null);
    }

    public HomePageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the Random, paints, matrices and point pool are
     * created whether the view is built in code or inflated from a layout.
     */
    public HomePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRandom = new Random();
        init();
    }

    /**
     * Creates the paints, the matrices that the animation steps reuse, and the point pool with its
     * spawn bounds.
     */
    private void init() {
        mTopLightPaint = new Paint();
        mTopLightPaint.setAntiAlias(true);
        mTopLightPaint.setDither(true);

        mBackgroundPaint = new Paint();

        mPointPaint = new Paint();
        mPointPaint.setColor(Color.parseColor("#FCFBD5"));
        mPointPaint.setDither(true);
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        // The SOLID blur keeps the circle itself opaque and adds a 10-pixel glow outside its edge.
        mPointPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID));

        mBackgroundMatrix = new Matrix();
        mLeftTopBubbleMatrix = new Matrix();
        mLeftMiddleBubbleMatrix = new Matrix();
        mLeftBottomBubbleMatrix = new Matrix();
        mRightTopBubbleMatrix = new Matrix();
        mRightBottomBubbleMatrix = new Matrix();
        mTopLightMatrix = new Matrix();

        mTopLightScale = 1f;
        mTopLightDegree = 0f;

        // All points start idle, so none is drawn until a spawn pass activates it.
        mPoints = new Point[MAXIMUM_POINTS_COUNT];
        mPointsXOffsetLimit = 400;
        mPointsYOffsetLimit = 100;
        Point tempPoint;
        int cx, cy, radius;
        double random;
        for (int i = 0; i < MAXIMUM_POINTS_COUNT; i++) {
            // A single random draw sets both x and radius here, so in the initial pool a point
            // further right is also larger. For example, random 0.5 gives cx 540 and radius 7;
            // later resets use two separate draws.
            random = Math.random();
            cx = mPointsXOffset + (int) (mPointsXOffsetLimit * random);
            cy = mPointsYOffset;
            radius = 5 + (int) (5 * random);
            tempPoint = new Point(cx, cy, radius);
            mPoints[i] = tempPoint;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dice offset is advanced before drawing so this frame's dice uses the new value.
        calculateYOffset();
        // Call order is the layering: each step paints over the ones before it, so the background
        // lies at the bottom and the rising points end up on top.
        drawBackground(canvas);
        drawBubble(canvas);
        drawBottomLight(canvas);
        drawDice(canvas);
        drawTray(canvas);
        drawFixedTopLight(canvas);
        drawTopLight(canvas);
        drawPoints(canvas);

        // Requests the next frame. Every calculate step mutates state, so any extra redraw also
        // advances the animation one step.
        postInvalidateDelayed(REFRESH_INTERVAL);
    }

    private void drawPoints(Canvas canvas) {
        // Spawn pass: only idle points are considered, and the ones already rising are left alone.
        if (mPointShowUpCount >= POINT_SHOW_UP_INTERVAL) {
            mPointShowUpCount = 0;
            for (int i = 0; i < mPoints.length; i++) {
                if (!mPoints[i].isActive && mRandom.nextInt(10) <= POINT_SHOW_UP_PROBABILITY) {
                    mPoints[i].isActive = true;
                }
            }
        } else {
            mPointShowUpCount++;
        }
        for (int i = 0; i < mPoints.length; i++) {
            if (mPoints[i].isActive) {
                // A point keeps rising only while its next position stays at or above the upper
                // limit. Starting at 450 and moving 2 per frame, it is drawn 175 times (at 448
                // down to 100) before being reset.
                if (mPoints[i].cy - POINT_FLOATING_UP_SPEED >= mPointsYOffsetLimit) {
                    mPoints[i].cy = mPoints[i].cy - POINT_FLOATING_UP_SPEED;
                    // Alpha fades linearly with height. For example, cy 275 gives
                    // (275-100)/(450-100) = 0.5 and alpha 127, while cy 100 gives 0. The shared
                    // paint is updated before each circle is drawn.
                    double ratio = (mPoints[i].cy - mPointsYOffsetLimit) / (double) (mPointsYOffset - mPointsYOffsetLimit);
                    mPointPaint.setAlpha((int) (255 * ratio));
                    canvas.drawCircle(mPoints[i].cx, mPoints[i].cy, mPoints[i].radius, mPointPaint);
                } else {
                    // A reset point returns to the spawn line with a fresh x and radius, but stays
                    // idle until a later spawn pass picks it.
                    mPoints[i].isActive = false;
                    mPoints[i].cx = (int) (mPointsXOffsetLimit * Math.random()) + mPointsXOffset;
                    mPoints[i].cy = mPointsYOffset;
                    mPoints[i].radius = 5 + (int) (5 * Math.random());
                }
            }
        }
    }

    private void drawBubble(Canvas canvas) {
        // Each calculate call advances that bubble's state and returns its reused matrix, and the
        // bitmap is drawn through it with no paint.
        canvas.drawBitmap(mLeftTopBubbleBitmap, calculateLeftTopBubbleAnimation(), null);
        canvas.drawBitmap(mLeftMiddleBubbleBitmap, calculateLeftMiddleBubbleAnimation(), null);
        canvas.drawBitmap(mLeftBottomBubbleBitmap, calculateLeftBottomBubbleAnimation(), null);
        canvas.drawBitmap(mRightTopBubbleBitmap, calculateRightTopBubbleAnimation(), null);
        canvas.drawBitmap(mRightBottomBubbleBitmap, calculateRightBottomBubbleAnimation(), null);
    }

    private void drawBackground(Canvas canvas) {
        // The background is drawn unscaled at the view origin.
        canvas.drawBitmap(mBackgroundBitmap, 0, 0, null);
    }

    private void drawDice(Canvas canvas) {
        // Centred horizontally: a 1080-wide view and a 400-wide bitmap give dx 340. Source and
        // destination are the same size, so only the position changes as yOffset moves.
        int dx = (getWidth() - mDiceBitmap.getWidth()) / 2;
        Rect src = new Rect(0, 0, mDiceBitmap.getWidth(), mDiceBitmap.getHeight());
        Rect dst = new Rect(dx, yOffset, dx + mDiceBitmap.getWidth(), yOffset + mDiceBitmap.getHeight());
        canvas.drawBitmap(mDiceBitmap, src, dst, null);
    }

    private void drawTray(Canvas canvas) {
        int dx = (getWidth() - mTrayBitmap.getWidth()) / 2;
        Rect src = new Rect(0, 0, mTrayBitmap.getWidth(), mTrayBitmap.getHeight());
        // The tray is fixed at y 375, shifted 5 pixels right of centre, and is drawn after the
        // dice so it covers the dice's lower part where they overlap.
        Rect dst = new Rect(dx + 5, 375, dx + 5 + mTrayBitmap.getWidth(), 375 + mTrayBitmap.getHeight());
        canvas.drawBitmap(mTrayBitmap, src, dst, null);
    }

    private void drawFixedTopLight(Canvas canvas) {
        // The fixed light is centred and pinned to the top edge; the animated top light is drawn
        // over it later.
        int dx = (getWidth() - mFixedTopLightBitmap.getWidth()) / 2;
        Rect src = new Rect(0, 0, mFixedTopLightBitmap.getWidth(), mFixedTopLightBitmap.getHeight());
        Rect dst = new Rect(dx, 0, dx + mFixedTopLightBitmap.getWidth(), 0 + mFixedTopLightBitmap.getHeight());
        canvas.drawBitmap(mFixedTopLightBitmap, src, dst, null);
    }

    private void drawBottomLight(Canvas canvas) {
        Rect src;
        Rect dst;

        // The thin light sits at y 250 and the thick one at y 280, both centred and unscaled.
        int dx = (getWidth() - mBottomThinLightBitmap.getWidth()) / 2;
        src = new Rect(0, 0, mBottomThinLightBitmap.getWidth(), mBottomThinLightBitmap.getHeight());
        dst = new Rect(dx, 250, dx + mBottomThinLightBitmap.getWidth(), 250 + mBottomThinLightBitmap.getHeight());
        canvas.drawBitmap(mBottomThinLightBitmap, src, dst, null);

        dx = (getWidth() - mBottomThickLightBitmap.getWidth()) / 2;
        src = new Rect(0, 0, mBottomThickLightBitmap.getWidth(), mBottomThickLightBitmap.getHeight());
        dst = new Rect(dx, 280, dx + mBottomThickLightBitmap.getWidth(), 280 + mBottomThickLightBitmap.getHeight());
        canvas.drawBitmap(mBottomThickLightBitmap, src, dst, null);
    }

    private void drawTopLight(Canvas canvas) {
        int dx = (getWidth() - mTopLightBitmap.getWidth()) / 2;
        // The anti-aliased, dithered paint smooths the edges of the rotated and scaled bitmap.
        canvas.drawBitmap(mTopLightBitmap, calculateTopLightAnimation(), mTopLightPaint);
    }

    private Matrix calculateLeftTopBubbleAnimation() {
        // The matrix is reset and rebuilt every frame, so transforms never accumulate between
        // frames.
        mLeftTopBubbleMatrix.reset();
        if (isLeftTopTranslateIncrease) {
            mLeftTopBubbleDx = mLeftTopBubbleDx + 1;
            mLeftTopBubbleDy = mLeftTopBubbleDy + 1;
        } else {
            mLeftTopBubbleDx = mLeftTopBubbleDx - 1;
            mLeftTopBubbleDy = mLeftTopBubbleDy - 1;
        }

        // Reversing needs both coordinates at the bound. Because they start equal and always
        // change together, they reach 250 or 50 on the same frame.
        if (mLeftTopBubbleDx >= MAXIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DX && mLeftTopBubbleDy >= MAXIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DY) {
            mLeftTopBubbleDx = MAXIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DX;
            mLeftTopBubbleDy = MAXIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DY;
            isLeftTopTranslateIncrease = false;
        } else if (mLeftTopBubbleDx <= MINIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DX && mLeftTopBubbleDy <= MINIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DY) {
            mLeftTopBubbleDx = MINIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DX;
            mLeftTopBubbleDy = MINIMUM_LEFT_TOP_BUBBLE_TRANSLATE_DY;
            isLeftTopTranslateIncrease = true;
        }

        mLeftTopBubbleRotateDegree = mLeftTopBubbleRotateDegree + LEFT_TOP_BUBBLE_ROTATE_DEGREE;

        // setTranslate followed by preRotate maps each bitmap point by first rotating it about the
        // bitmap centre and then translating it, so the bubble spins in place while its position
        // moves. The pivot uses integer halves of the bitmap size.
        mLeftTopBubbleMatrix.setTranslate(mLeftTopBubbleDx, mLeftTopBubbleDy);
        mLeftTopBubbleMatrix.preRotate(mLeftTopBubbleRotateDegree, mLeftTopBubbleBitmap.getWidth() / 2, mLeftTopBubbleBitmap.getHeight() / 2);
        return mLeftTopBubbleMatrix;
    }

    private Matrix calculateLeftMiddleBubbleAnimation() {
        mLeftMiddleBubbleMatrix.reset();
        if (isLeftMiddleTranslateIncrease) {
            mLeftMiddleBubbleDx = mLeftMiddleBubbleDx + 1;
        } else {
            mLeftMiddleBubbleDx = mLeftMiddleBubbleDx - 1;
        }

        // Overshoot is clamped to the bound and the direction flips, so each value stays within
        // its range.
        if (mLeftMiddleBubbleDx >= MAXIMUM_LEFT_MIDDLE_BUBBLE_TRANSLATE_DX) {
            mLeftMiddleBubbleDx = MAXIMUM_LEFT_MIDDLE_BUBBLE_TRANSLATE_DX;
            isLeftMiddleTranslateIncrease = false;
        } else if (mLeftMiddleBubbleDx <= MINIMUM_LEFT_MIDDLE_BUBBLE_TRANSLATE_DX) {
            mLeftMiddleBubbleDx = MINIMUM_LEFT_MIDDLE_BUBBLE_TRANSLATE_DX;
            isLeftMiddleTranslateIncrease = true;
        }

        if (isLeftMiddleScaleIncrease) {
            mLeftMiddleBubbleScale = mLeftMiddleBubbleScale + 0.005f;
        } else {
            mLeftMiddleBubbleScale = mLeftMiddleBubbleScale - 0.005f;
        }

        if (mLeftMiddleBubbleScale >= MAXIMUM_LEFT_MIDDLE_BUBBLE_SCALE) {
            mLeftMiddleBubbleScale = MAXIMUM_LEFT_MIDDLE_BUBBLE_SCALE;
            isLeftMiddleScaleIncrease = false;
        } else if (mLeftMiddleBubbleScale <= MINIMUM_LEFT_MIDDLE_BUBBLE_SCALE) {
            mLeftMiddleBubbleScale = MINIMUM_LEFT_MIDDLE_BUBBLE_SCALE;
            isLeftMiddleScaleIncrease = true;
        }

        mLeftMiddleBubbleMatrix.setTranslate(mLeftMiddleBubbleDx, mLeftMiddleBubbleDy);
        // preScale about the bitmap centre grows and shrinks the bubble around its middle before
        // the translation places it.
        mLeftMiddleBubbleMatrix.preScale(mLeftMiddleBubbleScale, mLeftMiddleBubbleScale, mLeftMiddleBubbleBitmap.getWidth() / 2, mLeftMiddleBubbleBitmap.getHeight() / 2);
        return mLeftMiddleBubbleMatrix;
    }

    private Matrix calculateLeftBottomBubbleAnimation() {
        mLeftBottomBubbleMatrix.reset();
        if (isLeftBottomTranslateIncrease) {
            mLeftBottomBubbleDx = mLeftBottomBubbleDx + 1;
        } else {
            mLeftBottomBubbleDx = mLeftBottomBubbleDx - 1;
        }

        if (mLeftBottomBubbleDx >= MAXIMUM_LEFT_BOTTOM_BUBBLE_TRANSLATE_DX) {
            mLeftBottomBubbleDx = MAXIMUM_LEFT_BOTTOM_BUBBLE_TRANSLATE_DX;
            isLeftBottomTranslateIncrease = false;
        } else if (mLeftBottomBubbleDx <= MINIMUM_LEFT_BOTTOM_BUBBLE_TRANSLATE_DX) {
            mLeftBottomBubbleDx = MINIMUM_LEFT_BOTTOM_BUBBLE_TRANSLATE_DX;
            isLeftBottomTranslateIncrease = true;
        }

        // The angle is kept as an int and grows by 1 each frame with no wrap; an angle of n and
        // one of n + 360 look the same.
        mLeftBottomBubbleRotateDegree = (int) (mLeftBottomBubbleRotateDegree + LEFT_BOTTOM_BUBBLE_ROTATE_DEGREE);

        mLeftBottomBubbleMatrix.setTranslate(mLeftBottomBubbleDx, mLeftBottomBubbleDy);
        mLeftBottomBubbleMatrix.preRotate(mLeftBottomBubbleRotateDegree, mLeftBottomBubbleBitmap.getWidth() / 2, mLeftBottomBubbleBitmap.getHeight() / 2);
        return mLeftBottomBubbleMatrix;
    }

    private Matrix calculateRightTopBubbleAnimation() {
        mRightTopBubbleMatrix.reset();
        if (isRightTopTranslateIncrease) {
            mRightTopBubbleDx = mRightTopBubbleDx + 1;
        } else {
            mRightTopBubbleDx = mRightTopBubbleDx - 1;
        }

        // Starting at 800 and increasing, this bubble reaches 900 after 100 frames and then heads
        // back to 700.
        if (mRightTopBubbleDx >= MAXIMUM_RIGHT_TOP_BUBBLE_TRANSLATE_DX) {
            mRightTopBubbleDx = MAXIMUM_RIGHT_TOP_BUBBLE_TRANSLATE_DX;
            isRightTopTranslateIncrease = false;
        } else if (mRightTopBubbleDx <= MINIMUM_RIGHT_TOP_BUBBLE_TRANSLATE_DX) {
            mRightTopBubbleDx = MINIMUM_RIGHT_TOP_BUBBLE_TRANSLATE_DX;
            isRightTopTranslateIncrease = true;
        }

        if (isRightTopScaleIncrease) {
            mRightTopBubbleScale = mRightTopBubbleScale + 0.005f;
        } else {
            mRightTopBubbleScale = mRightTopBubbleScale - 0.005f;
        }

        if (mRightTopBubbleScale >= MAXIMUM_RIGHT_TOP_BUBBLE_SCALE) {
            mRightTopBubbleScale = MAXIMUM_RIGHT_TOP_BUBBLE_SCALE;
            isRightTopScaleIncrease = false;
        } else if (mRightTopBubbleScale <= MINIMUM_RIGHT_TOP_BUBBLE_SCALE) {
            mRightTopBubbleScale = MINIMUM_RIGHT_TOP_BUBBLE_SCALE;
            isRightTopScaleIncrease = true;
        }

        mRightTopBubbleMatrix.setTranslate(mRightTopBubbleDx, mRightTopBubbleDy);
        mRightTopBubbleMatrix.preScale(mRightTopBubbleScale, mRightTopBubbleScale, mRightTopBubbleBitmap.getWidth() / 2, mRightTopBubbleBitmap.getHeight() / 2);
        return mRightTopBubbleMatrix;
    }

    /**
     * Same motion as the right-top bubble, drawn 200 pixels lower with its own direction flags.
     */
    private Matrix calculateRightBottomBubbleAnimation() {
        mRightBottomBubbleMatrix.reset();
        if (isRightBottomTranslateIncrease) {
            mRightBottomBubbleDx = mRightBottomBubbleDx + 1;
        } else {
            mRightBottomBubbleDx = mRightBottomBubbleDx - 1;
        }

        if (mRightBottomBubbleDx >= MAXIMUM_RIGHT_BOTTOM_BUBBLE_TRANSLATE_DX) {
            mRightBottomBubbleDx = MAXIMUM_RIGHT_BOTTOM_BUBBLE_TRANSLATE_DX;
            isRightBottomTranslateIncrease = false;
        } else if (mRightBottomBubbleDx <= MINIMUM_RIGHT_BOTTOM_BUBBLE_TRANSLATE_DX) {
            mRightBottomBubbleDx = MINIMUM_RIGHT_BOTTOM_BUBBLE_TRANSLATE_DX;
            isRightBottomTranslateIncrease = true;
        }

        if (isRightBottomScaleIncrease) {
            mRightBottomBubbleScale = mRightBottomBubbleScale + 0.005f;
        } else {
            mRightBottomBubbleScale = mRightBottomBubbleScale - 0.005f;
        }

        if (mRightBottomBubbleScale >= MAXIMUM_RIGHT_BOTTOM_BUBBLE_SCALE) {
            mRightBottomBubbleScale = MAXIMUM_RIGHT_BOTTOM_BUBBLE_SCALE;
            isRightBottomScaleIncrease = false;
        } else if (mRightBottomBubbleScale <= MINIMUM_RIGHT_BOTTOM_BUBBLE_SCALE) {
            mRightBottomBubbleScale = MINIMUM_RIGHT_BOTTOM_BUBBLE_SCALE;
            isRightBottomScaleIncrease = true;
        }

        mRightBottomBubbleMatrix.setTranslate(mRightBottomBubbleDx, mRightBottomBubbleDy);
        mRightBottomBubbleMatrix.preScale(mRightBottomBubbleScale, mRightBottomBubbleScale, mRightBottomBubbleBitmap.getWidth() / 2, mRightBottomBubbleBitmap.getHeight() / 2);
        return mRightBottomBubbleMatrix;
    }

    private Matrix calculateTopLightAnimation() {
        mTopLightMatrix.reset();

        // The position is recomputed each frame from the view width, so it follows size changes.
        // The negative dy lifts the bitmap by a third of its height above the top edge; for
        // example, a height of 600 gives -200.
        mTopLightDx = (getWidth() - mTopLightBitmap.getWidth()) / 2;
        mTopLightDy = -(mTopLightBitmap.getHeight() * 1 / 3);

        if (isTopLightScaleIncrease) {
            mTopLightScale = mTopLightScale + 0.005f;
        } else {
            mTopLightScale = mTopLightScale - 0.005f;
        }

        // The scale pulses between 1.0 and 1.1, so the light never shrinks below its natural size.
        if (mTopLightScale >= MAXIMUM_TOP_LIGHT_SCALE) {
            mTopLightScale = MAXIMUM_TOP_LIGHT_SCALE;
            isTopLightScaleIncrease = false;
        } else if (mTopLightScale <= MINIMUM_TOP_LIGHT_SCALE) {
            mTopLightScale = MINIMUM_TOP_LIGHT_SCALE;
            isTopLightScaleIncrease = true;
        }

        if (isTopLightDegreeIncrease) {
            mTopLightDegree = mTopLightDegree + 0.1f;
        } else {
            mTopLightDegree = mTopLightDegree - 0.1f;
        }

        // The angle starts at 0 and increases: 100 frames to reach 10, then 200 frames to reach
        // -10. Adding 0.1 repeatedly as a float drifts slightly, and the clamp pins the exact
        // ends.
        if (mTopLightDegree >= MAXIMUM_TOP_LIGHT_DEGREE) {
            mTopLightDegree = MAXIMUM_TOP_LIGHT_DEGREE;
            isTopLightDegreeIncrease = false;
        } else if (mTopLightDegree <= MINIMUM_TOP_LIGHT_DEGREE) {
            mTopLightDegree = MINIMUM_TOP_LIGHT_DEGREE;
            isTopLightDegreeIncrease = true;
        }

        // The result is T·S·R: each point is rotated about the bitmap centre, then scaled about
        // the same centre, then translated.
        mTopLightMatrix.setTranslate(mTopLightDx, mTopLightDy);
        mTopLightMatrix.preScale(mTopLightScale, mTopLightScale, mTopLightBitmap.getWidth() / 2, mTopLightBitmap.getHeight() / 2);
        mTopLightMatrix.preRotate(mTopLightDegree, mTopLightBitmap.getWidth() / 2, mTopLightBitmap.getHeight() / 2);

        return mTopLightMatrix;
    }

    private void calculateYOffset() {
        // Back-and-forth step of 1 pixel per frame; the clamp below flips the direction at 150 and
        // 200.
        if (isFloatingUp) {
            yOffset--;
        } else {
            yOffset++;
        }

        if (yOffset >= MAX_Y_OFFSET) {
            yOffset = MAX_Y_OFFSET;
            isFloatingUp = true;
        } else if (yOffset <= MIN_Y_OFFSET) {
            yOffset = MIN_Y_OFFSET;
            isFloatingUp = false;
        }
    }

    /**
     * Mutable state for one glowing point. It is shared between the spawn logic and the drawing
     * loop and reused after each reset.
     */
    class Point {
        public int cx;
        public int cy;
        public int radius;
        public int alpha = 255;
        public boolean isActive = false;

        public Point(int cx, int cy, int radius) {
            this.cx = cx;
            this.cy = cy;
            this.radius = radius;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is always true, so the view claims the gesture at ACTION_DOWN and receives the rest
        // of it. Because super is never called, the View's own click and long-press handling never
        // runs.
        boolean result = true;
        int x = (int) event.getX();
        int y = (int) event.getY();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Records the screen coordinates where the press started.
                startRawX = rawX;
                startRawY = rawY;
                break;
            // The bounds are fractions of getRight and getBottom, which are parent coordinates.
            // For a view at 0,0 sized 1080x1920, a release counts when x lies between 356.4 and
            // 712.8 and y between 441.6 and 1267.2. Only the release point is checked, not where
            // the press began.
            case MotionEvent.ACTION_UP:
                // Only taps released inside the central area count as a click
                if (getLeft() + x < getRight() * 0.66 && x + getLeft() > getRight() * 0.33 && getTop() + y < getBottom() * 0.66
                        && y + getTop() > getBottom() * 0.23) {
                    if (null != mClickListener) {
                        mClickListener.onClick(this);
                    }
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * The listener is held here and not passed to View, so it fires only from the release check in
     * onTouchEvent.
     */
    private OnClickListener mClickListener;

    /**
     * Overridden so that registering a listener stores it locally instead of enabling the View's
     * built-in click handling.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.mClickListener = l;
    }
}
