/*
 * Parses one Lottie shape object by reading ahead to its "ty" field and then handing the same
 * reader to the parser for that shape type. The type-specific parser consumes the fields after
 * "ty"; this method then skips whatever they leave and closes the object. An unknown type yields
 * null after a warning, and an object without "ty" yields null as well.
 */
package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class MoshiShapeContentParser {

    private MoshiShapeContentParser() {
    }

    /**
     * Index 0 is "ty" and index 1 is "d", matching the switch cases below.
     */
    private static JsonReader.Options NAMES = JsonReader.Options.of("ty", "d");

    static ContentModel parseShape(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        String type = null;
        // Used when "d" does not appear before "ty" in the object.
        int d = 2;
        d:
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    type = reader.nextString();
                    // The labelled break stops the header scan at "ty" and leaves the remaining
                    // fields for the chosen parser; a "d" that comes after "ty" is therefore not
                    // read here.
                    break d;
                case 1:
                    d = reader.nextInt();
                    break;
                default:
                    // Fields before "ty" that are neither "ty" nor "d" are skipped, name and
                    // value.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Without "ty" the loop has consumed every field, so there is nothing to dispatch.
        if (type == null) {
            return null;
        }

        ContentModel model = null;
        switch (type) {
            case "gr":
                model = MoshiShapeGroupParser.parseShapeGroup(reader, composition);
                break;
            case "st":
                model = StrokeParser.parse(reader, composition);
                break;
            case "gs":
                model = GradientStrokeParser.parseStroke(reader, composition);
                break;
            case "fl":
                model = ShapeFillParser.parse(reader, composition);
                break;
            case "gf":
                model = GradientFillParser.parse(reader, composition);
                break;
            case "tr":
                model = AnimatableTransformParser.parse(reader, composition);
                break;
            case "sh":
                model = ShapePathParser.parseGroup(reader, composition);
                break;
            case "el":
                // Only this type receives the "d" value.
                model = RectangleShapeParser.parse(reader, composition, d);
                break;
            case "rc":
                model = RectangleParser.parse(reader, composition);
                break;
            case "tm":
                model = ShapeTrimPathParser.parse(reader, composition);
                break;
            case "sr":
                model = PolystarShapeParser.parse(reader, composition);
                break;
            case "mm":
                model = MergePathsParser.parse(reader);
                // The merge-paths model is still returned; the warning is only recorded on the
                // composition.
                composition.addWarning("Animation contains merge paths. Merge paths are " + "only supported on KitKat+ and must be manually enabled by calling " + "enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                model = RepeaterParser.parseGroup(reader, composition);
                break;
            default:
                // An unknown type leaves model null, and its remaining fields are skipped below.
                AnimationLogger.warning("Unknown shape type " + type);
        }

        // Skip whatever is left of the object.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();
        return model;
    }
}
