package app.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The stat session of a game launch: the "session_id" of the launch's EXTRA_FROM JSON, else a
 * plain "session_id" extra, else "".
 */
public class SessionUtil {

    public static String getSessionId(Activity activity) {
        if (activity == null || activity.getIntent() == null) {
            return "";
        }
        Intent intent = activity.getIntent();
        String from = intent.getStringExtra("EXTRA_FROM");
        if (!TextUtils.isEmpty(from)) {
            try {
                String id = new JSONObject(from).optString("session_id", "");
                if (!TextUtils.isEmpty(id)) {
                    return id;
                }
            } catch (Exception ignored) {
            }
        }
        String id = intent.getStringExtra("session_id");
        return id == null ? "" : id;
    }
}
