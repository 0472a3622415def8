// Stands in for the game engine's video helper: it owns the video players a game opens over the
// game view and pauses or resumes them with the activity.
package org.elrarix.lib;

import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ElrarixVideoHelper {
    private static final List<ElrarixVideoView> VIDEOS = new ArrayList<>();
    private final ElrarixActivity activity;
    private final RelativeLayout layout;

    public ElrarixVideoHelper(ElrarixActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    static void register(ElrarixVideoView view) {
        if (!VIDEOS.contains(view)) {
            VIDEOS.add(view);
        }
    }

    public static void onPause() {
        for (ElrarixVideoView view : VIDEOS) {
            if (view.isPlaying()) {
                view.pause();
            }
        }
    }

    public static void onResume() {
        for (ElrarixVideoView view : VIDEOS) {
            if (view.isPaused()) {
                view.resume();
            }
        }
    }
}
