/*
 * Declares the operations a privacy dialog host needs: reading and showing string-resource
 * messages, and opening app, privacy, settings, web and H5 pages from an Activity or Context. It
 * also covers returning home, closing an activity and closing everything. Implementations decide
 * how each step is done.
 */
package com.nearme.play.module.others.privacy;

import android.app.Activity;
import android.content.Context;

import com.nearme.play.view.component.webview.H5WebView;

import org.json.JSONObject;

public interface PrivacyDialogFragment {
    String getMessage(int strId);

    void showMessage(int strId);

    void openPageForResult(Activity activity, int requestCode);

    void openAppPage(Activity activity, String step, String from, String title, String pkgName, String versionCode);

    void openPrivacyPage(Activity activity);

    void openSettings(Activity activity);

    void openWebPage(Activity activity, String from, String title, String url, String pkgName, String versionCode, int requestCode);

    void openH5Page(H5WebView h5WebView, JSONObject json, Activity activity, String from, String title, String url, String pkgName, String versionCode);

    void closeAll();

    void openHome(Context context);

    void openWebPageFromContext(Context context, String from, String title, String url, String pkgName, String versionCode, int requestCode);

    void finishActivity(Activity activity);
}
