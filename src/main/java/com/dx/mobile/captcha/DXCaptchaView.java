/*
 * Shows a captcha inside a WebView and holds its settings: app id, language (default "cn"), style
 * (default "embed"), custom and token configuration, and API server and project. Each public entry
 * point passes a fixed index and its arguments to x.v or x.l, including the setup calls,
 * startToLoad, onMeasure and the JS-loaded callback. CoreHandler handles messages on whatever
 * Looper it is given, while mUIHandler always runs on the main looper. Teardown is flag-guarded
 * and deferred.
 */
package com.dx.mobile.captcha;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.security.inner._58910ce.x;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Most method bodies are dispatched by index through the protection runtime (x.v / x.l).
public class DXCaptchaView extends WebView {
    public final static String TAG = "DXCaptcha";

    public final static double ORI_WIDTH = 2.8809D;
    public final static double ORI_HEIGHT = 1.94D;
    public final static double ORI_SCALE = 1.485D;
    public final static int ORI_MULTIPLE = 100;

    public CoreHandler mCoreHandler;
    public DXCaptchaListener mListener;

    public int mWidth = 288;

    public int mLastWidthMode = 0;
    public int mLastHeightMode = 0;

    public String mAppId = null;
    public String mLanguage = "cn";
    public String mStyle = "embed";
    public String mToken;
    public HashMap<String, Object> mCustomConfig = null;
    public String mApiServer = null;
    public String mApiProject = "dx-captcha";
    public HashMap<String, String> mTokenConfig = null;
    /**
     * destroy() sets this to true before the deferred teardown runs, so later destroy() calls
     * return at once. access$400 exposes it.
     */
    public boolean mIsDestroyed = false;
    public boolean mIsJsLoaded = false;

    /**
     * Each private helper and handleMessage pass a distinct index, plus this and any arguments, to
     * x.v or x.l.
     */
    public class CoreHandler extends Handler {

        public CoreHandler(Looper loop) {
            super(loop);
        }

        private JSONObject getJSONObjectWithMap(Map<String, Object> configData)
                throws JSONException {
            return (JSONObject) x.l(1, this, configData);
        }

        private void initDXCaptchaData() {
            x.v(2, this);
        }

        private void sendFailedMsgToUI() {
            x.v(3, this);
        }

        @Override
        public void handleMessage(Message msg) {
            x.v(4, this, msg);
        }
    }

    /**
     * Bound to the main looper when the field is initialised, so its messages run on the UI thread
     * whichever thread sends them.
     */
    public Handler mUIHandler = new Handler(Looper.getMainLooper()) {
        private void innerHandleMessage(Message msg) {
            x.v(0, this, msg);
        }

        @Override
        public void handleMessage(Message msg) {
            innerHandleMessage(msg);
        }
    };

    public DXCaptchaView(Context context) {
        this(context, null);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        // getFixedContext is static because it has to run inside the super(...) argument, before
        // the instance exists.
        super(getFixedContext(context), attrs);
        innerDXCaptchaView();
    }

    public DXCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
        innerDXCaptchaView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DXCaptchaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
        innerDXCaptchaView();
    }

    /**
     * These static helpers take the view explicitly and read or write its fields. access$102
     * returns the map it stores so that callers can use it as an expression.
     */
    public static HashMap access$100(DXCaptchaView view) {
        return view.mCustomConfig;
    }

    public static HashMap access$102(DXCaptchaView view, HashMap customConfig) {
        view.mCustomConfig = customConfig;
        return customConfig;
    }

    public static int access$200(DXCaptchaView view) {
        return view.mWidth;
    }

    public static String access$300(DXCaptchaView view) {
        return view.mStyle;
    }

    public static boolean access$400(DXCaptchaView view) {
        return view.mIsDestroyed;
    }

    private void initToken() {
        x.v(6, this);
    }

    private void innerDXCaptchaView() {
        x.v(7, this);
    }

    @Override
    public void destroy() {
        if (mIsDestroyed) {
            return;
        }

        mIsDestroyed = true;
        // The Runnable runs on the main looper 100 ms later. It tears down the captcha before
        // destroying the WebView.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                destoryCaptcha();
                // The qualified super call reaches WebView.destroy() directly; calling this
                // override again would return early because mIsDestroyed is already true.
                DXCaptchaView.super.destroy();
            }
        }, 100);

    }

    public DXCaptchaListener getDXCapthchaListener() {
        return mListener;
    }

    public static Context getFixedContext(Context currentContext) {
        int version = Build.VERSION.SDK_INT;
        // Covers API 21 and 22 (LOLLIPOP up to, but not including, M). Only those versions get a
        // context created from an empty Configuration; every other version gets the original
        // context back.
        if (version >= Build.VERSION_CODES.LOLLIPOP && version < Build.VERSION_CODES.M) {
            return currentContext.createConfigurationContext(new Configuration());
        } else {
            return currentContext;
        }
    }

    private void destoryCaptcha() {
        x.v(5, this);
    }

    public void init(String appId) {
        x.v(9, this, appId);
    }

    public void initConfig(HashMap<String, Object> customConfig) {
        x.v(10, this, customConfig);
    }

    public void initDXCaptchaData() {
        x.v(11, this);
    }

    public void initTokenConfig(HashMap<String, String> tokenConfig) {
        x.v(12, this, tokenConfig);
    }

    public void startToLoad(DXCaptchaListener listener) {
        x.v(15, this, listener);
    }

    public void onCaptchaJsLoaded() {
        x.v(13, this);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Ignores the requested coordinates and always pins the scroll position to (0, 0).
        super.scrollTo(0, 0);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Returning false means no over-scroll is ever applied.
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        x.v(14, this, widthMeasureSpec, heightMeasureSpec);
    }

    private void innerOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        x.v(8, this, widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Although it is declared last, this field is initialised along with the other field
     * initialisers, before the constructor body calls innerDXCaptchaView. A HandlerThread supplies
     * a Looper only after start() has been called.
     */
    public HandlerThread mCoreThread = new HandlerThread("DXCaptchaThread");
}
