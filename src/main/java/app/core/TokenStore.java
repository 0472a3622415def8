/*
 * Keeps two static maps keyed by module id, one for tokens and one for keys. Every stored entry
 * updates both maps together, and a random UUID stands in when no key is given.
 */
package app.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TokenStore {
    private static Map<String, String> m_value = new HashMap<>();
    private static Map<String, String> m_key = new HashMap<>();

    public static void putEntry(String moduleId, String token, String moduleKey) {
        if (TextUtils.isEmpty(moduleId)) {
            return;
        }
        // An empty or null moduleKey is replaced by a new UUID. A later put for the same module
        // overwrites both maps.
        String key = TextUtils.isEmpty(moduleKey) ? generateId() : moduleKey;
        m_value.put(moduleId, token);
        m_key.put(moduleId, key);
    }

    public static void putResult(String moduleId, Identifier result) {
        // A null result stores a null token and still gets a generated key.
        String token = result == null ? null : result.getValue().toString();
        putEntry(moduleId, token, null);
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }
}
