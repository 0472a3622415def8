package com.dx.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

/**
 * Hears the events of a DXCaptchaView; data carries the event's values (the "token" of a passed
 * captcha).
 */
public interface DXCaptchaListener {
    void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> data);
}
