/*
 * Reads a JSON animation property into a list of keyframes and links them. parseKeyframes reads
 * only the "k" entry of the property object and hands each keyframe to KeyframeParser.parse; an
 * expression given as a string yields an empty list and a warning on the composition.
 * linkKeyframes then ends each keyframe where the next begins and drops an incomplete tail.
 */
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import com.oplus.anim.EffectiveAnimationComposition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class KeyframesParser {

  private KeyframesParser() {}

  static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader,
      EffectiveAnimationComposition composition, float scale, ValueParser<T> valueParser)
      throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();

    if (reader.peek() == JsonToken.STRING) {
      composition.addWarning(
          "EffectiveAnimation doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "k":
          // "k" may be an array of keyframe objects, an array starting with a number that forms
          // one static value, or a single non-array value; the last argument to parse is true only
          // for the list of keyframe objects.
          if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            if (reader.peek() == JsonToken.NUMBER) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false));
            } else {
              while (reader.hasNext()) {
                keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true));
              }
            }
            reader.endArray();
          } else {
            keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false));
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Linking needs the full list, so it runs after the whole object is read.
    linkKeyframes(keyframes);

    return keyframes;
  }

  @SuppressWarnings("WeakerAccess")
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    // Each keyframe ends where the next one starts and takes its start value as end value if it has none.
    int size = keyframes.size();
    // Example: keyframes starting at 0, 10 and 20 get end frames 10 and 20, and the last keeps its
    // own.
    for (int i = 0; i < size - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        // A path keyframe builds its path once its end value is known.
        if (keyframe instanceof PathKeyframe2) {
          ((PathKeyframe2<?>) keyframe).createPath();
        }
      }
    }
    // The loop does nothing for an empty list; this check guards the get(size - 1) below.
    if (size == 0) {
      return;
    }
    // An incomplete last keyframe is dropped unless it is the only one.
    Keyframe<T> lastKeyframe = keyframes.get(size - 1);
    // Example: with keyframes at 0 and 10 where the second lacks an end value, the second is
    // removed and the first keeps end frame 10 and the second's start value.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
        && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}
