// Stands in for the game engine's GL view. The script engine is not part of the app, so no GL
// thread renders here: events queued for the "GL thread" run on a plain background thread, and
// the renderer is only kept.
package org.elrarix.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;

public class ElrarixGLSurfaceView extends GLSurfaceView {
    private ElrarixRenderer renderer;
    private HandlerThread eventThread;
    private Handler eventHandler;
    private boolean paused;

    public ElrarixGLSurfaceView(Context context) {
        super(context);
    }

    public void setElrarixRenderer(ElrarixRenderer renderer) {
        this.renderer = renderer;
    }

    public ElrarixRenderer getElrarixRenderer() {
        return renderer;
    }

    @Override
    public void queueEvent(Runnable r) {
        if (r == null) {
            return;
        }
        if (eventHandler == null) {
            eventThread = new HandlerThread("GLThread");
            eventThread.start();
            eventHandler = new Handler(eventThread.getLooper());
        }
        eventHandler.post(r);
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onResume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (eventThread != null) {
            eventThread.quitSafely();
            eventThread = null;
            eventHandler = null;
        }
        super.onDetachedFromWindow();
    }
}
