/*
 * Hit-testing helpers for screen points and views. A view's bounds come from getLocationOnScreen
 * plus its width and height, and isCoodinateInView checks a point against those bounds. Exceptions
 * are logged and turn into false or the fallback values rather than being thrown.
 */
package com.ixtavio.mobad.qa;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.cmn.an.syssvc.pkg.PkgMgrTool;

public class Utils {

    private static final String TAG = "Utils";

    private static int[] getLocationOnScreen(View view) {
        // Starts at -1,-1, so a failed lookup returns that marker instead of 0,0.
        int[] location = new int[]{-1, -1};
        try {
            view.getLocationOnScreen(location);
        } catch (Exception e) {
            LogTool.w(TAG, "", e);
        }
        LogTool.d(TAG, "getLocationOnScreen x=" + location[0] + ",y=" + location[1]);
        return location;
    }

    private static RectF getViewScreenLocation(View view) {
        RectF rect = null;
        try {
            int[] location = getLocationOnScreen(view);
            rect = new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        } catch (Exception e) {
            LogTool.w(TAG, "", e);
        }
        LogTool.d(TAG, "getViewScreenLocation=" + (rect != null ? rect.toString() : "null"));
        return rect;
    }

    public static boolean intersects(RectF rectF1, RectF rectF2) {
        // Uses strict comparisons, so rectangles that only share an edge, such as right 10 against
        // left 10, do not intersect. A null rectangle gives false.
        return rectF1 != null && rectF2 != null && rectF1.left < rectF2.right && rectF2.left < rectF1.right && rectF1.top < rectF2.bottom && rectF2.top < rectF1.bottom;
    }

    public static boolean isCoodinateInView(View view, float x, float y) {
        boolean result = false;
        try {
            RectF rect = getViewScreenLocation(view);
            if (rect != null) {
                result = rect.contains(x, y);
            }
        } catch (Exception e) {
            LogTool.w(TAG, "", e);
        }
        LogTool.d(TAG, "quick isCoodinateInView x=" + x + ",y=" + y + ",result=" + result);
        return result;
    }

    public static boolean isShapedScreen(Context context, View view) {
        return PkgMgrTool.isShapedScreen(context, view);
    }

    public static boolean contains(int left, int right, int top, int bottom, float x, float y) {
        // Half-open box: with left 0 and right 10, x 0 is inside and x 10 is outside. An empty or
        // inverted box gives false.
        return left < right && top < bottom && x >= left && x < right && y >= top && y < bottom;
    }
}
