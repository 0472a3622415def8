/*
 * Reads one mask object from a Lottie JSON stream and builds a Mask from its mode, path, opacity
 * and inverted fields. Keys may arrive in any order and unknown keys are skipped. An absent field
 * keeps its default: null mode, null path, null opacity, not inverted. Path and opacity parsing is
 * handed to AnimatableFloatValueParser with the same composition.
 */
package app.core;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class  MoshiMaskParser {

    /**
     * Private, so the class is used only through the static parse method.
     */
    private MoshiMaskParser() {}

    static Mask parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException {
        Mask.MaskMode maskMode;
        AnimatableIntegerValue opacity = null;
        ShapeAnimatableValue maskPath = null;
        boolean inverted = false;

        // The reader must be positioned at the start of a mask object; endObject afterwards leaves
        // it just past the closing brace.
        reader.beginObject();
        
        maskMode = null;

        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "mode":
                    // Single-letter codes select the mode; an unknown code is logged and mapped to
                    // add.
                    String modeName = reader.nextString();
                    switch (modeName) {
                        case "a":
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case "s":
                            maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        case "n":
                            maskMode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        case "i":
                            // Records a warning on the composition while still setting the
                            // intersect mode.
                            composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        default:
                            AnimationLogger.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                    }
                    break;
                case "pt":
                    maskPath = AnimatableFloatValueParser.parsePathValue(reader, composition);
                    break;
                case "o":
                    opacity = AnimatableFloatValueParser.parseIntegerValue(reader, composition);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                default:
                    // Skipping keeps the reader in step when the object holds keys this parser
                    // does not use.
                    reader.skipValue();
            }
        }

        reader.endObject();

        return new Mask(maskMode, maskPath, opacity, inverted);
    }
}
