/*
 * Reads one font-glyph JSON object into GlyphData. The character, size, width, style and family
 * fields are copied directly. Each entry of data.shapes is parsed by ShapeContentParser and
 * collected as a shape group. Unknown keys at either level are skipped, so field order does not
 * matter.
 */
package app.core;

import android.util.JsonReader;

import com.oplus.anim.AnimComposition;
import com.oplus.anim.model.GlyphData;
import com.oplus.anim.model.content.ShapeGroupContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class FontJsonParser {
    private FontJsonParser() {
    }

    static GlyphData parseFontDocument(JsonReader reader, AnimComposition composition) throws IOException {
        List<ShapeGroupContent> glyphs = new ArrayList<>();
        reader.beginObject();
        // Keys that are missing keep these defaults: character 0, size and width 0, style and
        // family null.
        char ch = 0;
        double size = 0, width = 0;
        String style = null;
        String family = null;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "fFamily":
                    family = reader.nextString();
                    break;
                case "style":
                    style = reader.nextString();
                    break;
                case "ch":
                    // Only the first character of the string is kept; an empty string would throw
                    // from charAt.
                    ch = reader.nextString().charAt(0);
                    break;
                case "size":
                    size = reader.nextDouble();
                    break;
                case "w":
                    width = reader.nextDouble();
                    break;
                case "data":
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "shapes":
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // Each shape is cast to ShapeGroupContent, so a shape of any
                                    // other type fails the cast with ClassCastException.
                                    glyphs.add((ShapeGroupContent) ShapeContentParser.parse(reader, composition));
                                }
                                reader.endArray();
                                break;
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new GlyphData(glyphs, ch, size, width, style, family);
    }
}
