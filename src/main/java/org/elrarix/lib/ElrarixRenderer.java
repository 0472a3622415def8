/*
 * Bridges a GLSurfaceView to a native engine. The GL thread calls onSurfaceCreated,
 * onSurfaceChanged and onDrawFrame, which forward to static native methods. Touch, key, text and
 * lifecycle handlers pass input through to the engine, most of them only once native init has
 * completed. Callers set the screen size, resource path, listeners and skipped-frame limit before
 * the first onSurfaceCreated, which reads them. onDrawFrame also paces frames below 60 fps,
 * samples frame counts for an optional FPS report and flags runs of skipped frames; screenShoot
 * saves GL pixels as a PNG.
 */
package org.elrarix.lib;

import app.core.EventReporter;
import app.core.GameServiceRegistry;

import android.graphics.Bitmap;
import android.opengl.GLException;
import android.opengl.GLSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ElrarixRenderer implements GLSurfaceView.Renderer
{


    /**
     * Target time between frames in nanoseconds, shared by all instances; onDrawFrame only sleeps
     * when it is longer than INTERVAL_60_FPS.
     */
    public static long sAnimationInterval;

    /**
     * Set at the end of the first onSurfaceCreated; until then touch, key and pause events are
     * dropped.
     */
    private boolean mNativeInitCompleted;
    /**
     * Zero or less turns off skipped-frame detection; together with the performance flag it also
     * decides whether onDrawFrame reads the clock at all.
     */
    private int     mSkippedFrameWarningLimit;
    private String  mDefaultResourcePath = "";

    /**
     * Start of the current FPS sampling window, in System.nanoTime units.
     */
    private long   mOldNanoTime  = 0;
    /**
     * Expected time of the next frame; onDrawFrame measures lateness against it.
     */
    private long   mNextNanoTime = 0;
    private static final long   INTERVAL_60_FPS = 16666666L;
    /**
     * Time of the last paced render, used only when sAnimationInterval exceeds INTERVAL_60_FPS.
     */
    private long   mLastTickInNanoSeconds;

    private final int   SKIPPED_FRAME_WARNING_LIMIT_DELAY = 3000;
    /**
     * Wall-clock milliseconds of the first surface creation; skipped-frame warnings are held back
     * until 3000 ms after it.
     */
    private long   mSurfaceCreatedTime = 0;
    /**
     * Separates the first surface creation, which initializes the engine, from later ones, which
     * restart it.
     */
    private boolean mHasSurfaceCreated = false;

    private OnGameEngineInitializedListener    mGameEngineInitializedListener;
    private BeforeGameEngineInitialzeCallback  mBeforeGameEngineInitialzeCallback;
    private SkippedFrameWarningListener        mSkipFramesListener;

    private int     mScreenWidth;
    private int     mScreenHeight;
    private static  int     screenWidth;
    private static  int     screenHeight;
    /**
     * Weak, so the static field does not keep a renderer alive; each constructor overwrites it, so
     * it points at the most recently built one.
     */
    private static WeakReference<ElrarixRenderer> sRenderer;

    private static final int MAX_FPS_COUNT = 60;
    private static final long NANOSECONDSPERSECOND = 1000000000L;
    private static final long NANOSECONDSPERMICROSECOND = 1000000;
    private static final String FPS_SPERATE_TAG = "#";
    private static final String TAG = "Instant2dxRenderer";
    private static final String PARAM_FPS = "fps";


    /**
     * FPS sampling window of half a second, so each sample is the frame count of 0.5 s.
     */
    private long mShowFpsRefreshRate = NANOSECONDSPERSECOND / 2;
    private long mFrameCount = 0;
    /**
     * Samples joined by "#"; created only when the session is picked for reporting.
     */
    private StringBuilder mFPSBuilder;
    private boolean mIsPerformanceReportEnable = false;
    private String mAppid;
    /**
     * Samples appended so far; reaching 60 sends the report.
     */
    private int mFPSCount = 0;

    static
    {
        sAnimationInterval = INTERVAL_60_FPS;
        screenWidth        = 0;
        screenHeight       = 0;
    }

    /**
     * Converts a rate to nanoseconds per frame, e.g. 30 gives 1.0 / 30 * 1,000,000,000 =
     * 33,333,333 ns; rates of 60 or more give an interval at or below INTERVAL_60_FPS, so
     * onDrawFrame renders without sleeping.
     */
    public static void setPreferredFramesPerSecond(int fps) {
        sAnimationInterval = (long)(1.0 / fps * NANOSECONDSPERSECOND);
    }

    private native static void nativeDeleteBackward();
    private native static String nativeGetContentText();
    private native static void nativeInit(int width, int height, String defaultResroucePath);
    private native static void nativeInsertText(String msg);
    private native static boolean nativeKeyEvent(int keyCode, boolean isPressed);
    private native static void nativeOnPause();
    private native static void nativeOnResume();
    private native static void nativeOnSurfaceChanged(int width, int height);
    private native static void nativeRender();
    private native static void nativeRestart();
    private native static void nativeTouchesBegin(int id, float x, float y);
    private native static void nativeTouchesCancel(int[] id, float[] x, float[] y);
    private native static void nativeTouchesEnd(int id, float x, float y);
    private native static void nativeTouchesMove(int[] id, float[] x, float[] y);

    ElrarixRenderer()
    {
        // Registers this instance in the static weak reference.
        sRenderer = new WeakReference<>(this);
    }

    private void initPerformanceReport()
    {
        // The service's count acts as a percentage: with a count of 10, nextInt(100) yields 0 to
        // 99 and only the values 0 to 9 pass, so about one session in ten reports. Without the
        // service, reporting stays off.
        EventReporter gameStat = (EventReporter) GameServiceRegistry.getInstance().get("game_stat");
        // Sample a percentage of sessions for performance reporting
        if (gameStat != null && new Random().nextInt(100) < gameStat.getCount()) {
            mIsPerformanceReportEnable = true;
            mFPSBuilder = new StringBuilder();
        }
    }

    public String getContentText()
    {
        return nativeGetContentText();
    }

    public int getScreenWidth()
    {
        return mScreenWidth;
    }

    public int getmScreenHeight()
    {
        return mScreenHeight;
    }

    public void handleActionCancel(final int [] ids, final float [] xs, final float [] ys)
    {
        // Touch and key input arriving before native init is discarded, not queued.
        if (!mNativeInitCompleted)
        {
            return;
        }
                    nativeTouchesCancel(ids, xs, ys);
    }

    public void handleActionDown(int id, float x, float y)
    {
        if (!mNativeInitCompleted)
        {
            return;
        }
                nativeTouchesBegin(id, x, y);
    }


    public void handleActionMove (final int [] ids, final float [] xs, final float [] ys)
    {
        if (!mNativeInitCompleted)
        {
            return;
        }
                nativeTouchesMove (ids, xs, ys);
    }

    public void handleActionUp(int id, float x, float y)
    {
        if (!mNativeInitCompleted)
        {
            return;
        }
                nativeTouchesEnd(id, x, y);
    }

    public void handleDeleteBackward()
    {
                // Text input and resume are forwarded without the mNativeInitCompleted check that
                // the touch and key handlers use.
                nativeDeleteBackward();
    }

    public void handleInsertText(final String text)
    {
                    nativeInsertText(text);
    }

    public void handleKeyDown(final int keyCode)
    {
        if (!mNativeInitCompleted)
        {
            return;
        }

                nativeKeyEvent(keyCode, true);
    }

    public void handleKeyUp(final int keyCode)
    {
        if (!mNativeInitCompleted)
        {
            return;
        }

                nativeKeyEvent(keyCode, false);
    }

    public void handleOnPause()
    {
        if (!mNativeInitCompleted)
        {
            return;
        }

        // Pause is only forwarded after init, and the helper hears of the background state before
        // the engine does.
        ElrarixHelper.onEnterBackground();
        nativeOnPause();
    }

    public void handleOnResume()
    {
        ElrarixHelper.onEnterForeground();
                nativeOnResume();
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {

        // Stays 0 unless timing is needed; a positive skipped-frame limit, which the later block
        // requires, also makes this branch read the clock.
        long now=0;
        if (mSkippedFrameWarningLimit > 0 || mIsPerformanceReportEnable) {
            now = System.nanoTime();
            mFrameCount++;

            // When more than half a second has passed, that window's frame count becomes one
            // sample; e.g. 29 frames gives "29", and the next window appends "#30". After 60
            // samples, about 30 seconds, reportFPS sends them.
            if (now - mOldNanoTime > mShowFpsRefreshRate) {
                if (mFPSBuilder != null) {
                    if (mFPSBuilder.length() > 0) {
                        mFPSBuilder.append(FPS_SPERATE_TAG);
                    }
                    mFPSBuilder.append(mFrameCount);
                    mFPSCount++;
                    if (mFPSCount >= 60) {
                        reportFPS();
                    }
                }
                // Counting restarts for the next window whether or not a sample was stored.
                mFrameCount = 0;
                mOldNanoTime = System.nanoTime();
            }
        }
        // At 60 fps or faster the frame renders at once; slower targets sleep off the rest of the
        // interval measured from the previous paced render.
        if(sAnimationInterval <= INTERVAL_60_FPS) {
         nativeRender();
        } else{
        long time = System.nanoTime() - mLastTickInNanoSeconds;
        if(time < sAnimationInterval) {
            try {
                // Dividing nanoseconds by 1,000,000 gives the whole milliseconds Thread.sleep
                // takes; e.g. at 30 fps with 10 ms already spent, (33,333,333 − 10,000,000) /
                // 1,000,000 sleeps 23 ms.
                Thread.sleep((sAnimationInterval - time)/NANOSECONDSPERMICROSECOND);
            } catch (Exception e) {
            }
        }
        // Taken after the sleep and before rendering, so render time counts toward the next
        // interval.
        mLastTickInNanoSeconds = System.nanoTime();
	    nativeRender();
        }
    if(mSkippedFrameWarningLimit > 0) {
        // Calculate the number of skipped frames
        long delta = now - mNextNanoTime;
        // Lateness is how far this frame trails the expected time; e.g. at 16,666,666 ns per
        // frame, a frame 60 ms after the previous one has a delta of about 43.3 ms, which divides
        // to 2 skipped frames.
        if (delta >= sAnimationInterval) {
            long nbSkippedFrames = delta / sAnimationInterval;
            // A warning needs at least the configured number of skipped frames and more than 3000
            // ms since the first surface creation, so frames lost in the first three seconds are
            // not reported.
            if (nbSkippedFrames >= mSkippedFrameWarningLimit &&
                    System.currentTimeMillis() - mSurfaceCreatedTime > SKIPPED_FRAME_WARNING_LIMIT_DELAY) {
                String warningMsg = "Skipped " + nbSkippedFrames + " frames!  The application may be doing too much work on its main thread.";
                if (mSkipFramesListener != null) {
                    mSkipFramesListener.onFramesSkipped((int)nbSkippedFrames);
                }
            }
            }
            // The baseline is rebased on every frame, so frames that
            // arrive on time never count as skipped.
            mNextNanoTime = now + sAnimationInterval;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, final int width, final int height)
    {
                // The static copies track the latest surface size; the instance fields set through
                // setScreenWidthAndHeight are left unchanged.
                nativeOnSurfaceChanged(width, height);
                screenWidth  = width;
                screenHeight = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        // A later creation means GLSurfaceView built a new GL context, so the engine is restarted
        // instead of initialized again.
        if(mHasSurfaceCreated)
        {
            nativeRestart();
        }
        else
        {
            mHasSurfaceCreated = true;
            // Order matters: sampling is decided, the pre-init callback runs, then nativeInit
            // receives the size and resource path set earlier.
            initPerformanceReport();

            if(mBeforeGameEngineInitialzeCallback != null)
            {
                mBeforeGameEngineInitialzeCallback.beforeGameEngineInitialize();
            }

            nativeInit(mScreenWidth, mScreenHeight,mDefaultResourcePath);
            // The timing baselines start after nativeInit, so its run time counts neither as
            // skipped frames nor toward the first FPS window.
            mOldNanoTime = System.nanoTime();
            mNextNanoTime = mOldNanoTime + sAnimationInterval;
            mSurfaceCreatedTime = System.currentTimeMillis();
            mLastTickInNanoSeconds = System.nanoTime();
            // From here on the input handlers forward to native code.
            mNativeInitCompleted = true;

            if(mGameEngineInitializedListener != null)
            {
                // This runs on the GL thread, so the listener is posted to the activity's UI
                // thread.
                ElrarixHelper.getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mGameEngineInitializedListener.onGameEngineInitialized();
                    }
                });
            }
        }
    }

    public void reportFPS()
    {
        // Sends the collected samples at most once, since the flag is cleared afterwards whether
        // or not anything was sent.
        if (mIsPerformanceReportEnable) {
            if (mFPSBuilder != null && mFPSBuilder.length() > 0)
            {
                EventReporter gameStat = (EventReporter) GameServiceRegistry.getInstance().get("game_stat");
                Map<String, String> params = new HashMap<>();
                params.put(PARAM_FPS, mFPSBuilder.toString());
                gameStat.reportMapEvent(mAppid, params);
            }
        }
        mIsPerformanceReportEnable = false;
    }

    public void resetTimeOfFPS()
    {
        // Rebases the skipped-frame baseline to now, so a gap before the next frame, such as a
        // pause, is not counted as skipped frames.
        mNextNanoTime = System.nanoTime() + sAnimationInterval;
    }

    private static String pngDir;

    /**
     * False while a screenshot is being taken; setScreenShootTag ignores requests until it is true
     * again.
     */
    private static boolean screentEndTag=true;

    private static boolean screenTag=false;

    /**
     * Reads a w by h region of the current framebuffer and writes it into pngDir as
     * "<millis>.png".
     */
    public void screenShoot(int x, int y, int w, int h, GL10 gl) {
        screentEndTag=false;
        int screenWH = w * h;
        int[] pixels_buffer = new int[screenWH];
        int[] bitmap_source = new int[screenWH];
        IntBuffer pixels=IntBuffer.wrap(pixels_buffer);
        try{
            // glReadPixels fills rows bottom to top, so row i is written to row h - i - 1 to give
            // a top-down bitmap.
            gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
            // Flip vertically and swap red/blue channels (RGBA -> ARGB)
            int offset1, offset2;
            for (int i = 0; i < h; i++) {
                offset1 = i * w;
                offset2 = (h - i - 1) * w;
                for (int j = 0; j < w; j++) {
                    int texturePixel = pixels_buffer[offset1 + j];
                    // Swaps bits 16 to 23 with bits 0 to 7 and keeps alpha and green, e.g.
                    // 0xFF332211 becomes 0xFF112233.
                    int blue = (texturePixel >> 16) & 0xff;
                    int red = (texturePixel << 16) & 0x00ff0000;
                    int pixel = (texturePixel & 0xff00ff00) | red | blue;
                    bitmap_source[offset2 + j] = pixel;
                }
            }
            Bitmap bmp = Bitmap.createBitmap(bitmap_source, w, h, Bitmap.Config.ARGB_8888);
            String screentPath=pngDir+"/"+System.currentTimeMillis()+".png";
            File file = new File(screentPath);
            // Write errors are swallowed; the flags below are still reset so later screenshots can
            // run.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } catch (Exception e) {
                String message = e.toString();
            }
            screenTag = false;
            screentEndTag = true;
        }catch(GLException glE){
            // A failed GL read also resets the flags, leaving no file.
            screenTag=false;
            screentEndTag = true;
        }

    }

    public void setAppid(String appid)
    {
        mAppid = appid;
    }

    public void setBeforeGameEngineInitialzeCallback(BeforeGameEngineInitialzeCallback cb)
    {
        mBeforeGameEngineInitialzeCallback = cb;
    }

    public void setDefaultResourcePath(String path)
    {
        if(path == null)
        {
            return;
        }
        mDefaultResourcePath = path;
    }

    public void setOnGameEngineInitializedListener(OnGameEngineInitializedListener listener)
    {
        mGameEngineInitializedListener = listener;
    }

    public void setScreenShootTag(String pngpath) {
        // Accepted only when no screenshot is in progress; stores the output directory and raises
        // screenTag.
        if(!screentEndTag)
        return;
        pngDir = pngpath;
        screenTag = true;
    }

    public void setScreenWidthAndHeight(int w, int h) {
        // Must happen before the first surface creation, since nativeInit reads these values.
        mScreenWidth  = w;
        mScreenHeight = h;
    }

    public void setSkippedFrameWarningLimit(int nbFrames)
    {
        // A positive value enables skipped-frame detection with that many frames as the warning
        // threshold.
        mSkippedFrameWarningLimit = nbFrames;
    }

    public void setSkippedFrameWarningListener(SkippedFrameWarningListener listener)
    {
        mSkipFramesListener = listener;
    }

    public interface BeforeGameEngineInitialzeCallback
    {
        public void beforeGameEngineInitialize();
    }

    public interface OnGameEngineInitializedListener
    {
        void onGameEngineInitialized();
    }

    public interface SkippedFrameWarningListener {
        void onFramesSkipped(int nbFrames);
    }
};
