/*
 * Installs a shared helper on RoundRectDrawableWithShadow that draws both the card edge and the
 * fill as the same path from NearRoundRectUtil. Because the helper sits in a static field, the
 * replacement applies to every drawable that reads it after initStatic runs.
 */
package com.nearme.play.card.impl.view.cardview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.heytap.nearx.uikit.internal.utils.NearRoundRectUtil;

/**
 * 初始化静态圆角矩形帮助类
 */
class CardViewApi17Impl extends CardViewBaseImpl {

  @Override
  public void initStatic() {
    RoundRectDrawableWithShadow.sRoundRectHelper =
        new RoundRectDrawableWithShadow.RoundRectHelper() {
          @Override
          public void drawCardRoundRectEdge(Canvas canvas, RectF bounds, float cornerRadius,
              Paint paint) {
            canvas.drawPath(NearRoundRectUtil.getInstance().getPath(bounds, cornerRadius), paint);
          }

          @Override
          public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
            canvas.drawPath(NearRoundRectUtil.getInstance().getPath(bounds, cornerRadius), paint);
          }
        };
  }

}
