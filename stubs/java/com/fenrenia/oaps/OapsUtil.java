// Stands in for the OAPS SDK's helpers: a parameter map as text for the logs.
package com.fenrenia.oaps;

import java.util.Map;

public class OapsUtil {
    public static String mapToString(Map<String, Object> map) {
        return String.valueOf(map);
    }
}
