/*
 * Reads one Lottie text document JSON object with short key names into a DocumentData, keeping a
 * default for every absent key. The parser holds no state, so the single shared INSTANCE serves
 * every caller.
 */
package app.core;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser implements MoshiValueParser<DocumentData> {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();

    /**
     * Order matters: selectName returns the position of the matched name and the switch cases 0 to
     * 10 follow this list, e.g. "tr" is index 4 and fills tracking.
     */
    private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    private DocumentDataParser() {
    }

    @Override
    public DocumentData parse(JsonReader reader, float scale) throws IOException {
        DocumentData.Justification justification = DocumentData.Justification.CENTER;

        reader.beginObject();

        String text = null;
        String fontName = null;
        float fontSize = 0f;
        int tracking = 0;
        float lineHeight = 0f;
        float lineShift = 0f;
        int color = 0;
        int stroke = 0;
        float strokeWidth = 0f;
        // Defaults for absent keys: null text and font name, zero sizes and colors, and the stroke
        // drawn over the fill.
        boolean strokeOverFill = true;

        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    fontSize = (float) reader.nextDouble();
                    break;
                case 3:
                    // Ordinals below 0 or above CENTER's ordinal, such as -1, fall back to CENTER
                    // instead of indexing values() out of range.
                    int justificationInt = reader.nextInt();
                    if (justificationInt > DocumentData.Justification.CENTER.ordinal() || justificationInt < 0) {
                        justification = DocumentData.Justification.CENTER;
                    } else {
                        justification = DocumentData.Justification.values()[justificationInt];
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) reader.nextDouble();
                    break;
                case 6:
                    lineShift = (float) reader.nextDouble();
                    break;
                case 7:
                    // Colors go through JsonUtils2.readColor rather than being read as plain
                    // numbers.
                    color = JsonUtils2.readColor(reader);
                    break;
                case 8:
                    stroke = JsonUtils2.readColor(reader);
                    break;
                case 9:
                    strokeWidth = (float) reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                // selectName leaves an unmatched name unread, so both the name and its value are
                // skipped and extra fields do not stop parsing.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight,
                lineShift, color, stroke, strokeWidth, strokeOverFill);
    }
}
