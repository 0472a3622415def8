/*
 * Builds a MergePaths model from the fields of one JSON object, taking its name, mode and hd flag.
 */
package app.core;

import android.util.JsonReader;

import com.airbnb.lottie.model.content.MergePaths;

import java.io.IOException;

class MergePathsParser {
  private MergePathsParser() {
  }

  static MergePaths parse(JsonReader reader) throws IOException {
    String name = null;
    MergePaths.MergePathsMode mode = null;
    boolean hd = false;

    // The caller must already have entered the object; the loop stops at its end without consuming
    // the closing brace.
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "mm":
          mode = MergePaths.MergePathsMode.forId(reader.nextInt());
          break;
        case "hd":
          hd = reader.nextBoolean();
          break;
        // Unknown keys are skipped, and absent keys leave name and mode null and hd false.
        default:
          reader.skipValue();
      }
    }

    return new MergePaths(name, mode, hd);
  }
}
