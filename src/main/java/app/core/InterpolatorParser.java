/*
 * Reads one Lottie keyframe from JSON, either as a static value or as an animated keyframe with
 * start and end values, a start frame, tangents and easing. Hold keyframes, and keyframes without
 * both control points, get a shared linear interpolator. All others get a Bezier interpolator.
 * Bezier interpolators are cached in a static LRU of weak references, keyed by a hash of the
 * clamped control points, so equal curves across keyframes reuse one object. Reads and writes of
 * that cache lock on the class.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

class InterpolatorParser {
   private static LruCache2<WeakReference<Interpolator>> interpolatorCache = null;
   private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
   /**
    * selectName returns an index into this list, so the switch cases in parseKeyframe must keep
    * this order: t is 0, s is 1, and so on up to ti at 7.
    */
   static JsonReader.Options JSON_NAMES = JsonReader.Options.of(new String[]{"t", "s", "e", "o", "i", "h", "to", "ti"});

   private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
      synchronized (InterpolatorParser.class) {
         return (WeakReference<Interpolator>) getInterpolatorCache().get(hash);
      }
   }

   /**
    * The animated flag alone picks the branch. When it is false, the whole current JSON value goes
    * to valueParser and is wrapped as a static keyframe.
    */
   static <T> Keyframe2<T> parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition, float scale, MoshiValueParser<T> valueParser, boolean animated) throws IOException {
      return animated ? parseKeyframe(composition, reader, scale, valueParser) : parseValue(reader, scale, valueParser);
   }

   private static <T> Keyframe2<T> parseKeyframe(com.airbnb.lottie.LottieComposition composition, JsonReader reader, float scale, MoshiValueParser<T> valueParser) throws IOException {
      reader.beginObject();
      Interpolator interpolator = null;
      PointF cp1 = null;
      PointF cp2 = null;
      T endValue = null;
      T startValue = null;
      PointF inTangent = null;
      PointF outTangent = null;
      boolean hold = false;
      float startFrame = 0.0F;

      while (reader.hasNext()) {
         switch (reader.selectName(JSON_NAMES)) {
         case 0:
            startFrame = (float) reader.nextDouble();
            break;
         case 1:
            startValue = valueParser.parse(reader, scale);
            break;
         case 2:
            endValue = valueParser.parse(reader, scale);
            break;
         case 3:
            cp1 = JsonUtils2.parsePoint(reader, scale);
            break;
         case 4:
            cp2 = JsonUtils2.parsePoint(reader, scale);
            break;
         case 5:
            // Only the exact value 1 marks a hold keyframe; any other integer leaves hold false.
            hold = reader.nextInt() == 1;
            break;
         case 6:
            outTangent = JsonUtils2.parsePoint(reader, scale);
            break;
         case 7:
            inTangent = JsonUtils2.parsePoint(reader, scale);
            break;
         default:
            reader.skipValue();
         }
      }

      reader.endObject();
      // A hold keyframe copies startValue into endValue, discarding whatever e held. The linear
      // interpolator then runs between two equal values.
      if (hold) {
         interpolator = LINEAR_INTERPOLATOR;
         endValue = startValue;
      } else if (cp1 != null && cp2 != null) {
         // Clamping happens before hashing, so points that differ only beyond the limits share a
         // cache entry. x is limited to plus or minus scale and y to plus or minus 100. With scale
         // 2, for example, a cp1 of (3, 150) becomes (2, 100).
         cp1.x = LottieMiscUtils.clampFloat(cp1.x, -scale, scale);
         cp1.y = LottieMiscUtils.clampFloat(cp1.y, -100.0F, 100.0F);
         cp2.x = LottieMiscUtils.clampFloat(cp2.x, -scale, scale);
         cp2.y = LottieMiscUtils.clampFloat(cp2.y, -100.0F, 100.0F);
         // Interpolators are shared between keyframes with the same control points.
         int hash = MotionPathUtils.pathHash(cp1.x, cp1.y, cp2.x, cp2.y);
         // A hit can still give null, because the weak reference may have been cleared by garbage
         // collection. The check below treats that case like a miss.
         WeakReference<Interpolator> reference = getCachedInterpolator(hash);
         if (reference != null) {
            interpolator = reference.get();
         }

         if (reference == null || interpolator == null) {
            // Dividing by scale maps x back into the range -1 to 1 before the curve is built; with
            // scale 2, an x of 2 becomes 1. The hash was already taken from the clamped, unscaled
            // values.
            cp1.x /= scale;
            cp1.y /= scale;
            cp2.x /= scale;
            cp2.y /= scale;

            try {
               interpolator = BezierInterpolatorFactory.create(cp1.x, cp1.y, cp2.x, cp2.y);
            } catch (IllegalArgumentException e) {
               // When the curve would loop back, the first point's x is capped at 1 and the second
               // point's x is raised to at least 0, then creation is retried. Any other argument
               // error falls back to a fresh linear interpolator.
               if (e.getMessage().equals("The Path cannot loop back on itself.")) {
                  interpolator = BezierInterpolatorFactory.create(Math.min(cp1.x, 1.0F), cp1.y, Math.max(cp2.x, 0.0F), cp2.y);
               } else {
                  interpolator = new LinearInterpolator();
               }
            }

            try {
               // An ArrayIndexOutOfBoundsException from the cache is swallowed, so the keyframe is
               // still built with an uncached interpolator.
               putCachedInterpolator(hash, new WeakReference<>(interpolator));
            } catch (ArrayIndexOutOfBoundsException e) {
               // caching is best effort
            }
         }
      } else {
         // Missing either control point means there is no easing data, so the shared linear
         // interpolator is used.
         interpolator = LINEAR_INTERPOLATOR;
      }

      // The last constructor argument is null here, and the tangents are assigned only after
      // construction.
      Keyframe2<T> keyframe = new Keyframe2<>(composition, startValue, endValue, interpolator, startFrame, null);
      keyframe.outTangent = outTangent;
      keyframe.inTangent = inTangent;
      return keyframe;
   }

   private static <T> Keyframe2<T> parseValue(JsonReader reader, float scale, MoshiValueParser<T> valueParser) throws IOException {
      T value = valueParser.parse(reader, scale);
      return new Keyframe2<>(value);
   }

   private static LruCache2<WeakReference<Interpolator>> getInterpolatorCache() {
      // Created lazily. getCachedInterpolator calls this inside the class lock, and
      // putCachedInterpolator runs only after such a lookup, so the field is always set by then.
      if (interpolatorCache == null) {
         interpolatorCache = new LruCache2<>();
      }

      return interpolatorCache;
   }

   private static void putCachedInterpolator(int hash, WeakReference<Interpolator> reference) {
      synchronized (InterpolatorParser.class) {
         interpolatorCache.put(hash, reference);
      }
   }
}
