/*
 * Static readers that parse a keyframed property from JSON and wrap the keyframe list in a
 * matching animatable type. Each one pairs a ValueParser with a scale of either 1.0 or
 * PathContentMerger.getScale(). The position and shape-path readers always use the merger's scale;
 * the float reader uses it only when its flag is true. The return type, not the method name, tells
 * what each reads: parseScale builds a color animation, parseRotation a text frame, parseColor a
 * mask path, parseOpacity a scale value, and parseFloatKeyframes a shape path.
 */
package app.core;

import android.util.JsonReader;

import com.oplus.anim.AnimationComposition;

import java.io.IOException;
import java.util.List;

public class ShapeParsers {
    private ShapeParsers() {
    }

    /**
     * This helper takes scale before composition, while KeyframesParser takes composition before
     * scale, so keep the order straight when editing.
     */
    private static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, float scale, AnimationComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframesParser.parseKeyframes(reader, composition, scale, valueParser);
    }

    private static <T> List<Keyframe<T>> parseKeyframesDefault(JsonReader reader, AnimationComposition composition, ValueParser<T> valueParser) throws IOException {
        // Fixes the scale at 1.0 for every property read through this helper.
        return KeyframesParser.parseKeyframes(reader, composition, 1.0F, valueParser);
    }

    static ColorKeyframeAnimation parseScale(JsonReader reader, AnimationComposition composition) throws IOException {
        return new ColorKeyframeAnimation(parseKeyframesDefault(reader, composition, ColorParser.INSTANCE));
    }

    static AnimatableTextFrame parseRotation(JsonReader reader, AnimationComposition composition) throws IOException {
        return new AnimatableTextFrame(parseKeyframesDefault(reader, composition, DocumentDataParser.INSTANCE));
    }

    public static AnimatableFloatValue parseShape(JsonReader reader, AnimationComposition composition) throws IOException {
        // Always passes true, so these float values are scaled by PathContentMerger.getScale().
        return parseShapeWithClosed(reader, composition, true);
    }

    public static AnimatableFloatValue parseShapeWithClosed(JsonReader reader, AnimationComposition composition, boolean closed) throws IOException {
        // closed only chooses the scale: true gives PathContentMerger.getScale() and false gives
        // 1.0. The flag is not stored in the result.
        return new AnimatableFloatValue(parseKeyframes(reader, closed ? PathContentMerger.getScale() : 1.0F, composition, FloatValueParser.INSTANCE));
    }

    static AnimatableIntegerValue parseIntegerKeyframes(JsonReader reader, AnimationComposition composition, int scale) throws IOException {
        // The int argument goes to the ColorKeyframeParser constructor; keyframe scaling stays at
        // 1.0.
        return new AnimatableIntegerValue(parseKeyframesDefault(reader, composition, new ColorKeyframeParser(scale)));
    }

    static MaskPath parseColor(JsonReader reader, AnimationComposition composition) throws IOException {
        return new MaskPath(parseKeyframesDefault(reader, composition, MaskPathParser.INSTANCE));
    }

    static AnimatablePointValue parsePosition(JsonReader reader, AnimationComposition composition) throws IOException {
        // Points are scaled by PathContentMerger.getScale().
        return new AnimatablePointValue(parseKeyframes(reader, PathContentMerger.getScale(), composition, PointParser.INSTANCE));
    }

    static AnimatableScaleValue parseOpacity(JsonReader reader, AnimationComposition composition) throws IOException {
        return new AnimatableScaleValue(parseKeyframesDefault(reader, composition, ScaleParser.INSTANCE));
    }

    static AnimatableShapePathValue parseFloatKeyframes(JsonReader reader, AnimationComposition composition) throws IOException {
        // ShapeParser passes PathContentMerger.getScale() on to every vertex and tangent list it
        // reads.
        return new AnimatableShapePathValue(parseKeyframes(reader, PathContentMerger.getScale(), composition, ShapeParser.INSTANCE));
    }
}
