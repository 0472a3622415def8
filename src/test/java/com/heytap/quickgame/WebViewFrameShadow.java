package com.heytap.quickgame;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * A WebView hands the frame its layout gives it to the browser engine (WebView.setFrame goes to
 * its provider), which Robolectric leaves out, so every WebView stayed 0x0 after layout. On a
 * device the engine keeps that frame; here the view keeps it as any view does. Registered in
 * robolectric.properties.
 */
@Implements(WebView.class)
public class WebViewFrameShadow extends ShadowWebView {
    @RealObject
    private WebView realView;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewReflector.class, realView).setFrame(left, top, right, bottom);
    }

    @ForType(View.class)
    interface ViewReflector {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
