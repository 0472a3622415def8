// Stands in for the game runtime's manifest features: the names of the features a game package
// declares.
package org.brivirel.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FeatureInfo {

    /** Each entry is a name, or an object with a "name". */
    public static List<String> parse(JSONArray array) {
        List<String> names = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            String name = object != null ? object.optString("name") : array.optString(i);
            if (name != null && !name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }
}
