/*
 * Parses a Lottie text-properties JSON object into a KeyframePair. parse walks the outer object
 * and hands the value under key "a" to parseProperties. parseProperties reads the inner object's
 * fc, sc, sw and t entries through AnimatableFloatValueParser and packs them, in that order, into
 * a KeyframePair. Unknown keys at both levels are skipped, so on success the reader ends just past
 * the object it began.
 */
package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AnimatableTextPropertiesParser {
    /**
     * selectName returns the index of the matched name in this list, so case 0 in parse means key
     * "a"; PROPERTY_OPTIONS works the same way for the inner switch.
     */
    private static JsonReader.Options NAME_OPTIONS = JsonReader.Options.of("a");
    private static JsonReader.Options PROPERTY_OPTIONS = JsonReader.Options.of("fc", "sc", "sw", "t");

    private AnimatableTextPropertiesParser() {
    }

    public static KeyframePair parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        // Stays null unless the object holds an "a" key; if "a" appears more than once, the last
        // one parsed wins.
        KeyframePair gradientFill = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAME_OPTIONS)) {
                case 0:
                    gradientFill = parseProperties(reader, composition);
                    break;
                default:
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value, or the reader would be out of step.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // When "a" is absent, callers get a KeyframePair with four null slots rather than null.
        if (gradientFill == null) {
            return new KeyframePair(null, null, null, null);
        }

        return gradientFill;
    }

    private static KeyframePair parseProperties(JsonReader reader, LottieComposition composition)
            throws IOException {
        AnimatableShapeValue animatablePoint = null;
        AnimatableShapeValue animatablePoint2 = null;
        AnimatableColorValue animatableColorValue = null;
        AnimatableColorValue animatableColorValue2 = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Cases follow PROPERTY_OPTIONS: fc and sc fill the two AnimatableShapeValue slots
            // through c, sw and t fill the two AnimatableColorValue slots through e, and any key
            // not present leaves its slot null.
            switch (reader.selectName(PROPERTY_OPTIONS)) {
                case 0:
                    animatablePoint = AnimatableFloatValueParser.c(reader, composition);
                    break;
                case 1:
                    animatablePoint2 = AnimatableFloatValueParser.c(reader, composition);
                    break;
                case 2:
                    animatableColorValue = AnimatableFloatValueParser.e(reader, composition);
                    break;
                case 3:
                    animatableColorValue2 = AnimatableFloatValueParser.e(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        KeyframePair gradientFill =
                new KeyframePair(animatablePoint, animatablePoint2, animatableColorValue, animatableColorValue2);
        return gradientFill;
    }
}
