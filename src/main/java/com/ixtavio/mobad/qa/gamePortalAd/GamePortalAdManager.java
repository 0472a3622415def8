/*
 * Keeps one GamePortalAdWrapper per posId and turns JSON requests into create, load, show and
 * destroy calls on it, reporting outcomes through the inherited notify methods. Every request
 * first reads "posId" from the JSON; a missing or empty value is reported as onProtocolFail with
 * code 1001 and nothing else happens. Create must come first: load and show for an unknown posId
 * report onGamePortalFail with 1003, while destroy of an unknown posId is silently ignored.
 * Wrapper callbacks go out as onGamePortalLoadSuccess, onGamePortalShowSuccess, onGamePortalClose
 * or onGamePortalFail, tagged with the posId the ad was created for. The static destroyAll tears
 * down every ad and the singleton together.
 */
package com.ixtavio.mobad.qa.gamePortalAd;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtavio.mobad.qa.EventDispatcher;
import com.ixtavio.mobad.qa.IDispatcher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GamePortalAdManager extends EventDispatcher
{

    private static final String KEY_POS_ID = "posId";

    /**
     * Single shared manager, created lazily by getInstance and reset to null by destroyAll.
     */
    private static GamePortalAdManager mInstance = null;

    /**
     * Live ads keyed by posId; an entry exists from create until destroy, and load and show check
     * for it.
     */
    private Map<String, GamePortalAdWrapper> mAdMap = new HashMap<>();

    private GamePortalAdManager(IDispatcher dispatcher)
    {
        super(dispatcher);
    }

    /**
     * Destroys each registered ad, then drops the map and the instance, so the next getInstance
     * builds a fresh manager with an empty map. Does nothing if no instance exists.
     */
    public static void destroyAll(){
        if (mInstance == null){
            return;
        }
        if (mInstance.mAdMap != null)
        {
            for (Map.Entry<String, GamePortalAdWrapper> entry : mInstance.mAdMap.entrySet()){
                entry.getValue().destroyAd();
            }
            mInstance.mAdMap = null;
        }
        mInstance = null;
    }

    /**
     * The dispatcher is used only when the instance is first built; later calls return the
     * existing manager and ignore the argument.
     */
    public static GamePortalAdManager getInstance(IDispatcher dispatcher)
    {
        if (mInstance == null)
        {
            synchronized (GamePortalAdManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new GamePortalAdManager(dispatcher);
                }
            }
        }
        return mInstance;
    }

    public void createGamePortalAd(Activity activity, JSONObject jsonObj)
    {
        final String posId;
        try
        {
            // getString throws JSONException when the key is absent; with no posId to tag a normal
            // failure, this becomes a protocol failure carrying the whole JSON text.
            posId = jsonObj.getString(KEY_POS_ID);
        } catch (JSONException e)
        {
            notifyServiceFail("onProtocolFail", "create inter but posId fail:" + jsonObj.toString(),
                    1001);
            return;
        }

        if (TextUtils.isEmpty(posId))
        {
            notifyServiceFail("onProtocolFail", "create inter but posId empty",
                    1001);
            return;
        }

        // A repeated create for a registered posId returns without reporting anything and without
        // starting another load.
        if (mAdMap.containsKey(posId)){
            return;
        }
        GamePortalAdWrapper adWrapper = new GamePortalAdWrapper(activity, posId, new GamePortalAdWrapper.Listener(){

            @Override
            public void onLoad()
            {
                notifySucc(posId,"onGamePortalLoadSuccess");
            }

            @Override
            public void onShow()
            {
                notifySucc(posId,"onGamePortalShowSuccess");
            }

            @Override
            public void onClose()
            {
                notifySucc(posId,"onGamePortalClose");
            }

            @Override
            public void onError(int code, String msg)
            {
                // Example: code 11005 with an empty msg is sent as msg "error:11005" with code
                // 1002; an unlisted code such as 500 falls to the default and is sent as 1004.
                int mappingCode = 1004;
                if (TextUtils.isEmpty(msg)){
                    msg = "error:" + code;
                }
                // Map SDK error codes to protocol error codes
                switch (code){
                    case 11002:
                    case 11005:
                        mappingCode = 1002;
                        break;
                    case 10006:
                        mappingCode = 20012;
                        break;
                    case 11003:
                        mappingCode = 1001;
                        break;
                    default:
                        mappingCode = 1004;
                }
                notifyFail(posId,"onGamePortalFail",msg,mappingCode);
            }

            @Override
            public void onDestroy()
            {

            }
        });
        // Registered and then loaded, so create both builds the ad and starts its first load;
        // loadGamePortalAd can load the same posId again later.
        mAdMap.put(posId,adWrapper);
        adWrapper.loadAd();
    }

    public void destroy(JSONObject jsonObj)
    {
        final String posId;
        try
        {
            posId = jsonObj.getString(KEY_POS_ID);
        } catch (JSONException e)
        {
            notifyServiceFail("onProtocolFail", "destroy inter but posId fail:" + jsonObj.toString(),
                    1001);
            return;
        }

        if (TextUtils.isEmpty(posId))
        {
            notifyServiceFail("onProtocolFail", "destroy inter but posId empty",
                    1001);
            return;
        }

        // Unlike load and show, an unknown posId here is not reported.
        if (!mAdMap.containsKey(posId))
        {
            return;
        }
        GamePortalAdWrapper adWrapper = mAdMap.get(posId);
        // The SDK ad is destroyed and the wrapper drops its listener before the entry is
        // forgotten.
        adWrapper.destroyAd();
        mAdMap.remove(posId);
    }

    public void loadGamePortalAd(JSONObject jsonObj)
    {
        final String posId;
        try
        {
            posId = jsonObj.getString(KEY_POS_ID);
        } catch (JSONException e)
        {
            notifyServiceFail("onProtocolFail", "load inter but posId fail:" + jsonObj.toString(),
                    1001);
            return;
        }

        if (TextUtils.isEmpty(posId))
        {
            notifyServiceFail("onProtocolFail", "load inter but posId empty",
                    1001);
            return;
        }

        // Reported with the posId so the caller can match the failure to its request.
        if (!mAdMap.containsKey(posId))
        {
            notifyFail(posId,"onGamePortalFail",
                    "GamePortal had not created or had destroy",
                    1003);
            return;
        }
        GamePortalAdWrapper adWrapper = mAdMap.get(posId);
        adWrapper.loadAd();
    }

    public void showGamePortalAd(JSONObject jsonObj)
    {
        final String posId;
        try
        {
            posId = jsonObj.getString(KEY_POS_ID);
        } catch (JSONException e)
        {
            notifyServiceFail("onProtocolFail", "show inter but posId fail:" + jsonObj.toString(),
                    1001);
            return;
        }

        if (TextUtils.isEmpty(posId))
        {
            notifyServiceFail("onProtocolFail", "show inter but posId empty",
                    1001);
            return;
        }

        if (!mAdMap.containsKey(posId))
        {
            notifyFail(posId,"onGamePortalFail",
                    "GamePortal had not created or had destroy",
                    1003);
            return;
        }
        GamePortalAdWrapper adWrapper = mAdMap.get(posId);
        adWrapper.showAd();
    }


}
