/*
 * Callback that receives a result as three strings at once.
 */
package app.core;

public interface TripleStringCallback {
    void onResult(String str, String str2, String str3);
}
