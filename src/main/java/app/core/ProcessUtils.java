/*
 * Finds the current Application through framework-internal calls, reads the process name from
 * /proc, decides whether this is the app's main process, and converts maps and loose values into
 * org.json objects. isMainProcess builds on getApplication and getProcessName and caches its
 * answer in a static field. JSON conversion recurses: mapToJson converts each value with
 * toJsonValue, which hands nested maps and sparse arrays back to mapToJson. Most failures are
 * swallowed and surface as null or "UNKNOWN".
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import com.oplus.play.component.core.remote.RemoteParamUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProcessUtils {

    private static String processName;
    private static Boolean mainProcess;

    /**
     * Returns JSONObject.NULL for null, nested objects for maps and sparse arrays, strings and
     * boxed primitives as they are, and otherwise text parsed by its first bracket; a
     * SparseIntArray holding 3 -> 7 becomes {"3":7}.
     */
    @SuppressLint("UseSparseArrays")
    private static Object toJsonValue(Object value) {
        String jsonText;
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof RemoteParamUtil.BaseParam) {
            jsonText = value.toString();
        } else if (value instanceof Map) {
            return mapToJson((Map) value);
        } else {
            if (value instanceof SparseArray) {
                Map hashMap = new HashMap();
                for (int i = 0; i < ((SparseArray) value).size(); i++) {
                    hashMap.put(Integer.valueOf(((SparseArray) value).keyAt(i)), ((SparseArray) value).valueAt(i));
                }
                return mapToJson(hashMap);
            } else if (value instanceof SparseIntArray) {
                Map hashMap = new HashMap();
                for (int i = 0; i < ((SparseIntArray) value).size(); i++) {
                    hashMap.put(Integer.valueOf(((SparseIntArray) value).keyAt(i)), Integer.valueOf(((SparseIntArray) value).valueAt(i)));
                }
                return mapToJson(hashMap);
            } else if (value instanceof SparseBooleanArray) {
                Map hashMap = new HashMap();
                for (int i = 0; i < ((SparseBooleanArray) value).size(); i++) {
                    hashMap.put(Integer.valueOf(((SparseBooleanArray) value).keyAt(i)), Boolean.valueOf(((SparseBooleanArray) value).valueAt(i)));
                }
                return mapToJson(hashMap);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && (value instanceof SparseLongArray)) {
                Map hashMap = new HashMap();
                for (int i = 0; i < ((SparseLongArray) value).size(); i++) {
                    hashMap.put(Integer.valueOf(((SparseLongArray) value).keyAt(i)), Long.valueOf(((SparseLongArray) value).valueAt(i)));
                }
                return mapToJson(hashMap);
            } else if ((value instanceof String) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Float) || (value instanceof Double) || (value instanceof Boolean) || (value instanceof Short) || (value instanceof Byte) || (value instanceof CharSequence) || (value instanceof Character)) {
                return value;
            } else {
                try {
                    jsonText = RemoteParamUtil.toJson(value);
                } catch (Exception e) {
                    ProcessUtils.logException(e);
                    jsonText = null;
                }
            }
        }
        if (jsonText == null) {
            return null;
        }
        // After trimming, text starting with [ or { is parsed, other text is returned as a string,
        // and malformed JSON or a failed toJson gives null.
        jsonText = jsonText.trim();
        try {
            if (jsonText.startsWith("[")) {
                return new JSONArray(jsonText);
            }
            if (jsonText.startsWith("{")) {
                return new JSONObject(jsonText);
            }
            return jsonText;
        } catch (JSONException e) {
            ProcessUtils.logException(e);
            return null;
        }
    }

    /**
     * A null key is stored as "null"; keys that print alike, such as Integer 1 and String "1",
     * share one name and the one visited last wins. Any exception discards the whole object and
     * returns null.
     */
    public static JSONObject mapToJson(Map<?, ?> map) {
        if (map == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object value = entry.getValue();
                Object key = entry.getKey();
                if (key == null) {
                    key = "null";
                }
                if (value == null) {
                    // org.json's put removes the name for a null value, so null-valued entries are
                    // left out rather than stored as JSONObject.NULL.
                    jsonObject.put(key.toString(), null);
                } else {
                    jsonObject.put(key.toString(), ProcessUtils.toJsonValue(value));
                }
            }
            return jsonObject;
        } catch (Exception e) {
            ProcessUtils.logException(e);
            return null;
        }
    }

    /**
     * Gives "UNKNOWN" when no Application is found, otherwise the readProcessCmdline result, which
     * is null if /proc can't be read.
     */
    public static String getProcessName() {
        if (ProcessUtils.processName != null) {
            return ProcessUtils.processName;
        }
        if (getApplication() == null) {
            return "UNKNOWN";
        }
        try {
            return ProcessUtils.readProcessCmdline(android.os.Process.myPid());
        } catch (Exception e) {
            ProcessUtils.logException(e);
            return "UNKNOWN";
        }
    }

    /**
     * /proc/<pid>/cmdline holds NUL-separated arguments; trim also drops trailing NULs since they
     * sort below a space. An empty file or any read failure returns null.
     */
    public static String readProcessCmdline(int pid) {
        String cmdline;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            cmdline = bufferedReader.readLine();
            if (!TextUtils.isEmpty(cmdline)) {
                cmdline = cmdline.trim();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cmdline;
    }

    /**
     * Tries ActivityThread first and AppGlobals second, logging an exception from either; null
     * comes back only when neither yields an Application.
     */
    static Application getApplication() {
        Application application;
        try {
            application = ActivityThread.currentApplication();
            if (application != null) {
                return application;
            }
        } catch (Exception e) {
            ProcessUtils.logException(e);
        }
        try {
            application = android.app.AppGlobals.getInitialApplication();
            if (application != null) {
                return application;
            }
        } catch (Exception e) {
            ProcessUtils.logException(e);
        }
        return null;
    }

    /**
     * In package a.b, process a.b counts as main and a.b:push does not. Without an Application it
     * returns false uncached, so a later call retries.
     */
    public static boolean isMainProcess() {
        if (mainProcess == null) {
            Application application = getApplication();
            if (application == null) {
                return false;
            }
            mainProcess = application.getPackageName().equals(ProcessUtils.getProcessName());
        }
        return mainProcess;
    }

    /**
     * Stack traces print only in debug builds; elsewhere the exception leaves no trace.
     */
    public static void logException(Throwable e) {
        if (BuildFlags.isDebug() && e != null) {
            e.printStackTrace();
        }
    }

    /**
     * A failed put, such as one with a null name, is logged and leaves the object unchanged.
     */
    public static void putJsonValue(JSONObject jsonObject, String name, Object value) {
        try {
            jsonObject.put(name, value);
        } catch (Exception e) {
            ProcessUtils.logException(e);
        }
    }
}
