/*
 * Adds only a drawing hook to the base delegate. initStatic installs, in RoundRectDrawable's
 * static helper, one that fills both the card and its edge with a rounded path built from the
 * given bounds and corner radius. CustomCardView's static block calls it once.
 */
package com.nearme.play.common.widget.cardview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.heytap.nearx.uikit.internal.utils.NearRoundRectUtil;

class RoundRectCardViewDelegate extends BaseCardViewDelegate {

    @Override
    public void initStatic() {
        // The helper is static, so it applies to every RoundRectDrawable, whichever card owns it.
        RoundRectDrawable.sRoundRectHelper = new RoundRectDrawable.RoundRectHelper() {
            @Override
            public void drawCardRoundRectEdge(Canvas canvas, RectF bounds,
                    float cornerRadius, Paint paint) {
                canvas.drawPath(NearRoundRectUtil.getInstance().getPath(bounds,cornerRadius),paint);
            }

            @Override
            public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius,
                    Paint paint) {
                canvas.drawPath(NearRoundRectUtil.getInstance().getPath(bounds,cornerRadius),paint);
            }
        };
    }

}
