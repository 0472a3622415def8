/*
 * Provides shared animation timing curves and helpers that map a progress fraction onto a value
 * range.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

  // Pre-defined interpolators.
  public static final TimeInterpolator LINEAR = new LinearInterpolator();

  public static final TimeInterpolator EASE_IN_OUT = new EaseInOutInterpolator();
  public static final TimeInterpolator EASE_IN = new EaseInInterpolator();
  public static final TimeInterpolator EASE_OUT = new EaseOutInterpolator();

  public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();

  /**
   * Returns startValue before startProgress and endValue after endProgress, and rescales progress
   * linearly in between. Example: 0 to 100 over progress 0.5 to 1.0 gives 50 at progress 0.75.
   */
  public static float clampInterpolate(float startValue, float endValue, float startProgress , float endProgress,
                                       float progress) {
    if (progress < startProgress) {
      return startValue;
    }
    if (progress > endProgress) {
      return endValue;
    }
    return lerp(startValue, endValue, (progress - startProgress) / (endProgress - startProgress));
  }

  public static int lerpInt(int startValue, int endValue, float progress) {
    // Rounds the scaled difference. Example: 0 to 10 at progress 0.25 gives 2.5, which rounds to
    // 3.
    return startValue + Math.round(progress * (endValue - startValue));
  }

  public static float lerp(float startValue, float endValue, float progress){
    return startValue + progress * (endValue - startValue);
  }
}
