/*
 * Turns one log line into a compact JSON string holding the message, prefix, level byte, the
 * formatted current log context and the process id.
 */
package app.core;

import com.nearme.log.LogManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Formats a log record as a JSON object.
 */
public final class JsonLogFormatter implements StringConverter {

    @Override
    public final String convert(final String prefix, final String body, final byte level) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put("m", body);
            wrapper.put("t", prefix);
            wrapper.put("l", level);
            wrapper.put("p", LogContextHolder.format(LogContextHolder.current()));
            wrapper.put("pid", android.os.Process.myPid());
        } catch (JSONException e) {
            if (LogManager.isDebug()) {
                e.printStackTrace();
            }
            // If any put fails, a plain-text error line is returned instead of JSON; the stack
            // trace is printed only when debug logging is on.
            return "format exception:" + e.toString();
        }
        return wrapper.toString();
    }

}
