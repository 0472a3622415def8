/*
 * Hosts a game in an Android activity. It builds a RelativeLayout holding an OpenGL ES surface
 * view, a debug overlay that is hidden until requested, an edit box, and video and web view
 * helpers, and passes lifecycle events to ElrarixHelper, InstantService and the surface. Setup
 * must go through runtimeOnCreate, which stores the given activity in the static sActivity before
 * onCreate runs; almost every view and helper is then built with that activity as its context.
 * Surface pause and resume are guarded by one flag. Resume waits for window focus or a delayed
 * message, whichever comes first. ElrarixEGLConfigChooser picks the EGL config, first by exact
 * match, then by ranking all ES 2 configs with a packed integer score.
 */
package org.elrarix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nearme.instant.game.core.R;
import com.nearme.instant.game.WebConsole;
import com.nearme.instant.game.sdk.InstantService;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import java.util.Arrays;

public abstract class ElrarixActivity extends Activity implements ElrarixHelper.ElrarixHelperListener {
    private static final String TAG = ElrarixActivity.class.getSimpleName();

    /**
     * Activity handed to runtimeOnCreate, which may be a different object from this instance. It
     * is the context for views and helpers and is what getContext returns. onDestroy clears it,
     * after which getContext returns null.
     */
    private static Activity sActivity = null;

    protected RelativeLayout mFrameLayout = null;
    private ElrarixGLSurfaceView mGLSurfaceView = null;
    private int[] mGLContextAttrs = null;
    private ElrarixHandler mHandler = null;
    private ElrarixVideoHelper mVideoHelper = null;
    private ElrarixWebViewHelper mWebViewHelper = null;

    /**
     * Latest value from onWindowFocusChanged; onResume resumes the surface at once only when this
     * is already true.
     */
    private boolean hasFocus = false;

    private ElrarixEditBox mEditBox = null;

    /**
     * Bundle key read in onCreate; a stored value equal to SCREEN_MODE_SHOW_STATUS_BAR keeps the
     * status bar, and any other value or a missing key means full screen.
     */
    public String KEY_SCREEN_MODE = "screen_mode";
    // for runtime options
    public String KEY_LOAD_JS_FRAMEWORK_LOCAL = "rt_load_framework_js_local";
    public int SCREEN_MODE_FULLSCREEN = 0;
    public int SCREEN_MODE_SHOW_STATUS_BAR = 1;
    private ElrarixRenderer mRenderer = null;

    /**
     * Fallback wait before resuming the surface when onResume runs without window focus.
     */
    private static final long DO_RESUME_DELAY = 500L;/*ms*/
    private static final int MSG_DO_RESUME = 291;

    /**
     * True between onResume and onPause; both the delayed resume message and the focus callback
     * check it, so the surface is not resumed while the activity is paused.
     */
    private boolean  mHasResume = true;
    /**
     * Tracks whether ElrarixHelper, the GL view and InstantService are currently resumed, which
     * makes repeated pauseSurface or resumeSurface calls no-ops.
     */
    private boolean mGLSurfaceViewResumed = false;

    /**
     * Bound to the main looper, so the delayed resume always executes on the UI thread.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DO_RESUME: {
                    // Skip the resume if onPause ran after the message was posted.
                    if (mHasResume) {
                        resumeSurface();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    private WebConsole mConsoleView;

    /**
     * The first call with visible true creates the console on the frame layout and hands the
     * runnable over as its page-loaded callback instead of running it. Every other call only
     * changes the visibility of an existing console and runs the runnable immediately, so calling
     * with false before any console exists just runs the runnable.
     */
    public void enableVConsole(boolean visible,Runnable runnable){
        if (mConsoleView == null && visible == true){
            mConsoleView = new WebConsole(this,mFrameLayout);
            mConsoleView.setPageLoadedCallback(runnable);
        }else {
            if(mConsoleView != null){
                mConsoleView.setVisible(visible);
            }
            if(runnable != null){
                runnable.run();
            }
        }
    }

    /**
     * Does nothing until enableVConsole has created the console.
     */
    public void onVConsoleMsg(){
        if(mConsoleView == null){
            return;
        }
        mConsoleView.injectLogs();
    }

    private LinearLayout mLinearLayoutForDebugView;
    private TextView mFPSTextView;
    private TextView mGLOptModeTextView;
    private TextView mGameInfoTextView_0;
    private TextView mGameInfoTextView_1;
    private TextView mGameInfoTextView_2;

    /**
     * Draws outlined text by pairing itself with a second TextView that is never attached to a
     * layout. The second view paints the same text with a 6-pixel purple stroke, then this view
     * paints the red fill on top. Measure, layout and layout-params changes are mirrored onto the
     * hidden view so both sets of glyphs line up.
     */
    class StrokeTextView extends TextView
    {
        private TextView outlineTextView;//用来显示外层stroke的textview
        /**
         * 构造方法，继承TextView
         * @param context
         */
        StrokeTextView(Context context, AttributeSet attrs, int defStyle)
        {
            super(context, attrs, defStyle);
            outlineTextView = new TextView(context, attrs, defStyle);
            _init();
        }
        StrokeTextView(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            outlineTextView = new TextView(context, attrs);
            _init();
        }
        StrokeTextView(Context context)
        {
            super(context);
            outlineTextView = new TextView(context);
            _init();
        }
        private void _init(){
            TextPaint tp = outlineTextView.getPaint();
            tp.setStrokeWidth(6);  //set stroke width
            tp.setStyle(Paint.Style.STROKE);//设置空心
            // Gravity is copied once here; afterwards only text, measurement, layout and layout
            // params are mirrored.
            outlineTextView.setGravity(getGravity());
            _setTextStyle(this, Color.rgb(255, 70, 70));
            _setTextStyle(outlineTextView,Color.parseColor("purple"));
        }

        private void _setTextStyle(TextView tv , int color){
            // Both views get the same bold monospace face and size 9 (scaled pixels), so the
            // stroke outlines exactly the fill glyphs and only the colour differs.
            Typeface font = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD);
            tv.setTextColor(color);//设置字体颜色
            tv.setTextSize(9);//set text size
            tv.setTypeface(font);
        }

        /**
         * The stroke is drawn first so the fill covers its inner half, leaving only the outer edge
         * visible.
         */
        protected void onDraw(Canvas canvas) {
            outlineTextView.draw(canvas);
            super.onDraw(canvas);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            outlineTextView.layout(left, top, right, bottom);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // measure outline TextView
            CharSequence tvText = outlineTextView.getText();
            // The hidden view never receives setText directly, so its text is synced here whenever
            // it differs from this view's, and a redraw is requested so the new outline gets
            // painted.
            if( tvText == null || !tvText.equals(getText())){
                outlineTextView.setText(getText());
                postInvalidate();
            }
            // Measured with the same specs so both views size the text identically.
            outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            super.setLayoutParams(params);
            outlineTextView.setLayoutParams(params);
        }
    }

    /**
     * Registers a listener whose callbacks each move to the UI thread with runOnUiThread before
     * touching views. The overlay and its text views are built lazily on the first onOpenDebugView
     * call, so update callbacks that arrive earlier find null views and drop their text.
     */
    private void addDebugInfo(ElrarixRenderer renderer) {
        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Shared by all five text views: sized to content with a 30 px left margin.
        linearLayoutParam.setMargins(30, 0, 0, 0);
        ElrarixHelper.setOnGameInfoUpdatedListener(new ElrarixHelper.OnGameInfoUpdatedListener() {
            @Override
            public void onOpenDebugView(final boolean opened) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mLinearLayoutForDebugView != null) {
                            if (opened) {
                                mLinearLayoutForDebugView.bringToFront();
                            }
                            mLinearLayoutForDebugView.setVisibility(opened ? View.VISIBLE : View.GONE);
                        } else {
                            // The frame layout is null before init and after onDestroy; the
                            // overlay is not built then, and a later call tries again.
                            if (mFrameLayout == null) {
                                return;
                            }
                            mLinearLayoutForDebugView = new LinearLayout(sActivity);
                            mLinearLayoutForDebugView.setOrientation(LinearLayout.VERTICAL);
                            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams
                                    (
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                                    );
                            // Anchors the overlay to the bottom centre of the game view.
                            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            mFrameLayout.addView(mLinearLayoutForDebugView, relativeLayoutParams);


                            mFPSTextView = new StrokeTextView(sActivity);
                            mLinearLayoutForDebugView.addView(mFPSTextView, linearLayoutParam);

                            mGLOptModeTextView = new StrokeTextView(sActivity);
                            // Starts hidden with the enabled label;
                            // onDisableBatchGLCommandsToNative later swaps only the text.
                            mGLOptModeTextView.setText("GL Opt:Enable");
                            mGLOptModeTextView.setVisibility(View.GONE);
                            mLinearLayoutForDebugView.addView(mGLOptModeTextView, linearLayoutParam);

                            mGameInfoTextView_0 = new StrokeTextView(sActivity);
                            mLinearLayoutForDebugView.addView(mGameInfoTextView_0, linearLayoutParam);
                            mGameInfoTextView_1 = new StrokeTextView(sActivity);
                            mLinearLayoutForDebugView.addView(mGameInfoTextView_1, linearLayoutParam);
                            mGameInfoTextView_2 = new StrokeTextView(sActivity);
                            mLinearLayoutForDebugView.addView(mGameInfoTextView_2, linearLayoutParam);
                        }
                    }
                });
            }

            @Override
            public void onDrawCallAndJSTimeUpdated(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mFPSTextView != null) {
                            mFPSTextView.setText(msg);
                        }
                    }
                });
            }

            @Override
            public void onGameInfoUpdated_0(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mGameInfoTextView_0 != null) {
                            mGameInfoTextView_0.setText(msg);
                        }
                    }
                });
            }

            @Override
            public void onGameInfoUpdated_1(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mGameInfoTextView_1 != null) {
                            mGameInfoTextView_1.setText(msg);
                        }
                    }
                });
            }

            @Override
            public void onGameInfoUpdated_2(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mGameInfoTextView_2 != null) {
                            mGameInfoTextView_2.setText(msg);
                        }
                    }
                });
            }

            @Override
            public void onDisableBatchGLCommandsToNative() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mGLOptModeTextView != null) {
                            mGLOptModeTextView.setText("GL Opt: Disabled");
                        }
                    }
                });
            }
        });
    }

    /**
     * Creates the surface view through the overridable onCreateView, which reads mGLContextAttrs,
     * so those attributes must be set before init runs. Asks GLSurfaceView to keep the EGL context
     * across pauses.
     */
    private ElrarixRenderer addSurfaceView() {
        mGLSurfaceView = onCreateView();

        mGLSurfaceView.setId(R.id.instant_gl_surface_view);
        mGLSurfaceView.setPreserveEGLContextOnPause(true);
        mGLSurfaceView.setBackgroundDrawable(null);
        // On an emulator this replaces the attribute-based chooser with a fixed request for RGBA
        // 8888, 16-bit depth and no stencil.
        if (isAndroidEmulator()) {
            mGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        }

        mRenderer = new ElrarixRenderer();
        mFrameLayout.addView(mGLSurfaceView);

        return mRenderer;
    }

    public static Context getContext() {
        return sActivity;
    }

    /**
     * A null Build.PRODUCT counts as a real device; otherwise it is an emulator when the product
     * is exactly sdk or contains _sdk or sdk_.
     */
    private static boolean isAndroidEmulator() {
        String product = Build.PRODUCT;
        boolean isEmulator = false;
        if (product != null) {
            isEmulator = product.equals("sdk") || product.contains("_sdk") || product.contains("sdk_");
        }
        return isEmulator;
    }

    /**
     * Cancels any pending delayed resume first, so a resume scheduled by onResume cannot fire
     * after the pause. The rest runs only while the surface is resumed: helper, GL view and
     * InstantService are paused in that order, and then the flag is cleared.
     */
    private void pauseSurface() {
        mUiHandler.removeMessages(MSG_DO_RESUME);
        if (mGLSurfaceViewResumed) {
            ElrarixHelper.onPause();
            if (mGLSurfaceView != null) {
                mGLSurfaceView.onPause();
            }
            InstantService.notifySurfacePause();
            mGLSurfaceViewResumed = false;
        }
    }

    private void resumeSurface() {
        // Also removes the pending message, since whichever of focus or the delay arrives first
        // makes the other unnecessary.
        mUiHandler.removeMessages(MSG_DO_RESUME);
        if (!mGLSurfaceViewResumed) {
            Utils.hideVirtualButton();

            ElrarixHelper.onResume();
            if (mGLSurfaceView != null) {
                // Resets the renderer's FPS timing before the GL thread restarts.
                mRenderer.resetTimeOfFPS();
                mGLSurfaceView.onResume();
            }
            InstantService.notifySurfaceResume();
            mGLSurfaceViewResumed = true;
        }
    }

    public ElrarixGLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    public ElrarixRenderer getRenderer() {
        return mRenderer;
    }

    /**
     * Builds the root RelativeLayout filling its parent, then adds the surface view, the
     * debug-overlay listener and the edit box on that layout. Uses sActivity, so runtimeOnCreate
     * must have set it.
     */
    public void init() {
        ViewGroup.LayoutParams framelayout_params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                                           ViewGroup.LayoutParams.FILL_PARENT);
        mFrameLayout = new RelativeLayout(sActivity);
        mFrameLayout.setId(R.id.instant_game_view);
        mFrameLayout.setLayoutParams(framelayout_params);

        ElrarixRenderer renderer = addSurfaceView();
        addDebugInfo(renderer);

        mEditBox = new ElrarixEditBox(mFrameLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every listener registered with ElrarixHelper sees each result before the platform
        // handler runs.
        for (PreferenceManager.OnActivityResultListener listener : ElrarixHelper.getOnActivityResultListeners()) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is dereferenced here, so the bundle given to runtimeOnCreate must not
        // be null.
        int screenMode = savedInstanceState.getInt(KEY_SCREEN_MODE, SCREEN_MODE_FULLSCREEN);
        boolean showStatusBar = screenMode == SCREEN_MODE_SHOW_STATUS_BAR;

        Utils.setActivity(sActivity, showStatusBar);
        Utils.hideVirtualButton();
        ElrarixHelper.registerBatteryLevelReceiver(sActivity);

        mHandler = new ElrarixHandler(sActivity);

        ElrarixHelper.init(sActivity, this, savedInstanceState);
        CanvasRenderingContext2DImpl.init(sActivity);

        // red, green, blue, alpha, depth, stencil
        mGLContextAttrs = new int[]{8, 8, 8, 8, 24, 8};
        // Must follow the mGLContextAttrs assignment, because init creates the surface view whose
        // config chooser reads that array.
        init();

        // init media helper
        if(mVideoHelper == null){
            mVideoHelper = new ElrarixVideoHelper(this, mFrameLayout);
        }

        if(mWebViewHelper == null){
            mWebViewHelper = new ElrarixWebViewHelper(mFrameLayout);
        }

        // ADJUST_RESIZE resizes the window for the soft keyboard, and the hardware volume keys
        // control the music stream.
        sActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    /**
     * Overridable factory for the surface view; the default installs ElrarixEGLConfigChooser with
     * the sizes in mGLContextAttrs.
     */
    public ElrarixGLSurfaceView onCreateView() {
        ElrarixGLSurfaceView glSurfaceView = new ElrarixGLSurfaceView(sActivity);
        glSurfaceView.setEGLConfigChooser(new ElrarixEGLConfigChooser(mGLContextAttrs));

        return glSurfaceView;
    }

    @Override
    protected void onDestroy() {
        // sActivity is cleared at the end of this method, so this check makes a second call return
        // early.
        if (sActivity == null) {
            return;
        }
        ElrarixAudioFocusManager.unregisterAudioFocusListener(sActivity);
        ElrarixHelper.unregisterBatteryLevelReceiver(sActivity);
        CanvasRenderingContext2DImpl.destroy();
        if (mFrameLayout != null) {
            // Detaches the game layout from whatever parent holds it before the references below
            // are dropped.
            ViewGroup parent = (ViewGroup)mFrameLayout.getParent();
            if (parent != null) {
                parent.removeView(mFrameLayout);
            }
        }
        mGLSurfaceView = null;
        mFrameLayout = null;
        mRenderer = null;
        sActivity = null;

        Utils.clearData();
    }

    /**
     * Loads the native library named by the application's android.app.lib_name meta-data entry.
     * Any exception, including one from a missing meta-data bundle or entry, is printed and
     * swallowed, and the library stays unloaded.
     */
    protected void onLoadNativeLibraries() {
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String libName = bundle.getString("android.app.lib_name");
            System.loadLibrary(libName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onPause() {
        // Cleared before pauseSurface so the resume check in mUiHandler sees the paused state.
        mHasResume = false;
        if (sActivity != null) {
            ElrarixAudioFocusManager.unregisterAudioFocusListener(sActivity);
        }
        pauseSurface();
        ElrarixVideoHelper.onPause();
    }

    @Override
    protected void onResume() {
        mHasResume = true;
        if (sActivity != null) {
            ElrarixAudioFocusManager.registerAudioFocusListener(sActivity);
        }
        Utils.hideVirtualButton();

        // With focus already held, the surface resumes now. Otherwise resume waits for
        // onWindowFocusChanged or for DO_RESUME_DELAY to pass, whichever is first, and
        // resumeSurface's flag makes the second one do nothing.
        if (hasFocus && mHasResume) {
            resumeSurface();
        } else {
            // Drops any earlier pending resume so only one delayed message is queued.
            mUiHandler.removeMessages(MSG_DO_RESUME);
            mUiHandler.sendEmptyMessageDelayed(MSG_DO_RESUME, DO_RESUME_DELAY);
        }

        ElrarixVideoHelper.onResume();
    }

    @Override
    protected void onStop() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hasFocus = hasFocus;
        // Focus gained while paused does nothing; onResume handles that case.
        if (hasFocus && mHasResume) {
            resumeSurface();
        }
    }

    @Override
    public void runOnGLThread(final Runnable r) {
        if (mGLSurfaceView != null) {
            mGLSurfaceView.queueEvent(r);
        }
    }

    /**
     * Entry point: stores the host activity, attaches it as base context only if none is attached
     * yet, then runs onCreate, which depends on sActivity being set.
     */
    protected void runtimeOnCreate(Activity activity, Bundle bundle) {
        sActivity = activity;
        if (getBaseContext() == null) {
            super.attachBaseContext(activity);
        }
        onCreate(bundle);
    }

    /**
     * Posted to the UI thread so this can be called from any thread.
     */
    public void setKeepScreenOn(final boolean newValue) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.setKeepScreenOn(newValue);
                }
            }
        });
    }

    @Override
    public void showDialog(final String title, final String message) {
        // Message code 1 asks ElrarixHandler to show a dialog. Posting through the handler lets
        // this be called from any thread.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = new ElrarixHandler.DialogMessage(title, message);
        mHandler.sendMessage(msg);
    }

    private static native int[] getGLContextAttrs();

    /**
     * Chooses an EGL config for OpenGL ES 2 from six sizes in the order red, green, blue, alpha,
     * depth, stencil. The array must have at least six entries, because chooseConfig reads indices
     * 0 to 5.
     */
    public class ElrarixEGLConfigChooser implements GLSurfaceView.EGLConfigChooser {

        protected int[] configAttribs;
        /**
         * Scores one set of sizes as a single int so configs can be sorted and compared with the
         * requested set.
         */
        class ConfigValue implements Comparable<ConfigValue>{
            public EGLConfig config = null;
            public int[] configAttribs = null;
            public int value = 0;
            public ConfigValue(int[] configAttribs)
            {
                this.configAttribs = configAttribs;
                calcValue();
            }
            /**
             * Reads the six sizes of a real config in the same order as the requested array; an
             * attribute the query cannot read counts as 0.
             */
            public ConfigValue(EGL10 egl, EGLDisplay display, EGLConfig config)
            {
                this.config = config;
                this.configAttribs = new int[6];

                configAttribs[0] = findConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                configAttribs[1] = findConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                configAttribs[2] = findConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                configAttribs[3] = findConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                configAttribs[4] = findConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
                configAttribs[5] = findConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);

                calcValue();
            }

            /**
             * Adds into value, which starts at 0, so it must run once per object. Each size is
             * wrapped to its field width (depth and stencil modulo 64, colours modulo 16) so
             * fields never overlap; an alpha of 16 adds no size but still sets the presence bit.
             * The largest possible sum is exactly Integer.MAX_VALUE, so value cannot overflow.
             * Example for {8,8,8,8,24,8}: 2^30 + 2^29 + 2^28 + (8<<24) + (8<<20) + (8<<16) +
             * (8<<12) + (24<<6) + 8 = 2022213128.
             */
            private void calcValue()
            {
                // presence flags: alpha bit 30, depth bit 29, stencil bit 28
                // sizes: alpha<<24, green<<20, blue<<16, red<<12, depth<<6, stencil<<0
                if (configAttribs[4] > 0)
                {
                    this.value += 1<<29;
                    this.value += (configAttribs[4]%64)<<6;
                }
                if (configAttribs[5] > 0)
                {
                    this.value += 1<<28;
                    this.value += (configAttribs[5]%64);
                }
                if (configAttribs[3] > 0)
                {
                    this.value += 1<<30;
                    this.value += (configAttribs[3]%16)<<24;
                }

                if (configAttribs[1] > 0)
                    this.value += (configAttribs[1]%16)<<20;
                if (configAttribs[2] > 0)
                    this.value += (configAttribs[2]%16)<<16;
                if (configAttribs[0] > 0)
                    this.value += (configAttribs[0]%16)<<12;
            }

            @Override
            public String toString() {
                // Colour prints alpha, blue, green and red with no separator, so four 8-bit
                // channels show as 8888.
                return "{ color: " + configAttribs[3] + configAttribs[2] + configAttribs[1] + configAttribs[0]
                        + "; depth: " + configAttribs[4] + "; stencil: " + configAttribs[5]
                        + ";}";
            }

            @Override
            public int compareTo(ConfigValue another) {
                // Orders ascending by score, so Arrays.sort puts the highest-ranked config last.
                if (this.value < another.value) {
                    return -1;
                } else if (this.value > another.value) {
                    return 1;
                }
                return 0;
            }
        };

        public ElrarixEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
            configAttribs = new int[]{redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize};
        }

        /**
         * Keeps a reference to the caller's array rather than a copy.
         */
        public ElrarixEGLConfigChooser(int[] configAttribs) {
            this.configAttribs = configAttribs;
        }

        private int findConfigAttrib(EGL10 egl, EGLDisplay display,
                                     EGLConfig config, int attribute, int defaultValue) {
            int[] mValue = new int[1];
            // eglGetConfigAttrib writes into a one-element array; a failed query yields
            // defaultValue.
            return egl.eglGetConfigAttrib(display, config, attribute, mValue) ?
                    mValue[0] :
                    defaultValue;
        }

        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

            // Passed as the EGL_RENDERABLE_TYPE mask so only configs usable with OpenGL ES 2 are
            // considered.
            int EGL_RENDERABLE_TYPE_OPENGL_ES2 = 0x0004;

            int[] _reqed_attrs = {
                    EGL10.EGL_RED_SIZE, configAttribs[0],
                    EGL10.EGL_GREEN_SIZE, configAttribs[1],
                    EGL10.EGL_BLUE_SIZE, configAttribs[2],
                    EGL10.EGL_ALPHA_SIZE, configAttribs[3],
                    EGL10.EGL_DEPTH_SIZE, configAttribs[4],
                    EGL10.EGL_STENCIL_SIZE, configAttribs[5],
                    EGL10.EGL_RENDERABLE_TYPE, EGL_RENDERABLE_TYPE_OPENGL_ES2,
                    EGL10.EGL_NONE
            };

            EGLConfig[] configs = new EGLConfig[1];
            int[] num_config = new int[1];
            // First attempt: ask EGL for a single config matching all requested sizes and use it
            // if any is returned.
            if (egl.eglChooseConfig(display, _reqed_attrs, configs, 1, num_config) && num_config[0] > 0) {
                return configs[0];
            } else {
                int[] reqed_attrs = {
                        EGL10.EGL_RENDERABLE_TYPE, EGL_RENDERABLE_TYPE_OPENGL_ES2,
                        EGL10.EGL_NONE
                };
                // Fallback: a null array with size 0 only reports how many ES 2 configs exist, and
                // a second call then fetches them all.
                if(egl.eglChooseConfig(display, reqed_attrs, null, 0, num_config) && num_config[0]>0)
                {
                    int config_size = num_config[0];
                    ConfigValue configs_value[] = new ConfigValue[config_size];

                    EGLConfig configs_0[] = new EGLConfig[config_size];
                    egl.eglChooseConfig(display, reqed_attrs, configs_0, config_size, num_config);

                    for (int i=0; i<config_size; ++i)
                    {
                        configs_value[i] = new ConfigValue(egl, display, configs_0[i]);
                    }

                    // Sorted ascending by score so a binary search can locate the requested score.
                    Arrays.sort(configs_value);

                    ConfigValue need_one = new ConfigValue(this.configAttribs);

                    // binary search for the closest config by value
                    int right = configs_value.length;
                    int left = 0;

                    // Narrows to the largest index whose score is at most the requested one, then
                    // moves one step up unless already at the end. Example with scores [10, 20,
                    // 30]: a request of 25 ends with left 1 and returns index 2 (score 30); a
                    // request of 35 ends with left 2, the last index, and also returns score 30. A
                    // single config is returned as is.
                    while (left < right - 1) {
                        int i = (left + right) / 2;
                        int ret = need_one.compareTo(configs_value[i]);
                        if (ret < 0) {
                            right = i;
                        } else {
                            left = i;
                        }
                    }
                    if (left != configs_value.length - 1)
                        left += 1;

                    return configs_value[left].config;
                }

                // No ES 2 config is reported at all, so no config is chosen.
                return null;
            }
        }
    }
}
