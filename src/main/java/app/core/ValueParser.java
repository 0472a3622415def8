package app.core;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Internal interface used to convert between Json reader data and an object.
 **/
interface ValueParser<V> {
  /**
   * Implementations apply scale to the parsed value, as FloatValueParser multiplies by it.
   */
  V parse(JsonReader reader, float scale) throws IOException;
}
