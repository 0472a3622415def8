// Stands in for the ad SDK's side-bar (drawer) ad manager of the game ad service. No ad service is reachable
// here: a created drawer reports "onGameDrawerFail" (no ad, 1004) on the main thread and has nothing
// to show; a call for a drawer that was not created fails with 1003, a call without a posId is a
// protocol failure (1001), as in the service's other managers.
package com.ixtavio.mobad.qa.gamedrawer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixtavio.mobad.qa.BaseAdManager;
import com.ixtavio.mobad.qa.ServiceContext;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class GameDrawerAdManager extends BaseAdManager {

    private static GameDrawerAdManager instance;
    private final Set<String> drawers = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GameDrawerAdManager(ServiceContext context) {
        super(context);
    }

    public static synchronized GameDrawerAdManager getInstance(ServiceContext context) {
        if (instance == null) {
            instance = new GameDrawerAdManager(context);
        }
        return instance;
    }

    public static synchronized void releaseInstance() {
        if (instance != null) {
            instance.drawers.clear();
            instance.handler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public void create(Activity activity, JSONObject params) {
        final String posId = posId(params, "create");
        if (posId == null || !drawers.add(posId)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (drawers.contains(posId)) {
                    notifyFail(posId, "onGameDrawerFail", "no ad available", 1004);
                }
            }
        });
    }

    public void show(JSONObject params) {
        String posId = created(params, "show");
        if (posId != null) {
            notifyFail(posId, "onGameDrawerFail", "no ad available", 1004);
        }
    }

    public void hide(JSONObject params) {
        created(params, "hide");
    }

    public void destroy(JSONObject params) {
        String posId = created(params, "destroy");
        if (posId != null) {
            drawers.remove(posId);
        }
    }

    private String created(JSONObject params, String action) {
        String posId = posId(params, action);
        if (posId != null && !drawers.contains(posId)) {
            notifyFail(posId, "onGameDrawerFail", "GameDrawerAd had not created or had destroy", 1003);
            return null;
        }
        return posId;
    }

    private String posId(JSONObject params, String action) {
        String posId = params == null ? null : params.optString("posId", null);
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", action + " game drawer but posId empty:" + params, 1001);
            return null;
        }
        return posId;
    }
}
