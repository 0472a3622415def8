/*
 * Builds a GradientFill from the keys of a Lottie JSON object. The reader must already be inside
 * the object, since no beginObject or endObject is called. Each key is matched by its index in
 * NAMES. g holds a nested object whose p value is passed as a size to the color parser, and o, s
 * and e go to AnimatableFloatValueParser. t, r and hd are read directly. Missing opacity becomes a
 * single keyframe of 100, and the last two constructor arguments are null.
 */
package app.core;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

/**
 * Reads one fill object from the reader and builds a com.airbnb.lottie.model.content.GradientFill from it.
 */
class GradientFillParser {
    /**
     * The switch in parse depends on this order: nm is case 0 and hd is case 7.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of(
            "nm",
            "g",
            "o",
            "t",
            "s",
            "e",
            "r",
            "hd"
    );

    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("p", "k");

    private GradientFillParser() {
    }

    static com.airbnb.lottie.model.content.GradientFill parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition)
            throws IOException {
        String name = null;
        AnimatableIntegerValue opacity = null;
        GradientType gradientType = null;
        GradientColorValue color = null;
        AnimatableFloatValue2 startPoint = null;
        AnimatableFloatValue2 endPoint = null;
        // Defaults used when r or hd is absent; gradientType, color and the two points stay null
        // if t, g, s or e are missing.
        Path.FillType fillType = Path.FillType.WINDING;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // If k comes before p inside g, the color parser receives -1 because the size
                    // has not been read yet.
                    int dummy = -1;
                    reader.beginObject();
                    while(reader.hasNext()) {
                        switch (reader.selectName(PROPERTY_NAMES)) {
                            case 0:
                                dummy = reader.nextInt();//size
                                break;
                            case 1:
                                color = AnimatableFloatValueParser.parseGradientColor(reader, composition, dummy);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();

                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    opacity = AnimatableFloatValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    // A t of 1 means linear; any other integer, for example 2, gives radial.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = AnimatableFloatValueParser.parsePoint(reader, composition);
                    break;
                case 5:
                    endPoint = AnimatableFloatValueParser.parsePoint(reader, composition);
                    break;
                case 6:
                    // An r of 1 keeps winding; any other value selects even-odd.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // Without o, opacity is one keyframe holding 100.
        if (opacity == null) {
            opacity = new AnimatableIntegerValue(Collections.singletonList(
                    new Keyframe2<>(100)));
        }

        return new com.airbnb.lottie.model.content.GradientFill(name, gradientType, fillType, color, opacity, startPoint, endPoint,
                null, null, hidden);
    }
}
