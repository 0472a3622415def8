/*
 * Static helper declaring a conversion from a ParamHolder to a raw Map.
 */
package app.core;

import java.util.Map;

public final class ParamMaps {

    public static Map toMap(ParamHolder param) {
        return null;
    }
}
