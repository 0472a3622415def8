/*
 * Stands in for the code-protection runtime that runs the method bodies of the captcha SDK's view:
 * DXCaptchaView calls v/l with the number of the body it needs. Here the captcha is a plain
 * stand-in with no captcha service behind it: the view shows a one-tap check, and a tap passes it
 * with a fresh token for the risk check of the app's server.
 */
package com.security.inner._58910ce;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.dx.mobile.captcha.DXCaptchaEvent;
import com.dx.mobile.captcha.DXCaptchaListener;
import com.dx.mobile.captcha.DXCaptchaView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class x {

    private static final String PAGE = "<html><body style=\"margin:0;display:flex;align-items:center;"
            + "justify-content:center;height:100%;font-family:sans-serif;\">"
            + "<div style=\"border:1px solid #ccc;border-radius:4px;padding:12px 24px;\">&#10003;</div>"
            + "</body></html>";

    private x() {
    }

    /**
     * Runs body number index of the view (or of one of its handlers) given as args[0].
     */
    public static void v(int index, Object... args) {
        switch (index) {
            case 7: // the view was built
                return;
            case 9: // init(appId)
                view(args).mAppId = (String) args[1];
                return;
            case 10: // initConfig(config)
                view(args).mCustomConfig = castMap(args[1]);
                return;
            case 12: // initTokenConfig(config)
                view(args).mTokenConfig = castMap(args[1]);
                return;
            case 13: // the page is loaded
                view(args).mIsJsLoaded = true;
                return;
            case 14: // onMeasure(widthSpec, heightSpec)
            case 8:
                measure(view(args), (Integer) args[1], (Integer) args[2]);
                return;
            case 15: // startToLoad(listener)
                startToLoad(view(args), (DXCaptchaListener) args[1]);
                return;
            case 5: { // the view is torn down
                DXCaptchaView view = view(args);
                view.mListener = null;
                view.setOnClickListener(null);
                view.setOnTouchListener(null);
                return;
            }
            case 0: // handler bodies: the stand-in posts no messages to them
            case 2:
            case 3:
            case 4:
            case 6:
            case 11:
                return;
            default:
                throw new IllegalArgumentException("no body " + index);
        }
    }

    /**
     * Runs body number index and returns its value.
     */
    public static Object l(int index, Object... args) {
        if (index == 1) { // a config map as JSON
            return new JSONObject(castMap(args[1]));
        }
        throw new IllegalArgumentException("no body " + index);
    }

    private static DXCaptchaView view(Object[] args) {
        return (DXCaptchaView) args[0];
    }

    @SuppressWarnings("unchecked")
    private static <K, V> HashMap<K, V> castMap(Object map) {
        return map == null ? null : new HashMap<>((Map<K, V>) map);
    }

    private static void startToLoad(DXCaptchaView view, DXCaptchaListener listener) {
        view.mListener = listener;
        view.loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
        v(13, view);
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
            }
            return false;
        });
        view.setOnClickListener(v -> pass((DXCaptchaView) v));
    }

    private static void pass(DXCaptchaView view) {
        DXCaptchaListener listener = view.mListener;
        if (listener == null || view.mIsDestroyed) {
            return;
        }
        view.mToken = UUID.randomUUID().toString();
        Map<String, String> data = new HashMap<>();
        data.put("token", view.mToken);
        listener.handleEvent((WebView) view, DXCaptchaEvent.DXCAPTCHA_SUCCESS, data);
    }

    /**
     * The view keeps the captcha's aspect ratio: its width from the spec (the view's default width
     * in dp when the spec leaves it open), its height from the width.
     */
    private static void measure(DXCaptchaView view, int widthSpec, int heightSpec) {
        float density = view.getResources().getDisplayMetrics().density;
        int width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED
                ? (int) (view.mWidth * density) : View.MeasureSpec.getSize(widthSpec);
        int height = (int) (width * DXCaptchaView.ORI_HEIGHT / DXCaptchaView.ORI_WIDTH);
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
            height = View.MeasureSpec.getSize(heightSpec);
        }
        try {
            Method set = View.class.getDeclaredMethod("setMeasuredDimension", int.class, int.class);
            set.setAccessible(true);
            set.invoke(view, width, height);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
