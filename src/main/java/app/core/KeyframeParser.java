/*
 * Reads one keyframe from JSON. It reads either a full keyframe object with frame, values, easing
 * control points and tangents, or a bare value wrapped as a keyframe. Easing interpolators are
 * built from the clamped control points and cached by hash through weak references. A lost
 * reference or a failed cache write only means the interpolator is built again.
 */
package app.core;

import android.graphics.PointF;
import android.util.JsonReader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;
import java.lang.ref.WeakReference;

class KeyframeParser {

    /**
     * Shared interpolator for hold keyframes and keyframes without both control points.
     */
    private static final Interpolator linearInterpolator = new LinearInterpolator();
    /**
     * Created lazily by getCache; putCache writes to the field directly.
     */
    private static LruCache2<WeakReference<Interpolator>> interpolatorCache;

    private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        synchronized (KeyframeParser.class) {
            return getCache().get(hash);
        }
    }

    /**
     * fromExpression true reads a keyframe object; false reads a single value with no frame or
     * interpolator.
     */
    static <T> Keyframe<T> parse(JsonReader reader, com.oplus.anim.a_2 composition, float scale, ValueParser<T> valueParser, boolean fromExpression) throws IOException {
        if (fromExpression) {
            return parseKeyframeObject(composition, reader, scale, valueParser);
        } else {
            return parseValue(reader, scale, valueParser);
        }
    }

    private static <T> Keyframe<T> parseKeyframeObject(com.oplus.anim.a_2 composition, JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        T startValue = null;
        T endValue = null;
        Interpolator interpolator = null;
        float startFrame = 0f;
        PointF inTangent = null;
        PointF outTangent = null;
        boolean hold = false;
        PointF cp1 = null;
        PointF cp2 = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                // Unknown keys are skipped, so key order in the object does not matter.
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    startValue = valueParser.parse(reader, scale);
                    break;
                case "e":
                    endValue = valueParser.parse(reader, scale);
                    break;
                case "o":
                    cp1 = JsonUtils.readPoint(reader, scale);
                    break;
                case "i":
                    cp2 = JsonUtils.readPoint(reader, scale);
                    break;
                case "h":
                    // Only the integer 1 turns hold on; any other number leaves it off.
                    hold = reader.nextInt() == 1;
                    break;
                case "to":
                    inTangent = JsonUtils.readPoint(reader, scale);
                    break;
                case "ti":
                    outTangent = JsonUtils.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // A hold keyframe ends at its start value, and any control points it has are ignored.
        if (hold) {
            endValue = startValue;
            interpolator = linearInterpolator;
        } else if (cp1 != null && cp2 != null) {
            // x is clamped to [-scale, scale] and y to [-100, 100], and each is then divided by
            // scale. With scale 2, an x of 3 clamps to 2 and becomes 1, while a y of 150 clamps to
            // 100 and becomes 50.
            cp1.x = ClampUtils.clamp(cp1.x, -scale, scale);
            cp1.y = ClampUtils.clamp(cp1.y, -100f, 100f);
            cp2.x = ClampUtils.clamp(cp2.x, -scale, scale);
            cp2.y = ClampUtils.clamp(cp2.y, -100f, 100f);

            // The hash uses the clamped values, so control points that clamp to the same numbers
            // share one cached interpolator.
            int hash = HashUtils.hashOf(cp1.x, cp1.y, cp2.x, cp2.y);
            WeakReference<Interpolator> cached = getCachedInterpolator(hash);
            if (cached != null) {
                interpolator = cached.get();
            }
            // Rebuilds when nothing is cached or when the weakly held interpolator has been
            // collected.
            if (cached == null || interpolator == null) {
                interpolator = BezierInterpolatorFactory.create(cp1.x / scale, cp1.y / scale, cp2.x / scale, cp2.y / scale);
                try {
                    // getCachedInterpolator ran just before, so getCache has already created the
                    // cache that putCache writes to.
                    putCache(hash, new WeakReference<>(interpolator));
                } catch (ArrayIndexOutOfBoundsException e) {
                    // a failed cache write is ignored
                }
            }
        } else {
            interpolator = linearInterpolator;
        }

        // The end frame is passed as null.
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.inTangent = inTangent;
        keyframe.outTangent = outTangent;
        return keyframe;
    }

    private static <T> Keyframe<T> parseValue(JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
        T value = valueParser.parse(reader, scale);
        return new Keyframe<>(value);
    }

    /**
     * Not synchronized by itself; getCachedInterpolator calls it inside its lock.
     */
    private static LruCache2<WeakReference<Interpolator>> getCache() {
        if (interpolatorCache == null) interpolatorCache = new LruCache2<>();
        return interpolatorCache;
    }

    private static void putCache(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser.class) {
            interpolatorCache.put(hash, interpolator);
        }
    }
}
