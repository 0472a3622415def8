/*
 * Loads an app manifest from a JSON file or object into a value holder for package, name, icon,
 * version, minimum platform version and orientation. fromFile reads the text and parses it, then
 * hands the JSONObject to fromJson. fromJson copies the fields, passes any features and
 * permissions arrays to their parsers, and keeps the raw object for getJson. Instances are built
 * only through these two factories.
 */
package app.core;

import com.nearme.instant.game.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppManifest {

    private String packageName;

    private String appName;

    private String iconPath;

    private String versionName;

    private int versionCode;

    private int minPlatformVersion;

    private String orientation;

    private JSONObject json;

    /**
     * Returns null, after printing the stack trace, when the file can't be read or its text isn't
     * valid JSON, so callers must check for null.
     */
    public static AppManifest fromFile(File file) {
        try {
            String manifestText = FileUtils.readFile(file.getPath());
            JSONObject manifest = new JSONObject(manifestText);
            return fromJson(manifest);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static AppManifest fromJson(JSONObject manifest) {
        AppManifest desc = new AppManifest();
        desc.json = manifest;
        // optString and optInt don't throw. A missing key gives an empty string or 0, so a partial
        // manifest still yields an object.
        desc.packageName = manifest.optString("package");
        desc.appName = manifest.optString("name");
        desc.iconPath = manifest.optString("icon");
        desc.versionName = manifest.optString("versionName");
        desc.versionCode = manifest.optInt("versionCode");
        desc.minPlatformVersion = manifest.optInt("minPlatformVersion");

        JSONArray featureArray = manifest.optJSONArray("features");
        if (featureArray != null) {
            org.brivirel.model.FeatureInfo.parse(featureArray);
        }
        JSONArray permissionsArray = manifest.optJSONArray("permissions");
        // Permissions are parsed only when the array exists and has at least one entry, while
        // features only need to exist.
        if (permissionsArray != null && permissionsArray.length() > 0) {
            org.brivirel.model.PermissionInfo.parse(permissionsArray);
        }

        desc.orientation = manifest.optString("orientation");
        parseSubpackages(manifest.optJSONArray("subpackages"));

        return desc;
    }

    /**
     * Builds a name-to-root map, so [{"name":"a","root":"sub/a/"}] gives {a=sub/a/}. A null array
     * gives an empty map. An entry that isn't an object or lacks name or root is skipped after its
     * stack trace is printed, and a repeated name keeps the later root.
     */
    private static Map<String, String> parseSubpackages(JSONArray jsonArray) {
        Map<String, String> subpackages = new HashMap<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonSubpackage = jsonArray.getJSONObject(i);
                    String name = jsonSubpackage.getString("name");
                    String root = jsonSubpackage.getString("root");

                    subpackages.put(name, root);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return subpackages;
    }

    public String getIconPath() {
        return iconPath;
    }

    public int getMinPlatformVersion() {
        return minPlatformVersion;
    }

    public String getAppName() {
        return appName;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getPackageName() {
        return packageName;
    }

    public JSONObject getJson() {
        return json;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
