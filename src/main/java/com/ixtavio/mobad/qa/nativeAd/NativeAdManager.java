/*
 * Routes JSON requests, keyed by "posId", to per-position native ad wrappers held in one map. Each
 * public method first reads posId (and "adId" for reports) from the request, and a missing or
 * empty value is reported through notifyServiceFail with code 1001. createNativeAd must register a
 * wrapper before load, report or destroy calls do anything for that posId. Load results come back
 * through the wrapper's listener, which turns the ad list into JSON for notifySucc or maps SDK
 * error codes for notifyFail. One shared instance owns the map, and destroyAll tears it down.
 */
package com.ixtavio.mobad.qa.nativeAd;

import android.app.Activity;
import android.text.TextUtils;
import android.util.LruCache;

import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.ixtavio.mobad.qa.BaseAdManager;
import com.ixtavio.mobad.qa.MobAdCache;
import com.ixtavio.mobad.qa.ServiceContext;
import com.ixtavio.mobad.qa.service.AdType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 原生广告管理类
 *
 */
public class NativeAdManager extends BaseAdManager {

    /**
     * JSON keys: "posId" and "adId" are read from requests, and the rest name fields written into
     * each ad object of a load result.
     */
    private static final String KEY_POS_ID = "posId";
    private static final String KEY_AD_ID = "adId";
    private static final String KEY_AD_LIST = "adList";
    private static final String KEY_AD_CLICK_BTN_TXT = "clickBtnTxt";
    private static final String KEY_AD_CREATIVE_TYPE = "creativeType";
    private static final String KEY_AD_DESC = "desc";
    /**
     * Still written for every ad as the full icon URL array, next to KEY_AD_ICON, which carries
     * only the first URL.
     */
    @Deprecated
    private static final String KEY_AD_ICON_URL_LIST = "iconUrlList";

    private static final String KEY_AD_ICON = "icon";
    private static final String KEY_AD_INTERACTION_TYPE = "interactionType";
    private static final String KEY_AD_LOGO_URL = "logoUrl";
    private static final String KEY_AD_TITLE = "title";
    private static final String KEY_AD_IMG_URL_LIST = "imgUrlList";

    /**
     * One wrapper per posId, present from createNativeAd until destroy or destroyAll.
     */
    private Map<String, NativeAdWrapper> mAdMap = new HashMap<>();
    private LruCache<String, INativeAdData> mAdLruCache;
    private static NativeAdManager mInstance = null;


    private NativeAdManager(ServiceContext serviceContext) {
        super(serviceContext);
    }


    /**
     * Destroys each wrapper and then drops the map and the singleton, so the next getInstance
     * builds a new manager with a fresh empty map. It does nothing if no instance exists yet.
     */
    public static void destroyAll(){
        if(mInstance == null){
            return;
        }
        if(mInstance.mAdMap!=null){
            Iterator it = mInstance.mAdMap.entrySet().iterator();
            while (it.hasNext()){
                Map.Entry<String, NativeAdWrapper> entry = (Map.Entry<String, NativeAdWrapper>) it.next();
                entry.getValue().destroy();
            }
            mInstance.mAdMap = null;
        }
        mInstance = null;
    }

    /**
     * Lazy singleton with double-checked locking: the fast path skips the lock, and the second
     * check inside the lock keeps two threads from each creating an instance. serviceContext is
     * used only on first creation and ignored afterwards.
     */
    public static NativeAdManager getInstance(ServiceContext serviceContext){
        if(mInstance != null){
            return mInstance;
        }
        synchronized (NativeAdManager.class){
            if(mInstance == null){
                mInstance = new NativeAdManager(serviceContext);
            }
            return mInstance;
        }
    }


    /**
     * Only creates and registers the wrapper; loading happens in loadNativeAd. A posId that
     * already has a wrapper is ignored, so the first wrapper and its listener stay in place.
     */
    public void createNativeAd(Activity activity,JSONObject jsonObject){
        final String posId;
        try {
            posId = jsonObject.getString(KEY_POS_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail","create native but posId fail"+jsonObject.toString(), 1001);
            return;
        }
        if(TextUtils.isEmpty(posId)){
            notifyServiceFail("onProtocolFail","create native but posId empty"+jsonObject.toString(), 1001);
            return;
        }
        if(mAdMap.containsKey(posId)){
            return;
        }
        NativeAdWrapper adWrapper = new NativeAdWrapper(activity,posId, new NativeAdWrapper.NativeListener() {
            @Override
            public void onFail(int code, String msg) {
                // Example: code 11003 with msg "x" becomes "code: 11003,msg: x", and the same code
                // with an empty msg becomes "error:11003".
                msg = TextUtils.isEmpty(msg)? "error:"+code : "code: "+code + ",msg: "+msg;
                int retCode = 1002;
                // Maps SDK codes: 11003 to 1001, 11002 and 11005 to 1002, and 10003 or any other
                // code to 1004, so the initial 1002 is always overwritten.
                switch (code){
                    case 10003:
                        retCode = 1004;
                        break;
                    case 11003:
                        retCode = 1001;
                        break;
                    case 11002:
                    case 11005:
                        retCode = 1002;
                        break;
                    default:
                        retCode = 1004;
                        break;
                }
                notifyFail(posId,"onNativeLoadFail",msg,retCode);
            }

            @Override
            public void onSucc(List<INativeAdData> adList) {
                JSONObject retJOs = new JSONObject();
                JSONArray adJAs = new JSONArray();
                try{
                    for(INativeAdData entity : adList){
                        JSONObject adJO = new JSONObject();
                        adJO.put(KEY_AD_ID,entity.getAdId());
                        adJO.put(KEY_AD_CLICK_BTN_TXT,entity.getClickBnText());
                        adJO.put(KEY_AD_CREATIVE_TYPE,entity.getCreativeType());
                        adJO.put(KEY_AD_DESC,entity.getDesc());
                        JSONArray icons = new JSONArray();
                        // A null or empty icon list gives an empty array, and "icon" then becomes
                        // "".
                        if(entity.getIconFiles()!=null && entity.getIconFiles().size()>0){
                            for(INativeAdFile nativeAdFile:entity.getIconFiles()){
                                icons.put(nativeAdFile.getUrl());
                            }
                        }
                        String icon = icons.length() > 0?icons.getString(0):"";
                        adJO.put(KEY_AD_ICON_URL_LIST,icons);
                        adJO.put(KEY_AD_ICON,icon);
                        adJO.put(KEY_AD_INTERACTION_TYPE,entity.getInteractionType());
                        // A missing logo file is sent as "" rather than leaving the key out.
                        adJO.put(KEY_AD_LOGO_URL,entity.getLogoFile()==null?"":entity.getLogoFile().getUrl());
                        adJO.put(KEY_AD_TITLE,entity.getTitle());
                        JSONArray imgs = new JSONArray();
                        if(entity.getImgFiles()!=null && entity.getImgFiles().size()>0){
                            for(INativeAdFile nativeAdFile:entity.getImgFiles()){
                                imgs.put(nativeAdFile.getUrl());
                            }
                        }
                        adJO.put(KEY_AD_IMG_URL_LIST,imgs);
                        adJAs.put(adJO);
                    }
                    retJOs.put(KEY_AD_LIST,adJAs);
                }catch (JSONException e){
                    notifyFail(posId,"onNativeLoadFail","data error",1004);
                    return;
                }
                notifySucc(posId,"onNativeLoadSuccess",retJOs);
            }
        });
        // Registered only after posId passed validation; the listener captured posId, so its
        // callbacks report under this position.
        mAdMap.put(posId,adWrapper);
    }

    /**
     * Destroys and unregisters the wrapper, and an unknown posId is ignored silently. After this,
     * loadNativeAd for the same posId fails with 1003 until it is created again.
     */
    public void destroy(JSONObject jsonObject){
        final String posId;
        try {
            posId = jsonObject.getString(KEY_POS_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail","destroy native but posId fail", 1001);
            return;
        }
        if(TextUtils.isEmpty(posId)){
            notifyServiceFail("onProtocolFail","destroy native but posId empty", 1001);
            return;
        }
        if(!mAdMap.containsKey(posId)){
            return;
        }
        mAdMap.get(posId).destroy();
        mAdMap.remove(posId);
    }


    /**
     * Starts a load on an existing wrapper; the result arrives later through the listener set up
     * in createNativeAd.
     */
    public void loadNativeAd(JSONObject jsonObject){
        final String posId;
        try {
            posId = jsonObject.getString(KEY_POS_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail","load native but posId fail", 1001);
            return;
        }
        if(TextUtils.isEmpty(posId)){
            notifyServiceFail("onProtocolFail","load native but posId empty", 1001);
            return;
        }
        if(!mAdMap.containsKey(posId)){
            notifyFail(posId,"onNativeLoadFail","NativeAd had not created or had destroy",1003);
            return;
        }
        // A position that MobAdCache reports as blocked for the NATIVE type is answered with 1004
        // without calling load.
        if(MobAdCache.getInstance().isAdBlocked(posId,AdType.NATIVE,true)){
            notifyFail(posId,"onNativeLoadFail","adItemData is null",1004);
            return;
        }
        mAdMap.get(posId).load();
    }

    /**
     * Both posId and adId are required; a missing key fails as one 1001 error, and an empty value
     * gets its own message. An unknown posId is ignored silently.
     */
    public void reportNativeAdClick(JSONObject jsonObject){
        final String posId;
        final String adId;
        try {
            posId = jsonObject.getString(KEY_POS_ID);
            adId = jsonObject.getString(KEY_AD_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail","report native click but posId or adId fail", 1001);
            return;
        }
        if(TextUtils.isEmpty(posId)){
            notifyServiceFail("onProtocolFail","report native click but posId empty", 1001);
            return;
        }
        if(TextUtils.isEmpty(adId)){
            notifyServiceFail("onProtocolFail","report native click but adId empty", 1001);
            return;
        }
        if(!mAdMap.containsKey(posId)){
            return;
        }
        mAdMap.get(posId).reportClick(adId);
    }

    /**
     * Same checks as reportNativeAdClick, but every failure message also carries the request JSON.
     */
    public void reportNativeAdShow(JSONObject jsonObject){
        final String posId;
        final String adId;
        try {
            posId = jsonObject.getString(KEY_POS_ID);
            adId = jsonObject.getString(KEY_AD_ID);
        } catch (JSONException e) {
            notifyServiceFail("onProtocolFail","report native show but posId or adId fail:"+jsonObject.toString(), 1001);
            return;
        }
        if(TextUtils.isEmpty(posId)){
            notifyServiceFail("onProtocolFail","report native show but posId empty:"+jsonObject.toString(), 1001);
            return;
        }
        if(TextUtils.isEmpty(adId)){
            notifyServiceFail("onProtocolFail","report native show but adId empty:"+jsonObject.toString(), 1001);
            return;
        }
        if(!mAdMap.containsKey(posId)){
            return;
        }
        mAdMap.get(posId).reportShow(adId);
    }
}
