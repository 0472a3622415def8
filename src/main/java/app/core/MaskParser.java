/*
 * Reads one mask object from a JSON animation description. It walks the object's keys: "mode"
 * letters map to a mask mode, "pt" to the mask path, "o" to opacity and "inv" to the inverted
 * flag, and unknown keys are skipped. Any field missing from the JSON stays null or false when the
 * Mask is built.
 */
package app.core;

import android.util.JsonReader;

import com.oplus.anim.AnimComposition;
import com.oplus.anim.model.content.Mask;

import java.io.IOException;

class MaskParser {
  private MaskParser() { }

  static Mask parse(JsonReader reader, AnimComposition composition) throws IOException {
    Mask.MaskMode mode = null;
    MaskPath maskAnimation = null;
    AnimatableIntegerValue opacityAnimation = null;
    boolean inverted = false;

    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      switch (name) {
        case "mode":
          String modeName = reader.nextString();
          // "i" records a warning on the composition but still produces the intersect mode; any
          // letter not listed falls back to add.
          switch (modeName) {
            case "a":
              mode = Mask.MaskMode.MASK_MODE_ADD;
              break;
            case "s":
              mode = Mask.MaskMode.MASK_MODE_SUBTRACT;
              break;
            case "i":
              composition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
              mode = Mask.MaskMode.MASK_MODE_INTERSECT;
              break;
            default:
              String message = "Unknown mask mode " + name + ". Defaulting to Add.";
              mode = Mask.MaskMode.MASK_MODE_ADD;
          }
          break;
        case "pt":
          maskAnimation = ShapeParsers.parseFloatKeyframes(reader, composition);
          break;
        case "o":
          opacityAnimation = ShapeParsers.parseColor(reader, composition);
          break;
        case "inv":
          inverted = reader.nextBoolean();
          break;
        default:
          // Skipping the value keeps the reader on the next name, so unknown keys don't break
          // parsing.
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new Mask(mode, maskAnimation, opacityAnimation, inverted);
  }
}
