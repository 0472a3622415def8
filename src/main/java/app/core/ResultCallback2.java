package app.core;

/**
 * Single callback that returns a result string together with an integer code.
 */
public interface ResultCallback2 {
    void onResult(String result, int code);
}
