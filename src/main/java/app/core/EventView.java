/*
 * Callback contract for a load's lifecycle: start, progress, result with JSON data, finish and
 * error.
 */
package app.core;

import org.json.JSONObject;

public interface EventView {
    void onLoadStart(int type);

    void onLoadProgress(int progress);

    void onLoadResult(int code, int type, JSONObject data);

    void onLoadFinish();

    void onLoadError(int code);
}
