/*
 * Manages game-portal ads per position id through one lazily created shared instance. Each request
 * is a JSON object carrying posId: create builds a GamePortalAdWrapper, stores it in the portals
 * map and loads it at once; load and show look the wrapper up, apply MobAdCache's block check,
 * then delegate; destroy tears one down and removes it. Wrapper events become notifySucc or
 * notifyFail calls keyed by posId, and a missing or empty posId becomes notifyServiceFail with
 * 1001. releaseInstance destroys every stored wrapper and drops the instance, so the next
 * getInstance builds a fresh one.
 */
package com.ixtavio.mobad.qa.gameportal;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtavio.mobad.qa.BaseAdManager;
import com.ixtavio.mobad.qa.MobAdCache;
import com.ixtavio.mobad.qa.ServiceContext;
import com.ixtavio.mobad.qa.service.AdType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游艺盒
 */
public class GamePortalAdapter extends BaseAdManager {

    private static GamePortalAdapter instance;
    /**
     * Holds at most one wrapper per posId, because create returns early when the key is already
     * present.
     */
    private Map<String, GamePortalAdWrapper> portals = new HashMap<>();

    private GamePortalAdapter(ServiceContext context) {
        super(context);
    }

    /**
     * Double-checked creation: the unlocked read returns an existing instance quickly, and the
     * re-check inside the lock keeps two racing first callers from building two adapters. The
     * context argument is used only by the call that builds the instance; later calls ignore it.
     */
    public static GamePortalAdapter getInstance(ServiceContext context) {
        if (instance != null) {
            return instance;
        }
        synchronized (GamePortalAdapter.class) {
            if (instance == null) {
                instance = new GamePortalAdapter(context);
            }
            return instance;
        }
    }

    /**
     * Every stored wrapper is destroyed before the map and the instance are dropped, so no SDK ad
     * is left without its destroyAd call.
     */
    public static void releaseInstance() {
        if (instance == null) {
            return;
        }
        if (instance.portals != null) {
            for (Map.Entry<String, GamePortalAdWrapper> entry : instance.portals.entrySet()) {
                entry.getValue().destroy();
            }
            instance.portals = null;
        }
        instance = null;
    }

    /**
     * getString throws JSONException when posId is absent, which is reported as a protocol
     * failure; an empty string gets past that and is caught by the isEmpty check instead.
     */
    public void create(final Activity activity, JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "create inter but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "create inter but posId empty", 1001);
            return;
        }
        // A repeated create for the same posId is ignored silently: the existing wrapper and its
        // listener stay, and no new load is started.
        if (portals.containsKey(posId)) {
            return;
        }
        GamePortalAdWrapper gamePortal = new GamePortalAdWrapper(activity, posId, new GamePortalAdWrapper.GamePortalListener() {
            @Override
            public void onReady() {
                notifySucc(posId, "onGamePortalLoadSuccess");
            }

            @Override
            public void onFailed(int code, String msg) {
                // Builds the text sent to the host: code 10003 with msg "x" becomes "code:
                // 10003,msg: x", and an empty or null msg becomes "error:10003".
                if (TextUtils.isEmpty(msg)) {
                    msg = "error:" + code;
                } else {
                    msg = "code: " + code + ",msg: " + msg;
                }
                // Every case, including default, assigns qaErrCode, so only the switch decides the
                // result: 11003 gives 1001, 11002 and 11005 give 1002, 10006 gives 20012, and
                // 10003 or any other code gives 1004.
                int qaErrCode = 1002;
                switch (code) {
                    case 11003:
                        qaErrCode = 1001;
                        break;
                    case 11005:
                    case 11002:
                        qaErrCode = 1002;
                        break;
                    case 10006:
                        qaErrCode = 20012;
                        break;
                    case 10003:
                        qaErrCode = 1004;
                        break;
                    default:
                        qaErrCode = 1004;
                        break;
                }
                notifyFail(posId, "onGamePortalFail", msg, qaErrCode);
            }

            @Override
            public void onShow() {
                notifySucc(posId, "onGamePortalShowSuccess");
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                notifySucc(posId, "onGamePortalClose");
            }
        });

        // create loads straight away without the MobAdCache block check that the load and show
        // requests apply.
        portals.put(posId, gamePortal);
        //come here, direct load
        gamePortal.load();
    }

    public void load(JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "load inter but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "load inter but posId empty", 1001);
            return;
        }

        // A missing key means the posId was never created or was already destroyed; this is
        // reported per posId with 1003.
        if (!portals.containsKey(posId)) {
            notifyFail(posId, "onGamePortalFail", "GamePortal had not created or had destroy", 1003);
            return;
        }

        // load passes true and show passes false as the last argument of the same block check; a
        // blocked posId fails with 1004 before the wrapper is touched.
        if (MobAdCache.getInstance().isAdBlocked(posId, AdType.GAME_BOX_INTERSTITIAL, true)) {
            notifyFail(posId, "onGamePortalFail", "adItemData is null", 1004);
            return;
        }
        portals.get(posId).load();
    }

    public void show(JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "show inter but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "show inter but posId empty", 1001);
            return;
        }
        if (!portals.containsKey(posId)) {
            notifyFail(posId, "onGamePortalFail", "GamePortal had not created or had destroy", 1003);
            return;
        }

        if (MobAdCache.getInstance().isAdBlocked(posId, AdType.GAME_BOX_INTERSTITIAL, false)) {
            notifyFail(posId, "onGamePortalFail", "adItemData is null", 1004);
            return;
        }
        portals.get(posId).show();
    }

    public void destroy(JSONObject jo) {
        String posId;
        try {
            posId = jo.getString("posId");
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "destroy inter but posId fail:" + jo.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            notifyServiceFail("onProtocolFail", "destroy inter but posId empty", 1001);
            return;
        }
        // Destroying an unknown posId is a silent no-op, whereas load and show report 1003.
        if (!portals.containsKey(posId)) {
            return;
        }
        portals.get(posId).destroy();
        // Removing the entry after destroy lets a later create with this posId build a fresh
        // wrapper instead of being ignored.
        portals.remove(posId);
    }

}
