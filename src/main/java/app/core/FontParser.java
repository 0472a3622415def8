/*
 * Reads one font-character JSON object into a FontCharacter. Field names are matched by their
 * position in FONT_NAMES, and the shapes array inside the nested "data" object is parsed one shape
 * at a time. Any unknown name is skipped together with its value, so the reader stays aligned.
 */
package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class FontParser {
    private FontParser() {
    }

    /**
     * The case numbers in parseFont are indexes into this list, so reordering these names changes
     * which field each case reads.
     */
    private static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    private static final JsonReader.Options DATA_NAMES = JsonReader.Options.of("shapes");

    static FontCharacter parseFont(
            JsonReader reader, LottieComposition composition) throws IOException {
        List<ShapeGroup> shapes = new ArrayList<>();

        reader.beginObject();
        // Fields absent from the JSON keep these defaults: character 0, size and width 0, style
        // and family null.
        char character = 0;
        double size = 0, width = 0;
        String style = null;
        String family = null;
        while (reader.hasNext()) {
            switch (reader.selectName(FONT_NAMES)) {
                case 0:
                    // Only the first char of "ch" is kept, and an empty string makes charAt throw
                    // StringIndexOutOfBoundsException.
                    character = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    family = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(DATA_NAMES)) {
                            case 0:
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // Every element of "shapes" is cast to ShapeGroup, so an
                                    // element parsed as another content type throws
                                    // ClassCastException.
                                    shapes.add((ShapeGroup) MoshiShapeContentParser.parseShape(reader, composition));
                                }
                                reader.endArray();
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new FontCharacter(shapes, character, size, width, style, family);
    }
}
