/*
 * Reads one rect-shape entry from an open JSON object into a com.oplus.anim.model.content.f. It
 * reads name/value pairs until the object has no more, delegating the point, size and roundedness
 * values to PointParser and ShapeParsers.
 */
package app.core;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

class RectShapeParser {

    private RectShapeParser() {}

    /**
     * The caller must already have entered the object and must close it afterwards, because this
     * loop only consumes names and values. Keys that never appear leave their field null, or
     * hidden false.
     */
    static com.oplus.anim.model.content.f parse(JsonReader reader, com.oplus.anim.a_2 composition) throws IOException {
        String name = null;
        AnimatablePointValue2<PointF, PointF> position = null;
        AnimatablePointValue size = null;
        AnimatableFloatValue roundedness = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "nm":
                    name = reader.nextString();
                    break;
                case "p":
                    position = PointParser.parsePointValue(reader, composition);
                    break;
                case "s":
                    size = ShapeParsers.parsePosition(reader, composition);
                    break;
                case "r":
                    roundedness = ShapeParsers.parseShape(reader, composition);
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys are skipped so that later known keys are still read.
                    reader.skipValue();
            }
        }

        return new com.oplus.anim.model.content.f(name, position, size, roundedness, hidden);
    }

}
