/*
 * Exposes static start, stop, pause and resume calls that validate recording parameters, fill in
 * defaults, configure the shared RecordConfigs singleton and report every outcome back to native
 * code through JNI.onRecorderMethod. Each call first checks the recorder's inner state: start
 * works only from IDLE, pause only from RECORDING, resume only from PAUSE, and stop from any
 * non-IDLE state. Encoded audio arrives through the data callback. It is packed into fixed-size
 * frames in a static buffer and forwarded with JNI.onRecorderFrameData. A Timer armed by start
 * stops recording after the chosen duration unless stop cancels it first.
 */
package com.nearme.instant.game;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.nearme.instant.game.recorder.AudioDataCallback;
import com.nearme.instant.game.recorder.RecordConfig;
import com.nearme.instant.game.recorder.RecordConfigs;
import com.nearme.instant.game.recorder.RecordStateListener;
import com.nearme.instant.game.recorder.RecordProcess;

import java.util.Timer;
import java.util.TimerTask;

public class AudioRecorder {
    /**
     * Frame length in bytes, set to frameSize * 1024 by start; while it is 0 the data callback
     * forwards nothing.
     */
    private static int bufferSize;
    /**
     * Shared frame buffer; the same array is handed to native code for each full frame and is then
     * overwritten by the next data.
     */
    private static byte[] buffer;
    /**
     * Bytes of the current, not yet delivered frame held in buffer; after each data callback it is
     * always below bufferSize.
     */
    private static volatile int writeOffset;
    /**
     * Timer of the pending automatic stop; it is replaced on each start and cancelled by stop.
     */
    private static Timer stopTimer;

    /**
     * A parameter of 0 or a blank string selects a default: 8000 Hz, 2 channels, 48000 bps, aac
     * and the auto source. A non-default value that fails validation sends an "error" event and
     * returns before anything is configured.
     */
    public static void start(int duration, int sampleRate, int numberOfChannels, int encodeBitRate,
                             String format, int frameSize, String audioSource, String tempFileDir) {
        String rawParams = "record raw paras: duration: " + duration + " ,sampleRate: " + sampleRate
                + " ,numberOfChannels: " + numberOfChannels + " ,encodeBitRate: " + encodeBitRate
                + " ,format: " + format + " ,frameSize: " + frameSize + " ,audioSource: "
                + audioSource + " ,tempFileDir: " + tempFileDir;
        String startState = "try to start ..., current record state: " + RecordConfigs.getInstance().getState();
        // A start in any non-IDLE state is refused, so the active session's config and callbacks
        // are not replaced.
        if (RecordConfigs.getInstance().getState() != RecordProcess.RecordInnerState.IDLE) {
            JNI.onRecorderMethod("error", "start Recorder fail, audio is recording, don't start record again");
            return;
        }

        // Clears the partial frame left by an earlier session.
        writeOffset = 0;
        // Durations outside 0..60000 ms, such as -1 or 90000, fall back to 600000 ms instead of
        // being rejected.
        if (!isValidDuration(duration))
            duration = 10 * 60 * 1000;

        if (sampleRate != 0) {
            if (!isValidSampleRate(sampleRate)) {
                JNI.onRecorderMethod("error", "sampleRate parameter is invalid !");
                return;
            }
        } else
            sampleRate = 8000;

        if (numberOfChannels != 0) {
            if (!isValidChannelCount(numberOfChannels)) {
                JNI.onRecorderMethod("error", "numberOfChannels parameter is invalid !");
                return;
            }
        } else
            numberOfChannels = 2;

        // The allowed bit-rate range depends on the sample rate, so this check runs after
        // sampleRate has its final value. For example, 16000 Hz with 100000 bps fails because that
        // rate allows only 24000..96000.
        if (encodeBitRate != 0) {
            if (!isValidBitRate(sampleRate, encodeBitRate)) {
                JNI.onRecorderMethod("error", "sampleRate & encodeBitRate parameter not match !");
                return;
            }
        } else
            encodeBitRate = 48000;

        if (format.trim().length() > 0) {
            if (!isAacOrMp3(format)) {
                JNI.onRecorderMethod("error", "format parameter is invalid !");
                return;
            }
        } else
            format = "aac";

        // format is already known to be aac or mp3 here, so the switch always matches a case; AAC
        // is only the starting value.
        RecordConfig.RecordFormat eFormat = RecordConfig.RecordFormat.AAC;
        switch (format.toLowerCase().trim()) {
            case "aac":
                eFormat = RecordConfig.RecordFormat.AAC;
                break;
            case "mp3":
                eFormat = RecordConfig.RecordFormat.MP3;
                break;
        }

        if (audioSource.trim().length() > 0) {
            if (!isValidAudioSource(audioSource)) {
                JNI.onRecorderMethod("error", "audioSource parameter is invalid !");
                return;
            }
        } else
            audioSource = "auto";

        int eSource = 0;
        switch (audioSource.toLowerCase().trim()) {
            case "auto":
                eSource = MediaRecorder.AudioSource.DEFAULT;
                break;
            case "mic":
                eSource = MediaRecorder.AudioSource.MIC;
                break;
            case "camcorder":
                eSource = MediaRecorder.AudioSource.CAMCORDER;
                break;
            case "voice_communication":
                eSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
                break;
            case "voice_recognition":
                eSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
                break;
        }

        // Validation limits the count to 1 or 2, so any value other than 1 means stereo.
        int eChannel = AudioFormat.CHANNEL_IN_STEREO;
        if (numberOfChannels == 1)
            eChannel = AudioFormat.CHANNEL_IN_MONO;

        // With frameSize 0 or below, bufferSize and buffer keep the values of an earlier start; if
        // no start ever set them, bufferSize is 0 and no frames are forwarded.
        if (frameSize > 0) {
            bufferSize = frameSize * 1024;
            buffer = new byte[bufferSize];
        }

        String realParams = "record real paras:  sampleRate: " + sampleRate + " ,channels: " + eChannel
                + " ,encodeBitRate: " + encodeBitRate + " ,format: " + eFormat + " ,frameSize: "
                + frameSize + " ,source: " + eSource;
        // The config, temp directory, listener and data callback are all installed before
        // RecordConfigs.start(), so the session begins with them.
        RecordConfig recordConfig = new RecordConfig(eFormat, eChannel, eSource, sampleRate,
                encodeBitRate);
        RecordConfigs.getInstance().setConfig(recordConfig);
        RecordConfigs.getInstance().setTempFileDir(tempFileDir);
        RecordConfigs.getInstance().setRecordListener(new RecordStateListener() {
            @Override
            public void onStateChanged(RecordProcess.RecordState state, String msg) {
                String stateMessage = "record onStateChange: " + state.name() + " ,msg: " + msg;
                switch (state) {
                    case START:
                        JNI.onRecorderMethod("start", "");
                        break;
                    case RESUME:
                        JNI.onRecorderMethod("resume", "");
                        break;
                    case PAUSE:
                        JNI.onRecorderMethod("pause", "");
                        break;
                    case STOP:
                        JNI.onRecorderMethod("stop", msg);
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                String errorMessage = "record Error: " + msg;
                JNI.onRecorderMethod("error", msg);
                RecordConfigs.getInstance().stop();
            }
        });

        RecordConfigs.getInstance().setDataCallback(new AudioDataCallback() {

            @Override
            public void onAudioData(byte[] data, boolean isManually) {
                if (bufferSize > 0) {
                    int len = data.length;
                    int restSpace = bufferSize - writeOffset;
                    // The chunk fits inside the free space, so it is only appended.
                    if (len < restSpace) {
                        System.arraycopy(data, 0, getBuffer(), writeOffset, len);
                        writeOffset = writeOffset + len;
                    } else if (len < bufferSize) {
                        System.arraycopy(data, 0, getBuffer(), writeOffset, restSpace);
                        JNI.onRecorderFrameData(getBuffer(), false);

                        // This equals len - restSpace, the bytes left over after completing the
                        // frame.
                        writeOffset = writeOffset + len - bufferSize;
                        System.arraycopy(data, restSpace, getBuffer(), 0, writeOffset);
                    } else if (len >= bufferSize) {
                        System.arraycopy(data, 0, getBuffer(), writeOffset, restSpace);
                        JNI.onRecorderFrameData(getBuffer(), false);

                        int usedSpace = len - restSpace;
                        int num = usedSpace / bufferSize;
                        int rest = usedSpace % bufferSize;
                        for (int i = 0; i < num; i++) {
                            System.arraycopy(data, i * bufferSize + restSpace, getBuffer(), 0, bufferSize);
                            JNI.onRecorderFrameData(getBuffer(), false);
                        }
                        System.arraycopy(data, num * bufferSize + restSpace, getBuffer(), 0, rest);
                        writeOffset = rest;
                    }

                    // A manual end of data sends a copy holding only the buffered partial frame
                    // with the flag true, so no stale bytes past writeOffset reach native code.
                    if (isManually) {
                        // 把已经存下来的buffer返回回去
                        byte[] bytes = new byte[writeOffset];
                        System.arraycopy(getBuffer(), 0, bytes, 0, writeOffset);
                        JNI.onRecorderFrameData(bytes, true);
                    }

                }
            }
        });
        RecordConfigs.getInstance().start();

        // Armed after RecordConfigs.start(), so the duration counts from here.
        scheduleStop(duration);

    }

    /**
     * When idle it reports an error; otherwise it cancels the pending automatic stop before
     * stopping, so the timer cannot fire later.
     */
    public static void stop() {
        String stopState = "try to stop ..., current record state: " + RecordConfigs.getInstance().getState();
        if (RecordConfigs.getInstance().getState() == RecordProcess.RecordInnerState.IDLE) {
            JNI.onRecorderMethod("error", "stop Recorder fail, audio hasn't start yet, can't stop it");
            return;
        }
        if (stopTimer != null)
            stopTimer.cancel();
        RecordConfigs.getInstance().stop();
    }

    /**
     * Allowed only from PAUSE; any other state sends an "error" event instead.
     */
    public static void resume() {
        String resumeState = "try to resume ..., current record state: " + RecordConfigs.getInstance().getState();
        if (RecordConfigs.getInstance().getState() != RecordProcess.RecordInnerState.PAUSE) {
            JNI.onRecorderMethod("error", "resume Recorder fail, audio isn't pause, can't resume it");
            return;
        }
        RecordConfigs.getInstance().resume();

    }

    /**
     * Allowed only from RECORDING; any other state sends an "error" event instead.
     */
    public static void pause() {
        String pauseState = "try to pause ..., current record state: " + RecordConfigs.getInstance().getState();
        if (RecordConfigs.getInstance().getState() != RecordProcess.RecordInnerState.RECORDING) {
            JNI.onRecorderMethod("error", "pause Recorder fail, audio isn't recording, can't pause it");
            return;
        }
        RecordConfigs.getInstance().pause();
    }

    private static boolean isAacOrMp3(String format) {
        return (format.trim().toLowerCase().equals("aac") || format.trim().toLowerCase().equals("mp3"));
    }

    private static boolean isValidAudioSource(String audioSource) {
        audioSource = audioSource.trim().toLowerCase();
        return (audioSource.equals("auto") || audioSource.equals("mic")
                || audioSource.equals("camcorder") || audioSource.equals("voice_communication") || audioSource.equals("voice_recognition"));
    }

    private static boolean isValidChannelCount(int numberOfChannels) {
        return (numberOfChannels == 1 || numberOfChannels == 2);
    }

    private static boolean isValidSampleRate(int sampleRate) {
        return (sampleRate == 8000 || sampleRate == 11025 || sampleRate == 12000
                || sampleRate == 16000 || sampleRate == 22050 || sampleRate == 24000
                || sampleRate == 32000 || sampleRate == 44100 || sampleRate == 48000);
    }

    /**
     * Allowed bit rates grow with the sample rate: 8000 or 11025 Hz accept 16000..48000 bps, and
     * 44100 or 48000 Hz accept 64000..320000; any rate not listed fails.
     */
    private static boolean isValidBitRate(int sampleRate, int encodeBitRate) {
        if (sampleRate == 8000 || sampleRate == 11025)
            return (encodeBitRate >= 16000 && encodeBitRate <= 48000);
        else if (sampleRate == 12000)
            return (encodeBitRate >= 24000 && encodeBitRate <= 64000);
        else if (sampleRate == 16000)
            return (encodeBitRate >= 24000 && encodeBitRate <= 96000);
        else if (sampleRate == 22050 || sampleRate == 24000)
            return (encodeBitRate >= 32000 && encodeBitRate <= 128000);
        else if (sampleRate == 32000)
            return (encodeBitRate >= 48000 && encodeBitRate <= 192000);
        else if (sampleRate == 44100 || sampleRate == 48000)
            return (encodeBitRate >= 64000 && encodeBitRate <= 320000);
        else
            return false;
    }

    private static boolean isValidDuration(int duration) {
        return (duration >= 0 && duration <= 60 * 1000);
    }

    /**
     * Cancels any earlier timer so only one automatic stop is pending; the task cancels its own
     * Timer after firing so the timer thread ends.
     */
    private static void scheduleStop(int duration) {
        if (stopTimer != null)
            stopTimer.cancel();
        final Timer timer = new Timer();
        stopTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                RecordConfigs.getInstance().stop();
                timer.cancel();
            }
        }, duration);
    }

    /**
     * Package-private access to the shared frame buffer used by the data callback.
     */
    static byte[] getBuffer() {
        return buffer;
    }

}
