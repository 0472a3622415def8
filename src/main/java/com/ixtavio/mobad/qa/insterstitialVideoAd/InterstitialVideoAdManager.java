/*
 * Keeps one SDK InterstitialVideoAd per posId and maps JSON create, load, show and destroy
 * requests onto it, reporting results through the inherited notify methods. Each request reads
 * "posId" first; if it is missing or empty, an onProtocolFail with code 1001 is sent and the
 * request stops. Create registers the ad and starts its first load. Load and show need a prior
 * create and otherwise report onInterstitialVideoFail with 1003, while destroy of an unknown posId
 * is ignored. SDK ready, show, close and coded failure callbacks become
 * onInterstitialVideoLoadSuccess, onInterstitialVideoShowSuccess, onInterstitialVideoClose and
 * onInterstitialVideoFail for that posId.
 */
package com.ixtavio.mobad.qa.insterstitialVideoAd;

import android.app.Activity;
import android.text.TextUtils;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.ixtavio.mobad.qa.EventDispatcher;
import com.ixtavio.mobad.qa.IDispatcher;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialVideoAdManager extends EventDispatcher
{

    private static final String KEY_POS_ID = "posId";

    /**
     * Shared manager, built by getInstance and cleared by destroyAll.
     */
    private static InterstitialVideoAdManager mInstance = null;

    /**
     * SDK ads are stored directly, with no wrapper or destroyed flag, so removing the entry in
     * destroy is what stops later load or show requests from reaching a destroyed ad.
     */
    private Map<String, InterstitialVideoAd> mAdMap = new HashMap<>();

    private InterstitialVideoAdManager(IDispatcher dispatcher)
    {
        super(dispatcher);
    }

    /**
     * Destroys every ad and nulls both the map and the instance; the next getInstance starts from
     * an empty map.
     */
    public static void destroyAll(){
        if (mInstance == null){
            return;
        }
        if (mInstance.mAdMap != null)
        {
            for (Map.Entry<String, InterstitialVideoAd> entry : mInstance.mAdMap.entrySet()){
                entry.getValue().destroyAd();
            }
            mInstance.mAdMap = null;
        }
        mInstance = null;
    }

    /**
     * Only the first call's dispatcher is used; afterwards the same instance is returned whatever
     * is passed.
     */
    public static InterstitialVideoAdManager getInstance(IDispatcher dispatcher)
    {
        if (mInstance == null)
        {
            synchronized (InterstitialVideoAdManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new InterstitialVideoAdManager(dispatcher);
                }
            }
        }
        return mInstance;
    }

    public void createInterstitialVideoAd(Activity activity, JSONObject jsonObj)
    {
        final String posId;
        try
        {
            // A missing key throws JSONException; with no posId to tag, the failure goes out as a
            // protocol failure carrying the whole JSON text.
            posId = jsonObj.getString(KEY_POS_ID);
        } catch (JSONException e)
        {
            notifyServiceFail("onProtocolFail", "create inter video but posId fail:" + jsonObj.toString(),
                    1001);
            return;
        }

        if (TextUtils.isEmpty(posId))
        {
            notifyServiceFail("onProtocolFail", "create inter video  but posId empty",
                    1001);
            return;
        }

        // Creating an already registered posId is a silent no-op and does not trigger a reload.
        if (mAdMap.containsKey(posId)){
            return;
        }
        InterstitialVideoAd ivd = new InterstitialVideoAd(activity, posId, new IInterstitialVideoAdListener(){

            @Override
            public void onAdReady()
            {
                notifySucc(posId,"onInterstitialVideoLoadSuccess");
            }

            @Override
            public void onAdShow()
            {
                notifySucc(posId,"onInterstitialVideoShowSuccess");
            }

            // Only the coded overload reports failures; this string-only one does nothing.
            @Override
            public void onAdFailed(String msg)
            {
            }

            @Override
            public void onAdFailed(int code, String msg)
            {
                // 11002 and 11005 become 1002, 10006 becomes 20012, 11003 becomes 1001, and
                // anything else becomes 1004. Example: code 10006 with a null msg is reported as
                // "error:10006" with 20012.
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
                notifyFail(posId,"onInterstitialVideoFail",msg,mappingCode);
            }

            @Override
            public void onAdClose()
            {
                notifySucc(posId,"onInterstitialVideoClose");
            }

            // Clicks and video completion are not forwarded to the dispatcher.
            @Override
            public void onAdClick()
            {

            }

            @Override
            public void onVideoPlayComplete()
            {

            }
        });
        // Registered before loadAd so that later load, show and destroy requests find it; create
        // therefore also starts the first load.
        mAdMap.put(posId,ivd);
        ivd.loadAd();
    }

    public void destroy(JSONObject jsonObj)
    {
        final String posId;
        try
        {
            posId = jsonObj.getString(KEY_POS_ID);
        } catch (JSONException e)
        {
            notifyServiceFail("onProtocolFail", "destroy inter video but posId fail:" + jsonObj.toString(),
                    1001);
            return;
        }

        if (TextUtils.isEmpty(posId))
        {
            notifyServiceFail("onProtocolFail", "destroy inter video but posId empty",
                    1001);
            return;
        }

        // Unknown posIds are dropped without a report, unlike in load and show.
        if (!mAdMap.containsKey(posId))
        {
            return;
        }
        InterstitialVideoAd ivd = mAdMap.get(posId);
        ivd.destroyAd();
        mAdMap.remove(posId);
    }

    public void loadInterstitialVideoAd(JSONObject jsonObj)
    {
        final String posId;
        try
        {
            posId = jsonObj.getString(KEY_POS_ID);
        } catch (JSONException e)
        {
            notifyServiceFail("onProtocolFail", "load inter video but posId fail:" + jsonObj.toString(),
                    1001);
            return;
        }

        if (TextUtils.isEmpty(posId))
        {
            notifyServiceFail("onProtocolFail", "load inter video but posId empty",
                    1001);
            return;
        }

        // A posId that was never created, or was already destroyed, gets a 1003 failure tagged
        // with that posId.
        if (!mAdMap.containsKey(posId))
        {
            notifyFail(posId,"onInterstitialVideoFail",
                    "InterstitialVideoAd had not created or had destroy",
                    1003);
            return;
        }
        InterstitialVideoAd ivd = mAdMap.get(posId);
        ivd.loadAd();
    }

    public void showInterstitialVideoAd(JSONObject jsonObj)
    {
        final String posId;
        try
        {
            posId = jsonObj.getString(KEY_POS_ID);
        } catch (JSONException e)
        {
            notifyServiceFail("onProtocolFail", "show inter video but posId fail:" + jsonObj.toString(),
                    1001);
            return;
        }

        if (TextUtils.isEmpty(posId))
        {
            notifyServiceFail("onProtocolFail", "show inter video but posId empty",
                    1001);
            return;
        }

        if (!mAdMap.containsKey(posId))
        {
            notifyFail(posId,"onInterstitialVideoFail",
                    "InterstitialVideoAd had not created or had destroy",
                    1003);
            return;
        }
        InterstitialVideoAd ivd = mAdMap.get(posId);
        // Show is passed straight to the SDK; this method does not check whether the ad has
        // finished loading.
        ivd.showAd();
    }


}
