/*
 * Contract for reading one value of type V from JSON, given a float scale.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

interface MoshiValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
