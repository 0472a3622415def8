/*
 * Reads a path keyframe, treating the input as a full keyframe object when the next JSON token
 * opens an object and as a bare value otherwise.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class PathKeyframeParser {

    private PathKeyframeParser() {
    }

    static PathKeyframe parseKeyframe(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        boolean isLegacy = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        // The scale comes from MotionPathUtils, and points are parsed with PointFParser.
        Keyframe keyframe = InterpolatorParser.parse(reader, composition, MotionPathUtils.getScale(), PointFParser.INSTANCE, isLegacy);
        return new PathKeyframe(composition, keyframe);
    }
}
