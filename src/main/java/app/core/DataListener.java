package app.core;

/**
 * Receives timestamped value samples.
 */
public interface DataListener {
    void onFinish();

    void onData(long time, float[] values);
}
