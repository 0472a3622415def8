// Stands in for the game engine's audio focus handling: it asks for music focus while the game is
// in front and tells listeners when another app interrupts the game's sound.
package org.elrarix.lib;

import android.content.Context;
import android.media.AudioManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ElrarixAudioFocusManager {

    public interface ElrarixAudioFocusListener {
        void onAudioFocusChange(boolean isInterrupted);
    }

    private static final List<ElrarixAudioFocusListener> LISTENERS = new CopyOnWriteArrayList<>();

    private static final AudioManager.OnAudioFocusChangeListener FOCUS_LISTENER = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            boolean interrupted = focusChange == AudioManager.AUDIOFOCUS_LOSS
                    || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
            for (ElrarixAudioFocusListener listener : LISTENERS) {
                listener.onAudioFocusChange(interrupted);
            }
        }
    };

    public static void addListener(ElrarixAudioFocusListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(ElrarixAudioFocusListener listener) {
        LISTENERS.remove(listener);
    }

    public static boolean registerAudioFocusListener(Context context) {
        AudioManager manager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return manager != null && manager.requestAudioFocus(FOCUS_LISTENER, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public static void unregisterAudioFocusListener(Context context) {
        AudioManager manager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager != null) {
            manager.abandonAudioFocus(FOCUS_LISTENER);
        }
    }
}
