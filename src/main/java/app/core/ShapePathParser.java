/*
 * Reads the fields of a shape-path object into a ShapePath. It neither begins nor ends the object,
 * so the caller must already be inside it and must close it afterwards, as MoshiShapeContentParser
 * does for "sh".
 */
package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapePathParser {

    private ShapePathParser() {
    }

    /**
     * The order "nm", "ind", "ks", "hd" matches cases 0 to 3 below.
     */
    static JsonReader.Options groupOptions = JsonReader.Options.of("nm", "ind", "ks", "hd");

    static ShapePath parseGroup(JsonReader reader, LottieComposition composition)
            throws IOException {
        // Absent fields keep these defaults: index 0, a null name, a null "ks" value and false for
        // "hd".
        int ind = 0;
        String name = null;
        AnimatableShapeValue hidden = null;
        boolean m = false;
        while (reader.hasNext()) {
            switch (reader.selectName(groupOptions)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    ind = reader.nextInt();
                    break;
                case 2:
                    hidden = AnimatableFloatValueParser.parseShapeValue(reader, composition);
                    break;
                case 3:
                    m = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new ShapePath(name, ind, hidden, m);
    }
}
