package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads one font character object (char, size, width, style, family and shape groups) into a
 * FontCharacter.
 */
class FontParser {
    private FontParser() {
    }

    /**
     * The index of each name is its case number in the switch below, so the order here must match.
     */
    private static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    private static final JsonReader.Options DATA_NAMES = JsonReader.Options.of("shapes");

    static FontCharacter parseFont(
            JsonReader reader, LottieComposition composition) throws IOException {
        List<ShapeGroup> shapes = new ArrayList<>();

        reader.f();
        char character = 0;
        // Fields missing from the JSON keep 0 or null.
        double size = 0, width = 0;
        String style = null;
        String family = null;
        while (reader.l()) {
            switch (reader.y(FONT_NAMES)) {
                case 0:
                    // Only the first character of "ch" is kept. An empty string throws
                    // StringIndexOutOfBoundsException.
                    character = reader.r().charAt(0);
                    break;
                case 1:
                    size = reader.o();
                    break;
                case 2:
                    width = reader.o();
                    break;
                case 3:
                    style = reader.r();
                    break;
                case 4:
                    family = reader.r();
                    break;
                case 5:
                    reader.f();
                    while (reader.l()) {
                        switch (reader.y(DATA_NAMES)) {
                            case 0:
                                reader.e();
                                while (reader.l()) {
                                    // Every entry in "shapes" is cast to ShapeGroup; any other
                                    // result throws ClassCastException.
                                    shapes.add((ShapeGroup) ShapeContentParser2.parseShape(reader, composition));
                                }
                                reader.g();
                                break;
                            default:
                                reader.z();
                                reader.A();
                        }
                    }
                    reader.h();
                    break;
                default:
                    reader.z();
                    reader.A();
            }
        }
        reader.h();

        return new FontCharacter(shapes, character, size, width, style, family);
    }
}
