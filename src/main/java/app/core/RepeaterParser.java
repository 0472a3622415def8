/*
 * Builds a Repeater from the keys of a Lottie JSON object, with the reader already inside it. nm
 * gives the name, c and o are read by AnimatableFloatValueParser.f, tr by ShapeContentParser.g,
 * and hd gives the hidden flag. Any other key has its value skipped.
 */
package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class RepeaterParser {
    /**
     * The switch in parseGroup follows this order: nm is case 0 and hd is case 4.
     */
    private static JsonReader.Options KEY_OPTIONS = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    private RepeaterParser() {
    }

    /**
     * Unlike AnimatableTextPropertiesParser, this loop has no f() or h() calls around it, so the caller does
     * that bracketing.
     */
    static Repeater parseGroup(final JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        AnimatableColorValue transform = null;
        AnimatableColorValue developerState = null;
        AnimatableTransform opacityAnimation = null;
        // Keys that never appear leave their values null and hidden false, and the Repeater is
        // built with them as they are.
        boolean hidden = false;

        while (reader.hasNext()) {
            switch(reader.selectName(KEY_OPTIONS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    transform = AnimatableFloatValueParser.f(reader, composition, false);
                    break;
                case 2:
                    developerState = AnimatableFloatValueParser.f(reader, composition, false);
                    break;
                case 3:
                    opacityAnimation = ShapeContentParser.g(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                // selectName returns -1 for a name not in KEY_OPTIONS, and that case shares the
                // skip path with default.
                case -1:
                default:
                    reader.skipValue();
            }
        }

        return new Repeater(name, transform, developerState, opacityAnimation, hidden);
    }
}
