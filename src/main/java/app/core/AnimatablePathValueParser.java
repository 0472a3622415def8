/*
 * Parses a path value that is either a keyframed or static point, or split into separate x and y
 * float animations. parseSplitDimensionPath reads an object keyed by "k", "x" and "y". A "k" entry
 * is handed to parseKeyframes and wins over any x or y. String values under x or y are treated as
 * expressions: they are skipped and a single warning is added to the composition.
 */
package app.core;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimatablePathValueParser {

    /**
     * The index of each name here is the case number selectName returns in
     * parseSplitDimensionPath: 0 for "k", 1 for "x", 2 for "y".
     */
    private static JsonReader.Options PATH_KEYS = JsonReader.Options.of("k", "x", "y");

    private AnimatablePathValueParser(){}

    public static AnchorPointValue parseKeyframes(JsonReader reader, LottieComposition composition) throws IOException {
        List keyframes = new ArrayList<>();
        // An array holds keyframes. Any other token is read as one fixed point, scaled by the
        // motion-path dp scale.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(PathKeyframeParser.parseKeyframe(reader, composition));
            }
            reader.endArray();
            // Runs only after every keyframe has been added, because it needs the whole list at
            // once.
            KeyframeListUtils.setEndFrames(keyframes);
        } else {
            keyframes.add(new Keyframe2<>(JsonUtils2.jsonToPoint(reader, MotionPathUtils.dpScale())));
        }
        return new AnchorPointValue(keyframes);
    }

    static AnimatableValue<PointF, PointF> parseSplitDimensionPath(JsonReader reader, LottieComposition composition)
            throws IOException {
        reader.beginObject();
        FloatAnimatableValue x = null;
        FloatAnimatableValue y = null;
        AnchorPointValue animationOrPoint = null;
        boolean hasExpressions = false;
        // Unknown names fall through to default, which skips both the name and its value so the
        // loop can reach END_OBJECT.
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(PATH_KEYS)) {
                case 0:
                    animationOrPoint = parseKeyframes(reader, composition);
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        x = AnimatableFloatValueParser.parse(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        y = AnimatableFloatValueParser.parse(reader, composition);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        if (animationOrPoint != null) {
            return animationOrPoint;
        }
        // Either axis may still be null here, if its key was missing or held an expression string.
        return new SplitDimensionPathAnimatable(x, y);
    }
}
