/*
 * Single-method listener that passes a caller integer progress updates.
 */
package app.core;

public interface ProgressCallback {

  void onProgress(int progress);
}
