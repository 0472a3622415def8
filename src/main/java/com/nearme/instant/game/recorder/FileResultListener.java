/*
 * Callback that receives a file produced by the recorder.
 */
package com.nearme.instant.game.recorder;

import java.io.File;

public interface FileResultListener {
    void onResult(File file);
}
