/*
 * Keeps live AudioEngineStreams keyed by their streamId as a decimal string and routes native
 * calls, named by method strings, to the matching stream. It also relays stream callbacks back
 * through JNI. Ids below 10000 always get a fresh stream, are listed per url and receive prepared
 * callbacks. Ids of 10000 or more first try to take over a stream already loaded for the same url,
 * and receive event callbacks. An error or a removal by url destroys every stream listed for that
 * url.
 */
package com.nearme.instant.game;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AudioEngineStreamManager {

    private String tag = "AudioEngineStreamManage";

    /**
     * Keyed by Integer.toString(streamId), so every lookup converts the id the same way.
     */
    private Map<String, AudioEngineStream> streams = new ConcurrentHashMap<>();
    /**
     * Maps a url to a list of Integer ids. Only the below-10000 path of createStream adds entries,
     * and the reuse path takes ids back out.
     */
    private Map<String, ArrayList> streamIdsByUrl = new ConcurrentHashMap<String, ArrayList>();

    private static AudioEngineStreamManager instance;

    private Handler handler = null;


    /**
     * Splits the two id ranges; notifyEvent and notifyPrepared forward on opposite sides of it.
     */
    private static int streamIdBase = 10000;

    /**
     * Lazily creates the single instance, checking again inside the class lock so two racing
     * callers build only one.
     */
    public static AudioEngineStreamManager getInstance() {

        if (instance == null) {
            synchronized (AudioEngineStreamManager.class) {
                if (instance == null) {
                    instance = new AudioEngineStreamManager();

                }
            }
        }
        return instance;
    }

    private AudioEngineStreamManager() {

        // Main-looper handler passed to each stream, which uses it only as a fallback for
        // releasing its player.
        this.handler = new Handler(Looper.getMainLooper());

    }

    public void onStreamError(int streamId, String url, int errorCode, String error) {

        // Native code hears of the error before the streams are torn down.
        JNI.onExecuteAudioEngineStreamErrorCallback(streamId, errorCode, error);

        // Destroys every stream listed for the url, not just the one that failed.
        this.removeStreamsForUrl(url);
    }


    public void notifyEvent(int streamId, int eventCode) {
        // Only ids of 10000 or more get event callbacks; e.g. id 42 completing sends nothing.
        if (streamId >= streamIdBase) {
            JNI.onExecuteAudioEngineStreamCallback(streamId, eventCode);
        }
    }

    /**
     * An unknown id or method name yields 0.
     */
    public float getFloatProperty(int streamId, String methodName) {
        AudioEngineStream stream = streams.get(Integer.toString(streamId));
        if (stream == null) return 0;

        float value = 0f;
        if ("getDuration".equals(methodName)) {
            value = stream.getDuration();
        } else if ("getCurrentTime".equals(methodName)) {
            value = stream.getCurrentTime();
        } else if ("getBuffered".equals(methodName)) {
            value = stream.getBuffered();
        }

        return value;
    }


    public void notifyPrepared(int streamId,
                               String url,
                               boolean prepared,
                               boolean playWhenReady, float duration, int bitRate,
                               String sourceInfo) {

        // Only ids below 10000 get the prepared callback.
        if (streamId < streamIdBase) {
            JNI.onExecuteAudioEngineStreamPraparedCallback(streamId, url, prepared, playWhenReady, duration, bitRate, sourceInfo);
        }
    }


    public void callStreamMethod(int streamId, String methodName) {
        String log = "checkAudioEngineStreamVoidFunction:" + methodName;
        AudioEngineStream stream = streams.get(Integer.toString(streamId));
        if (stream == null) {
            return;
        }

        // removeStream destroys the player and drops the map entry but leaves the id in
        // streamIdsByUrl.
        if ("removeAudioEngineStream".equals(methodName)) {
            this.removeStream(streamId);
        } else if ("play".equals(methodName)) {
            stream.play();
        } else if ("stop".equals(methodName)) {
            stream.stop();
        } else if ("pause".equals(methodName)) {
            stream.pause();
        } else if ("resume".equals(methodName)) {
            stream.resume();
        }
    }

    public void setStreamLoop(int streamId, String methodName, boolean value) {
        AudioEngineStream stream = streams.get(Integer.toString(streamId));
        if (stream == null) return;

        if ("setLoop".equals(methodName)) {
            stream.setLoop(value);
        }
    }

    public void setStreamVolume(int streamId, String methodName, float volume) {
        AudioEngineStream stream = streams.get(Integer.toString(streamId));
        if (stream == null) return;

        if ("setVolume".equals(methodName)) {
            stream.setVolume(volume);
        }
    }

    public void setStreamTime(int streamId, String methodName, int time) {
        AudioEngineStream stream = streams.get(Integer.toString(streamId));
        if (stream == null) return;

        if ("setCurrentTime".equals(methodName)) {
            stream.seekTo(time);
        }
    }

    public boolean createStream(int streamId, String url) {

        String log = "createNewAudioEngineStreamObj——网络音频" + url;

        boolean success = false;

        // An invalid new stream is neither stored nor listed, and false is returned.
        if (streamId < streamIdBase) {

            AudioEngineStream newAudioEngineStream = AudioEngineStream.create(this.handler, streamId, url);
            success = newAudioEngineStream.isValid();
            if (success) {
                if (streamIdsByUrl.get(url) != null) {
                    streamIdsByUrl.get(url).add(streamId);
                } else {
                    ArrayList<Integer> streamIdList = new ArrayList();
                    streamIdList.add(streamId);
                    streamIdsByUrl.put(url, streamIdList);
                }

                this.streams.put(Integer.toString(streamId), newAudioEngineStream);
            }

            log = "当前的音频实例个数为：" + this.streams.size();
            return success;

        }

        AudioEngineStream newAudioEngineStream = null;

        boolean exitStream = false;

        ArrayList<Integer> streamList = streamIdsByUrl.get(url);
        if (streamList != null && streamList.size() > 0) {
            exitStream = true;
        }

        if (exitStream) {
            // reuse the most recently loaded stream for the same url
            int lastIndex = streamList.size() - 1;

            // The list holds Integer objects; the cast unboxes the last id.
            int valueId = (int) streamList.get(lastIndex);

            newAudioEngineStream = this.streams.get(Integer.toString(valueId));

            if (newAudioEngineStream != null) {
                log = "使用加载过的音频资源" + newAudioEngineStream.getUrl();

                // Example: ids 5 and 7 loaded for url U give the list [5, 7]. createStream(10001,
                // U) re-keys stream 7 as "10001" and removes 7 from the list. removeStreamsForUrl
                // then destroys stream 5 and drops U's list.
                newAudioEngineStream.setStreamId(streamId);

                this.streams.put(Integer.toString(streamId), newAudioEngineStream);
                this.streams.remove(Integer.toString(valueId));

                // Removal by int index takes the reused id out before the remaining ids are
                // destroyed.
                streamList.remove(lastIndex);

                // The reused stream survives because it has already left both the list and its old
                // key.
                this.removeStreamsForUrl(url);

            } else {
                // The listed id no longer maps to a stream, so a new player is made; the url list
                // is left untouched.
                newAudioEngineStream = AudioEngineStream.create(this.handler, streamId, url);
                if (newAudioEngineStream != null && newAudioEngineStream.isValid()) {
                    this.streams.put(Integer.toString(streamId), newAudioEngineStream);
                }
            }

            log = "当前的音频实例个数为：" + this.streams.size();

            success = newAudioEngineStream != null && newAudioEngineStream.isValid();
            return success;
        }

        // No earlier stream exists for this url; the new one is not added to streamIdsByUrl.
        newAudioEngineStream = AudioEngineStream.create(this.handler, streamId, url);
        if (newAudioEngineStream != null && newAudioEngineStream.isValid()) {
            this.streams.put(Integer.toString(streamId), newAudioEngineStream);
        }

        log = "当前的音频实例个数为：" + this.streams.size();

        success = newAudioEngineStream != null && newAudioEngineStream.isValid();
        return success;
    }

    public void releaseAll() {
        // removeStream deletes entries while this loop walks the map, which ConcurrentHashMap
        // iterators tolerate.
        for (Map.Entry<String, AudioEngineStream> item : this.streams.entrySet()) {
            this.removeStream(item.getValue().getStreamId());
        }

        this.streams.clear();
    }

    public void removeStream(int streamId) {
        AudioEngineStream audioEngineStream = this.streams.get(Integer.toString(streamId));
        if (audioEngineStream != null) {
            try {
                // If destroy throws, the entry stays in the map.
                audioEngineStream.destroy();
                this.streams.remove(Integer.toString(streamId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String log = "当前的音频实例个数为：" + this.streams.size();
        }
    }

    public void removeStreamsForUrl(String url) {
        ArrayList list = streamIdsByUrl.get(url);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Object item = list.get(i);
                if (item != null) {
                    int streamId = (int) item;
                    this.removeStream(streamId);
                }
            }
        }

        // The url key is dropped even when its list was absent or empty.
        streamIdsByUrl.remove(url);
    }

}
