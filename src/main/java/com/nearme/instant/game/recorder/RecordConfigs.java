/*
 * Holds one shared recorder whose synchronized start, pause, resume and stop move a state through
 * IDLE, RECORDING, PAUSE and STOP, reporting each move to the state listener. start builds a
 * RecordProcess thread from the current config, listener and data callback, so those must be set
 * before it. The thread later calls back onFinished or onFailed. Both return the state to IDLE,
 * which allows the next start.
 */
package com.nearme.instant.game.recorder;

import java.io.File;

/**
 * The process-wide recorder: the settings of the next recording, where its file goes, who hears
 * its state and data, and the capture thread of the running recording.
 */
public class RecordConfigs {
    private static final RecordConfigs INSTANCE = new RecordConfigs();

    /**
     * volatile so the static getConfig, which takes no lock, sees the latest value written by
     * setConfig.
     */
    private volatile RecordConfig config;
    private String tempFileDir;
    private RecordStateListener recordListener;
    private AudioDataCallback dataCallback;
    /**
     * volatile because getState reads it without the lock, while the capture thread's callbacks
     * change it under the lock.
     */
    private volatile RecordProcess.RecordInnerState state = RecordProcess.RecordInnerState.IDLE;
    private RecordProcess process;

    public static RecordConfigs getInstance() {
        return INSTANCE;
    }

    /** Settings of the current recording. */
    public static RecordConfig getConfig() {
        return INSTANCE.config;
    }

    public void setConfig(RecordConfig config) {
        this.config = config;
    }

    public void setTempFileDir(String dir) {
        this.tempFileDir = dir;
    }

    public void setRecordListener(RecordStateListener listener) {
        this.recordListener = listener;
    }

    public void setDataCallback(AudioDataCallback callback) {
        this.dataCallback = callback;
    }

    public RecordProcess.RecordInnerState getState() {
        return state;
    }

    public synchronized void start() {
        // Returns silently while a recording is running, paused or stopping, or when no config was
        // set; no error is reported.
        if (state != RecordProcess.RecordInnerState.IDLE || config == null) {
            return;
        }
        File dir = new File(tempFileDir == null ? "." : tempFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            notifyError("record temp dir can not be created");
            return;
        }
        // The file name joins record_, the start time in milliseconds and the format's extension,
        // so each start writes a new file in dir.
        File output = new File(dir, "record_" + System.currentTimeMillis() + config.getFormat().getExtension());
        process = new RecordProcess(config, output, recordListener, dataCallback);
        // The state becomes RECORDING before the thread starts, so a pause arriving right after
        // start is accepted.
        state = RecordProcess.RecordInnerState.RECORDING;
        process.start();
        notifyState(RecordProcess.RecordState.START, "");
    }

    public synchronized void pause() {
        if (state == RecordProcess.RecordInnerState.RECORDING && process != null) {
            process.setPaused(true);
            state = RecordProcess.RecordInnerState.PAUSE;
            notifyState(RecordProcess.RecordState.PAUSE, "");
        }
    }

    public synchronized void resume() {
        if (state == RecordProcess.RecordInnerState.PAUSE && process != null) {
            process.setPaused(false);
            state = RecordProcess.RecordInnerState.RECORDING;
            notifyState(RecordProcess.RecordState.RESUME, "");
        }
    }

    /** Ends the recording; STOP with the file path follows once the encoder has finished. */
    public synchronized void stop() {
        if (process == null || state == RecordProcess.RecordInnerState.IDLE || state == RecordProcess.RecordInnerState.STOP) {
            return;
        }
        // STOP here means waiting for the encoder. The state only returns to IDLE in onFinished or
        // onFailed, and further stop calls are ignored until then.
        state = RecordProcess.RecordInnerState.STOP;
        process.setPaused(false);
        process.requestStop();
    }

    synchronized void onFinished(String path) {
        process = null;
        state = RecordProcess.RecordInnerState.IDLE;
        notifyState(RecordProcess.RecordState.STOP, path);
    }

    /**
     * Unlike onFinished, this sends no STOP state; the error itself is reported by
     * RecordProcess.fail.
     */
    synchronized void onFailed() {
        process = null;
        state = RecordProcess.RecordInnerState.IDLE;
    }

    private void notifyState(RecordProcess.RecordState s, String msg) {
        if (recordListener != null) {
            recordListener.onStateChanged(s, msg);
        }
    }

    private void notifyError(String msg) {
        if (recordListener != null) {
            recordListener.onError(msg);
        }
    }
}
