/*
 * Numeric and geometry helpers for Lottie drawing: clamping, linear interpolation, a floor-based
 * modulo, point addition, key path matching, and turning Lottie shape data into an Android Path.
 * shapeToPath uses a single static scratch point shared by every call.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class LottieMiscUtils {

  public static double clampDouble(double value, double min, double max) {
    return Math.max(min, Math.min(max, value));
  }

  public static float clampFloat(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  public static int clampInt(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }

  /**
   * Java integer division truncates toward zero, so when the signs differ and there is a remainder
   * the quotient is lowered by one. For example, -7 / 2 gives -3, which is adjusted to -4.
   */
  private static int floorDiv(int x, int y) {
    int quotient = x / y;
    boolean sameSign = (x ^ y) >= 0;
    int remainder = x % y;
    // round towards negative infinity
    return !sameSign && remainder != 0 ? quotient - 1 : quotient;
  }

  /**
   * Both arguments are truncated to int first, so 5.9 and 2.5 act as 5 and 2. The result takes the
   * sign of y: floorMod(-7, 2) is -7 - (-4 * 2) = 1. A y below 1 in magnitude becomes 0, and
   * integer division then throws ArithmeticException.
   */
  static int floorMod(float x, float y) {
    return floorMod((int) x, (int) y);
  }

  private static int floorMod(int x, int y) {
    return x - floorDiv(x, y) * y;
  }

   private static PointF tempPoint;


   public static void shapeToPath(com.airbnb.lottie.model.content.ShapeData shapeData, Path path) {
      path.reset();
      PointF initialPoint = shapeData.getInitialPoint();
      path.moveTo(initialPoint.x, initialPoint.y);
      // tempPoint tracks the previous vertex, so each curve can be compared with its own start
      // point.
      tempPoint.set(initialPoint.x, initialPoint.y);

      for (int i = 0; i < shapeData.getCurves().size(); ++i) {
         com.airbnb.lottie.model.CubicCurveData curveData = shapeData.getCurves().get(i);
         PointF cp1 = curveData.getControlPoint1();
         PointF cp2 = curveData.getControlPoint2();
         PointF vertex = curveData.getVertex();
         // a curve whose control points sit on its ends is a straight line
         if (cp1.equals(tempPoint) && cp2.equals(vertex)) {
            path.lineTo(vertex.x, vertex.y);
         } else {
            path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
         }

         tempPoint.set(vertex.x, vertex.y);
      }

      if (shapeData.isClosed()) {
         path.close();
      }

   }


   public static void addIfMatches(com.airbnb.lottie.model.KeyPath keyPath, int depth, List<com.airbnb.lottie.model.KeyPath> accumulator, com.airbnb.lottie.model.KeyPath currentPartialKeyPath, LottieLayerModel content) {
      // Adds a path only when keyPath fully matches the content's name at this depth. The added
      // path is the partial path extended by that name and resolved to the content.
      if (keyPath.fullyResolvesTo(content.getName(), depth)) {
         accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
      }

   }

   public static PointF add(PointF first, PointF second) {
      return new PointF(first.x + second.x, first.y + second.y);
   }

   public static boolean isInRange(float value, float min, float max) {
      boolean inRange;
      if (value >= min && value <= max) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }

   /**
    * fraction is not clamped, so values outside 0 to 1 extrapolate past start or end.
    */
   public static double lerpDouble(double start, double end, double fraction) {
      return start + fraction * (end - start);
   }

   public static float lerpFloat(float start, float end, float fraction) {
      return start + fraction * (end - start);
   }

   public static int lerpInt(int start, int end, float fraction) {
      // Works in float and then truncates toward zero, so lerpInt(0, 10, 0.55f) computes 5.5 and
      // returns 5.
      return (int) ((float) start + fraction * (float) (end - start));
   }

   static {
      tempPoint = new PointF();
   }
}
