/*
 * Routes game banner ad commands, each a JSON object keyed by "posId", to one GameBannerAdWrapper
 * per position id, and reports results through the inherited EventDispatcher calls. A single
 * shared instance holds the map from position id to wrapper. createGameBannerAd must run first for
 * an id; show, hide, resize and destroy then look the wrapper up and report failure code 1003 when
 * it is absent. A parse failure or an empty id goes to notifyServiceFail with 1001, while wrapper
 * events are relayed per id through notifyFail and notifySucc. destroyAll tears down every wrapper
 * and drops the instance.
 */
package com.ixtavio.mobad.qa.gameBannerAd;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtavio.cmn.an.logan.LogTool;
import com.ixtavio.mobad.qa.EventDispatcher;
import com.ixtavio.mobad.qa.IDispatcher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GameBannerAdManager extends EventDispatcher {
    /**
     * Shared instance, set lazily by getInstance and cleared by destroyAll.
     */
    private static GameBannerAdManager mInstance;
    private static final String KEY_POS_ID = "posId";
    /**
     * Maps a position id to its wrapper, with at most one wrapper per id; destroy removes entries
     * and destroyAll clears the map.
     */
    private Map<String, GameBannerAdWrapper> mBannerAdMap;

    private GameBannerAdManager(IDispatcher dispatcher) {
        super(dispatcher);
        mBannerAdMap = new HashMap<>();
    }

    /**
     * A repeated call for an id that already has a wrapper returns with no event, so the first
     * wrapper and its place are kept. The listener turns wrapper events into per-id notifications
     * whose names start with onGameBanner.
     */
    private void createGameBannerAdIfNeed(Activity activity, final String posId, int top, int left) {
        if (mBannerAdMap.containsKey(posId)) {
            return;
        }
        GameBannerAdWrapper bannerAd = new GameBannerAdWrapper(activity, posId, top, left, new GameBannerAdWrapper.Listener() {
            @Override
            public void onError(int code, String msg) {
                // An empty or null message is replaced by the code, so code 5 with a null message
                // is reported as "error:5".
                if(TextUtils.isEmpty(msg)){
                    msg = "error:"+code;
                }
                // Code 10003 is handled before the switch and maps to 1004.
                if(code == 10003){
                    notifyFail(posId,"onGameBannerFail",msg,1004);
                    return;
                }
                // Maps wrapper codes to reported codes: 11003 gives 1001; 11002, 11004 and 11005
                // give 1002; any other code gives 1004.
                switch (code) {
                    case 11003: {
                        notifyFail(posId, "onGameBannerFail", msg, 1001);
                        break;
                    }
                    case 11002:
                    case 11004:
                    case 11005:{
                        notifyFail(posId, "onGameBannerFail", msg, 1002);
                        break;
                    }
                    default: {
                        notifyFail(posId, "onGameBannerFail", msg, 1004);
                        break;
                    }
                }
            }

            @Override
            public void onHide() {
                notifySucc(posId,"onGameBannerHideSuccess");
            }

            @Override
            public void onLoad() {
                notifySucc(posId,"onGameBannerLoadSuccess");
            }

            @Override
            public void onShow() {
                notifySucc(posId,"onGameBannerShowSuccess");
            }

            // No notification is sent on destroy, and the manager's destroy paths send none on
            // success either.
            @Override
            public void onDestroy() {
            }
        });
        // The wrapper is stored before any load; loading starts only when show is called for this
        // id.
        mBannerAdMap.put(posId, bannerAd);
    }

    /**
     * Destroys every wrapper, then empties the map and nulls the instance. A later getInstance
     * therefore builds a new manager with whatever dispatcher it is then given.
     */
    public static void destroyAll() {
        if (mInstance == null) {
            return;
        }
        for (Map.Entry<String, GameBannerAdWrapper> entry : mInstance.mBannerAdMap.entrySet()) {
            entry.getValue().destroy();
        }
        mInstance.mBannerAdMap.clear();
        mInstance = null;
    }

    /**
     * Double-checked creation under the class lock. The dispatcher argument is used only when the
     * instance is first created and is ignored on later calls.
     */
    public static GameBannerAdManager getInstance(IDispatcher dispatcher) {
        if (mInstance == null) {
            synchronized (GameBannerAdManager.class) {
                if (mInstance == null) {
                    mInstance = new GameBannerAdManager(dispatcher);
                }
            }
        }
        return mInstance;
    }

    public void createGameBannerAd(Activity activity, JSONObject jsonObject) {
        LogTool.d("mob", "createBannerAd" + jsonObject.toString());
        // top and left are not read from the JSON here, so every banner starts at the wrapper's
        // default place: centred horizontally near the bottom.
        int top = GameBannerAdWrapper.sValueOfNull;
        int left = GameBannerAdWrapper.sValueOfNull;
        String id;
        try {
            // getString throws when posId is missing, and that is reported as a protocol failure
            // with 1001.
            id = jsonObject.getString(KEY_POS_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "create game banner with json parse fail" + jsonObject, 1001);
            return;
        }
        if (TextUtils.isEmpty(id)) {
            notifyServiceFail("onProtocolFail", "create game banner with posId empty" + jsonObject, 1001);
            return;
        }
        createGameBannerAdIfNeed(activity, id, top, left);
    }

    public void destroy(JSONObject jsonObject) {
        String pos = null;
        try {
            pos = jsonObject.getString(KEY_POS_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "destroy game banner but posId fail:" + jsonObject.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(pos)) {
            notifyServiceFail("onProtocolFail", "destroy game banner but posId empty:" + jsonObject.toString(), 1001);
            return;
        }
        // The lookup runs only after the id checks pass; an unknown or already destroyed id
        // reports 1003 on that id.
        GameBannerAdWrapper bannerAd = mBannerAdMap.get(pos);
        if (bannerAd == null) {
            notifyFail(pos, "onGameBannerFail", "game bannerad had not create or had destroy", 1003);
            return;
        }
        bannerAd.destroy();
        // The entry is removed after destroy, so a later create for the same id builds a fresh
        // wrapper.
        mBannerAdMap.remove(pos);
    }

    public void hideGameBannerAd(JSONObject jsonObject) {
        String pos = null;
        try {
            pos = jsonObject.getString(KEY_POS_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "hide game banner but posId fail:" + jsonObject.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(pos)) {
            notifyServiceFail("onProtocolFail", "hide game banner but posId empty:" + jsonObject.toString(), 1001);
            return;
        }
        GameBannerAdWrapper bannerAd = mBannerAdMap.get(pos);
        if (bannerAd == null) {
            notifyFail(pos, "onGameBannerFail", "game bannerad had not create or had destroy", 1003);
            return;
        }
        // Hiding only hides the container; the wrapper stays in the map, and show can load it
        // again.
        bannerAd.hide();
    }

    public void showGameBannerAd(JSONObject jsonObject) {
        String pos = null;
        try {
            pos = jsonObject.getString(KEY_POS_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "show game banner but posId fail:" + jsonObject.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(pos)) {
            notifyServiceFail("onProtocolFail", "show game banner but posId empty:" + jsonObject.toString(), 1001);
            return;
        }
        GameBannerAdWrapper bannerAd = mBannerAdMap.get(pos);
        if (bannerAd == null) {
            notifyFail(pos, "onGameBannerFail", "game bannerad had not create or had destroy", 1003);
            return;
        }
        // Each show starts a new ad load; success arrives later through the listener's onLoad and
        // onShow.
        bannerAd.show();
    }

    /**
     * Moves a banner to the given top and left (pixels); a missing value keeps the default place,
     * and a place off the screen or on the cut-out fails with 1002.
     */
    public void resize(JSONObject jsonObject) {
        String pos;
        try {
            pos = jsonObject.getString(KEY_POS_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail", "resize game banner but posId fail:" + jsonObject.toString(), 1001);
            return;
        }
        if (TextUtils.isEmpty(pos)) {
            notifyServiceFail("onProtocolFail", "resize game banner but posId empty:" + jsonObject.toString(), 1001);
            return;
        }
        GameBannerAdWrapper bannerAd = mBannerAdMap.get(pos);
        if (bannerAd == null) {
            notifyFail(pos, "onGameBannerFail", "game bannerad had not create or had destroy", 1003);
            return;
        }
        // A missing top or left becomes sValueOfNull, which the wrapper replaces with its default.
        // For example, {"posId":"a","top":100} keeps the default horizontal centring and sets top
        // to 100.
        int top = jsonObject.optInt("top", GameBannerAdWrapper.sValueOfNull);
        int left = jsonObject.optInt("left", GameBannerAdWrapper.sValueOfNull);
        // On false the wrapper keeps its previous place and only a 1002 failure is sent; a
        // successful resize sends no event from here.
        if (!bannerAd.resize(top, left)) {
            notifyFail(pos, "onGameBannerFail", "resize params illegal:" + jsonObject.toString(), 1002);
        }
    }
}
