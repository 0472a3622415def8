// Stands in for the game runtime's manifest permissions: the permissions a game package asks for.
package org.brivirel.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PermissionInfo {

    /** Each entry is a permission name, or an object with an "origin" or "name". */
    public static List<String> parse(JSONArray array) {
        List<String> names = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            String name = object != null ? object.optString("origin", object.optString("name")) : array.optString(i);
            if (name != null && !name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }
}
