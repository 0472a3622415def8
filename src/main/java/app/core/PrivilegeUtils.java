/*
 * Converts package privilege records between a JSON array string and a map keyed by package name.
 * It also maps comma-separated path codes to paths, and picks which PrivilegeManager lookup serves
 * a caller.
 */
package app.core;

import android.content.Context;

import com.heytap.cdo.jits.privilege.domain.dto.JPrivilegeDto;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivilegeUtils {
    /**
     * Code-to-path table; codes missing from it pass through unchanged.
     */
    private static Map<String, String> PATH_MAP = new HashMap<>();
    static {
        PATH_MAP.put("1", "/app");
    }

    public static Map<String, JPrivilegeDto> parsePrivileges(String jsonStr) {
        Map<String, JPrivilegeDto> objectMap = new HashMap<>();
        try {
            JSONArray array = new JSONArray(jsonStr);
            int size = array.length();
            for (int i = 0; i < size; i++) {
                // Each element needs pri, secret and pkg strings. A missing key throws
                // JSONException, which ends the loop and returns the entries parsed before it.
                JSONObject p = (JSONObject) array.get(i);
                JPrivilegeDto privilegeDto = new JPrivilegeDto();
                privilegeDto.setPrivileges(p.getString("pri"));
                privilegeDto.setSecret(p.getString("secret"));
                privilegeDto.setPkgName(p.getString("pkg"));
                // A repeated package name overwrites the earlier entry, so the last one wins.
                objectMap.put(privilegeDto.getPkgName(), privilegeDto);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return objectMap;
    }

    public static String[] splitAndMapPaths(String pathStr) {
        // For example, "1,/game" gives "/app" and "/game". String.split drops trailing empty
        // pieces, so "1," gives a single path.
        String[] paths = pathStr.split(",");
        String[] mapPaths = new String[paths.length];
        for (int i = 0; i < paths.length; i++) {
            mapPaths[i] = PATH_MAP.containsKey(paths[i]) ? PATH_MAP.get(paths[i]) : paths[i];
        }
        return mapPaths;
    }

    public static String toJson(Map<String, JPrivilegeDto> privilegeMap) {
        JSONArray array = new JSONArray();
        // A null map yields an empty array, "[]".
        if (privilegeMap != null) {
            Collection<JPrivilegeDto> privilegeDtoList = privilegeMap.values();
            for (JPrivilegeDto dto : privilegeDtoList) {
                // Each entry is built on its own, so a failure on one is printed and the rest are
                // still written.
                try {
                    JSONObject p = new JSONObject();
                    p.put("pkg", dto.getPkgName());
                    p.put("secret", dto.getSecret());
                    p.put("pri", dto.getPrivileges());
                    array.put(p);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    public static JPrivilegeDto getPrivilege(Context context, boolean isGame, long decodeId, String pkgName, String source, boolean directSysCenter) {
        // Callers that are not games get the getOapsPrivilege lookup by package alone; games go
        // through the lookup that also takes context, source and directSysCenter.
        if (!isGame) {
            return PrivilegeManager.getInstance().getOapsPrivilege(pkgName);
        }
        return PrivilegeManager.getInstance().getPrivilege(context, source, pkgName, directSysCenter);
    }
}
