/*
 * Native actions that a web container page calls, each taking a JSONObject of arguments read
 * through JSONHelper. The activity is held only weakly, and getContext falls back to the
 * application context once the activity is gone, so playVideo can still launch a viewer. statistic
 * flattens a nested data object into a string map. The remaining methods return fixed results or
 * do nothing.
 */
package com.nearme.play.view.component.webview.nativeapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 网页容器API
 */
public class ToolApi {

    /**
     * Weak so this API never keeps a finished activity alive; mAppContext is the fallback once it
     * has been collected.
     */
    final WeakReference<Activity> mActivityRef;
    final Context mAppContext;

    public ToolApi(Activity activity) {
        mActivityRef = new WeakReference<Activity>(activity);
        mAppContext = activity.getApplicationContext();
    }

    /**
     * 返回网页容器Activity，如果其引用为空则返回应用上下文
     *
     * @return Context
     */
    private Context getContext() {
        // Prefers the activity, which can start other activities without extra flags, over the
        // application context.
        Context context = mActivityRef.get();
        if (context == null)
            context = mAppContext;
        return context;
    }

    /**
     * 播放视频
     *
     * @param jsonObject { url：视频地址 }
     */
    public void playVideo(JSONObject jsonObject) {
        String url = JSONHelper.getUrlStr(jsonObject);
        if (!TextUtils.isEmpty(url)) {
            Context context = getContext();
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context.
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 统计信息
     *
     * @param jsonObject {
     *                   id:统计的事件编号,
     *                   isPlatformStat:是否需要平台统计,
     *                   key:需要统计的key,
     *                   data:需要统计的数据
     *                   }
     */
    public void statistic(JSONObject jsonObject) {
        String id = JSONHelper.getIDStr(jsonObject);
        String key = JSONHelper.getName(jsonObject);
        // Nothing is collected unless both the event id and the key are non-empty.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(key)) {
            JSONHelper.getIsPlatformStat(jsonObject);
            JSONObject data = JSONHelper.getJSONObject(jsonObject);
            Map<String, String> map = new HashMap<String, String>();
            if (data != null) {
                Iterator iterator = data.keys();
                while (iterator.hasNext()) {
                    String curKey = iterator.next().toString();
                    if (!TextUtils.isEmpty(curKey)) {
                        // optString gives every value in string form, so {"n":3} becomes n -> "3".
                        String curData = data.optString(curKey);
                        map.put(curKey, curData);
                    }
                }
            }
            map.size();
        }
    }

    public void statException(JSONObject jsonObject) {

    }

    /**
     * 是否支持状态栏沉浸
     *
     * @return true:支持；false:不支持
     */
    public String supportStatusbarTranslucent() {
        // Returns the text "false", not a boolean.
        return "false";
    }

}
