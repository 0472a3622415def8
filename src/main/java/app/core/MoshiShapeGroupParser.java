/*
 * Reads one shape group object from a Lottie JSON stream into a ShapeGroup with its name, hidden
 * flag and child contents.
 */
package app.core;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class MoshiShapeGroupParser {
    private static JsonReader.Options shapeKeys = JsonReader.Options.of("nm", "hd", "it");

    private MoshiShapeGroupParser() {
    }

    /**
     * Expects the reader to be already inside the object and stops at its end without consuming
     * either brace, so the caller handles beginObject and endObject.
     */
    static ShapeGroup parseShapeGroup(JsonReader jsonReader, LottieComposition composition) throws IOException {
        String name = null;
        boolean hidden = false;
        List<ContentModel> list = new ArrayList<>();
        while (jsonReader.hasNext()) {
            // selectName returns an index into shapeKeys: 0 for nm, 1 for hd, 2 for it. Any other
            // key has its whole value skipped.
            int y = jsonReader.selectName(shapeKeys);
            if (y != 0) {
                if (y != 1) {
                    if (y != 2) {
                        jsonReader.skipValue();
                    } else {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            ContentModel content = MoshiShapeContentParser.parseShape(jsonReader, composition);
                            // Shapes that the content parser returns as null are dropped, so the
                            // list may hold fewer items than the it array.
                            if (content != null) {
                                list.add(content);
                            }
                        }
                        jsonReader.endArray();
                    }
                } else {
                    hidden = jsonReader.nextBoolean();
                }
            } else {
                name = jsonReader.nextString();
            }
        }
        return new ShapeGroup(name, list, hidden);
    }
}
