/*
 * Handles page requests to open other screens. It holds the Activity only weakly, so this object
 * does not keep a finished Activity alive.
 */
package com.nearme.play.view.component.webview.nativeapi;

import android.app.Activity;
import android.content.Context;

import com.nearme.play.common.util.OapsUtils;
import com.nearme.play.common.util.TransferUtil;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class JumpApi {
    final WeakReference<Activity> mActivityRef;
    final Context mAppContext;

    public JumpApi(Activity activity) {
        this.mActivityRef = new WeakReference<>(activity);
        this.mAppContext = activity.getApplicationContext();
    }

    /**
     * Falls back to the application context once the Activity has been garbage collected.
     */
    private Context getContext() {
        Activity activity = this.mActivityRef.get();
        return activity == null ? this.mAppContext : activity;
    }

    public void jumpWeb(JSONObject message) {
        // The page title arrives in the "name" field.
        String title = JSONHelper.getName(message);
        String url = JSONHelper.getUrlStr(message);
        TransferUtil.startH5WebSimple(getContext(), url, title);
    }

    public void jumpByOAPS(JSONObject message) {
        String url = JSONHelper.getUrlStr(message);
        // Always uses the application context, even while the Activity is alive.
        OapsUtils.bindOaps(this.mAppContext, url);
    }
}
