/*
 * Draws a horizontal score bar split at player one's share of the total, with a slanted gap
 * between the left and right parts. setScore turns two scores into ratios and a win flag. onDraw
 * paints the left part in the win colour when the flag is set and in the lose colour otherwise,
 * with the right part taking the other colour.
 */
package com.nearme.play.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ScoreBarView extends View {

    private Paint mLosePaint, mWinPaint;
    private float playerOneScoreRatio = 0.5f, playerTwoScoreRatio = 0.5f;
    private boolean isWin = false;

    private String mLoseColor = "#E1E1E1";  //失败颜色
    private String mWinColor = "#8B49F8";   //胜利颜色
    private int mDistance = 10;   //间隔长度

    public ScoreBarView(Context context) {
        this(context, null);
    }

    public ScoreBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mWinPaint = new Paint();
        mWinPaint.setDither(true);
        mWinPaint.setAntiAlias(true);
        mWinPaint.setColor(Color.parseColor(mWinColor));
        mWinPaint.setStyle(Paint.Style.FILL);

        mLosePaint = new Paint();
        mLosePaint.setDither(true);
        mLosePaint.setAntiAlias(true);
        mLosePaint.setColor(Color.parseColor(mLoseColor));
        mLosePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        Path pathWin = new Path();
        Path pathLose = new Path();
        // Horizontal offset of a 60 degree slope across the bar's height. Example: height 30 gives
        // 30 / 1.732, truncated to 17.
        int step = (int) (height / Math.tan(Math.toRadians(60)));

        // When winning, the left part's right edge leans from x = split at the top to split - step
        // at the bottom, and the right part starts step further right at the top, leaving a gap
        // step pixels wide.
        if (isWin) {
            pathWin.moveTo(0, 0);
            pathWin.lineTo((int) (width * playerOneScoreRatio), 0);
            pathWin.lineTo((int) (width * playerOneScoreRatio) - step, height);
            pathWin.lineTo(0, height);
            pathWin.close();
            canvas.drawPath(pathWin, mWinPaint);

            pathLose.moveTo((int) (width * playerOneScoreRatio) + step, 0);
            pathLose.lineTo(width, 0);
            pathLose.lineTo(width, height);
            pathLose.lineTo((int) (width * playerOneScoreRatio), height);
            pathLose.close();
            canvas.drawPath(pathLose, mLosePaint);
        } else {
            pathLose.moveTo(0, 0);
            pathLose.lineTo((int) (width * playerOneScoreRatio) - step, 0);
            pathLose.lineTo((int) (width * playerOneScoreRatio), height);
            pathLose.lineTo(0, height);
            pathLose.close();
            canvas.drawPath(pathLose, mLosePaint);

            pathWin.moveTo((int) (width * playerOneScoreRatio), 0);
            pathWin.lineTo(width, 0);
            pathWin.lineTo(width, height);
            pathWin.lineTo((int) (width * playerOneScoreRatio) + step, height);
            pathWin.close();
            canvas.drawPath(pathWin, mWinPaint);
        }
    }

    public void setScore(int playerOneScore, int playerTwoScore, boolean isWin) {
        float sum = playerOneScore + playerTwoScore;
        // Two zero scores would divide by zero, so the bar is split in half.
        if (sum == 0) {
            playerOneScoreRatio = 0.5f;
            playerTwoScoreRatio = 0.5f;
        } else {
            // Float division, because sum is a float. Example: scores 3 and 1 give 0.75, so on a
            // 400 pixel bar the split falls at 300.
            playerOneScoreRatio = playerOneScore / sum;
            playerTwoScoreRatio = playerTwoScore / sum;
        }
        this.isWin = isWin;
        // Redraws with the new split and colours.
        invalidate();
    }
}
