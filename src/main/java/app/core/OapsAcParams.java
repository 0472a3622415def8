/*
 * Wraps a parameter map and reads its "ac" entry as an int.
 */
package app.core;

import java.util.Map;

public class OapsAcParams extends OapsBaseParams {

    final String key = "ac";

    protected OapsAcParams(Map<String, Object> map) {
        super(map);
    }

    public static OapsAcParams create(Map<String, Object> map) {
        return new OapsAcParams(map);
    }

    public int getAcValue() {
        // -1 is returned when getInt throws, so a stored -1 looks the same as a failed read.
        int val = -1;
        try {
            val = getInt(key);
        } catch (com.fenrenia.oaps.be | NumberFormatException e) {
            //do nothing
        }
        return val;
    }
}
