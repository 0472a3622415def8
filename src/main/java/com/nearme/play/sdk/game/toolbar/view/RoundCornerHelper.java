/*
 * Rounds the corners of a host view, each corner with its own radius. The host implements
 * CornerDrawTarget and routes its draw into drawRoundCorners, which draws the content into an
 * offscreen layer and then applies a quarter-disc mask per corner in DST_IN mode. The masks erase
 * everything outside each arc. init must run before the first draw, because it creates the paint
 * and blend mode that drawing uses; the masks are built on the first draw and cached.
 */
package com.nearme.play.sdk.game.toolbar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nearme.play.sdk.game.toolbar.R;
import com.nearme.play.sdk.quitguide.view.CornerDrawTarget;

public class RoundCornerHelper {

    /**
     * Shared default from sdk_corner_radius; each corner radius falls back to it when its own
     * attribute is absent.
     */
    private int radius;

    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    private PorterDuffXfermode xfermode;
    private Paint paint;

    /**
     * Per-corner alpha masks built once and reused; a corner with radius 0 keeps a null mask and
     * stays square.
     */
    private Bitmap topLeftCorner;
    private Bitmap topRightCorner;
    private Bitmap bottomLeftCorner;
    private Bitmap bottomRightCorner;
    private final CornerDrawTarget view;

    public RoundCornerHelper(CornerDrawTarget view) {
        this.view=view;
    }


    private View getView(){
        return (View) view;
    }

    private void drawBase(Canvas canvas){
        view.drawContent(canvas);
    }

    /**
     * Each mask is an r by r ALPHA_8 bitmap holding a filled quarter disc. The path runs from the
     * arc centre (r, r) to the start of a 90 degree arc on a 2r square. For top-left, the arc
     * spans 180 to 270 degrees, from (0, r) to (r, 0), so the outer tip near (0, 0) stays
     * transparent.
     */
    private void createCornerBitmaps(){
        if (topLeftCorner ==null&&topLeftRadius!=0){
            topLeftCorner = Bitmap.createBitmap(topLeftRadius, topLeftRadius, Bitmap.Config.ALPHA_8);
            Canvas canvasAlpha = new Canvas(topLeftCorner);
            Path path = new Path();
            RectF rectF = new RectF(0, 0, 2 * topLeftRadius, 2 * topLeftRadius);
            path.moveTo(topLeftRadius, topLeftRadius);
            path.arcTo(rectF, 180, 90);
            canvasAlpha.drawPath(path, paint);
        }
        if (topRightCorner==null&&topRightRadius!=0){
            topRightCorner = Bitmap.createBitmap(topRightRadius, topRightRadius, Bitmap.Config.ALPHA_8);
            Canvas canvasAlpha = new Canvas(topRightCorner);
            Path path = new Path();
            RectF rectF = new RectF(0, 0, 2 * topRightRadius, 2 * topRightRadius);
            path.moveTo(topRightRadius, topRightRadius);
            path.arcTo(rectF, 270, 90);
            // The top-right arc lies at x from r to 2r, so shifting left by r moves it into the
            // bitmap; the bottom corners shift the same way.
            canvasAlpha.translate(-topRightRadius, 0);
            canvasAlpha.drawPath(path, paint);
        }
        if (bottomLeftCorner==null&&bottomLeftRadius!=0){
            bottomLeftCorner = Bitmap.createBitmap(bottomLeftRadius, bottomLeftRadius, Bitmap.Config.ALPHA_8);
            Canvas canvasAlpha = new Canvas(bottomLeftCorner);
            Path path = new Path();
            RectF rectF = new RectF(0, 0, 2 * bottomLeftRadius, 2 * bottomLeftRadius);
            path.moveTo(bottomLeftRadius, bottomLeftRadius);
            path.arcTo(rectF, 90, 90);
            canvasAlpha.translate(0, -bottomLeftRadius);
            canvasAlpha.drawPath(path, paint);
        }
        if (bottomRightCorner==null&&bottomRightRadius!=0){
            bottomRightCorner = Bitmap.createBitmap(bottomRightRadius, bottomRightRadius, Bitmap.Config.ALPHA_8);
            Canvas canvasAlpha = new Canvas(bottomRightCorner);
            Path path = new Path();
            RectF rectF = new RectF(0, 0, 2 * bottomRightRadius, 2 * bottomRightRadius);
            path.moveTo(bottomRightRadius, bottomRightRadius);
            path.arcTo(rectF, 0, 90);
            canvasAlpha.translate(-bottomRightRadius, -bottomRightRadius);
            canvasAlpha.drawPath(path, paint);
        }
    }

    private int getViewHeight(){
        return getView().getHeight();
    }
    private int getViewWidth(){
        return getView().getWidth();
    }

    /**
     * Dimensions come back in pixels and are truncated to int, so 12.7px becomes 12; without an
     * attribute set, every radius stays 0.
     */
    private void parseAttributes(Context context, AttributeSet set, int defStyle){
        if (set!=null){
            TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.SdkRoundCornerView);
            radius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_radius, 0);
            topLeftRadius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_left_top_radius,radius);
            topRightRadius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_right_top_radius,radius);
            bottomLeftRadius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_left_bottom_radius,radius);
            bottomRightRadius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_right_bottom_radius,radius);
            typedArray.recycle();
        }
    }

    /**
     * Draws into a layer the size of the view so the DST_IN pass trims only this view's pixels
     * rather than what lies beneath. Content is drawn first, then each non-null mask keeps content
     * only where the mask is opaque.
     */
    public void drawRoundCorners(Canvas canvas){
        //创建新图层
        int sc = canvas.saveLayer(0, 0, getViewWidth(), getViewHeight(), null, Canvas.ALL_SAVE_FLAG);
        //绘制图片
        drawBase(canvas);

        // Masks are built before the blend mode is set on the shared paint, so their quarter discs
        // are filled normally.
        createCornerBitmaps();

        //设置混合模式 只展示重叠部分
        paint.setXfermode(xfermode);
        //绘制修复层
        if (topLeftCorner!=null){
            canvas.drawBitmap(topLeftCorner, 0, 0, paint);
        }
        if (topRightCorner!=null){
            // Masks are anchored to the current view size; for example, width 200 and radius 12
            // place the top-right mask at x 188.
            canvas.drawBitmap(topRightCorner, getViewWidth()-topRightRadius, 0, paint);
        }
        if (bottomLeftCorner!=null){
            canvas.drawBitmap(bottomLeftCorner, 0, getViewHeight()-bottomLeftRadius, paint);
        }
        if (bottomRightCorner!=null){
            canvas.drawBitmap(bottomRightCorner, getViewWidth()-bottomRightRadius, getViewHeight()-bottomRightRadius, paint);
        }
        paint.setXfermode(null);
        //回复图层
        canvas.restoreToCount(sc);
    }

    /**
     * setWillNotDraw(false) makes sure the view's draw is called, which is where the host hands
     * off to this helper.
     */
    public void init(Context context, AttributeSet set, int defStyle) {
        getView().setWillNotDraw(false);
        //获取半径
        if (set!=null){
            parseAttributes(context, set, defStyle);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setFilterBitmap(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }
}
